package cz.talriria.bor3;

import java.io.Flushable;
import java.io.IOException;

/**
 * LogWriter interface provides methods {@link #write(Log.Record)} and {@link #flush()}
 * used by Log class for recording instance of Log.Record into some output.
 * 
 * @see Log
 * @see Log.Record
 */
public interface LogWriter extends Flushable {
	
	/**
	 * Method for formatting and peforming the log operation.
	 * 
	 * @param record Log record
	 * @throws IOException
	 */
	void write(Log.Record record) throws IOException;
	
}
