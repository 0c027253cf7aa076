package cz.talriria.bor3;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes log records as text lines ("time level/tag: module: message"), each followed by the stack
 * trace of its throwable, if any.
 */
public class LogTextWriter implements LogWriter {

	private final Writer mWriter;
	private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

	public LogTextWriter(Writer writer) {
		mWriter = writer;
	}

	@Override
	public synchronized void write(Log.Record record) throws IOException {
		mWriter.write(mDateFormat.format(new Date(record.time)) + " " + record.level.name().charAt(0)
				+ "/" + record.tag + ": " + LogDefaultFormatter.formatRecord(record) + "\n");
		if (record.throwable != null) {
			PrintWriter printer = new PrintWriter(mWriter);
			record.throwable.printStackTrace(printer);
			printer.flush();
		}
	}

	@Override
	public synchronized void flush() throws IOException {
		mWriter.flush();
	}
}
