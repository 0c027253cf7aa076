/*
 * Sends Log records to Android's logcat. write formats each record with LogDefaultFormatter, which
 * puts "module: " before the message when a module is set, and chooses the logcat call from the
 * record's level. flush has nothing to do.
 */
package cz.talriria.bor3;

import java.io.IOException;

public class LogCatWriter implements LogWriter {

	@Override
	public void flush() throws IOException {
		
		
	}

	@Override
	public void write(Log.Record record) throws IOException {
		String line = LogDefaultFormatter.formatRecord(record);
		
		if (record.throwable != null) {
		}
		
		// A level without a case here produces no output.
		switch (record.level) {
		case VERBOSE:
			android.util.Log.v(record.tag, line);
			break;
		case DEBUG:
			android.util.Log.d(record.tag, line);
			break;
		case INFO:
			android.util.Log.i(record.tag, line);
			break;
		case WARNING:
			android.util.Log.w(record.tag, line);
			break;
		case ERROR:
			android.util.Log.e(record.tag, line);
			break;
		}
	}

}
