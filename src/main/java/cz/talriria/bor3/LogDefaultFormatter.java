package cz.talriria.bor3;

/**
 * Class for formatting Log entries to results
 */
public class LogDefaultFormatter {
	
	/**
	 * Index 4 assumes a fixed call depth between the logging call site and this method. A stack
	 * shorter than five frames throws.
	 */
	private static void appendStackTrace(StringBuilder buffer, StackTraceElement[] stack) {
		StackTraceElement ste = stack[4];
		
		buffer.append(ste.getFileName())
		.append('(')
		.append(ste.getLineNumber())
		.append(")[")
		.append(ste.getMethodName())
		.append(']');
	}
	
	/**
	 * Method for formatting Record to LogCat line
	 * @param record
	 * @return LogCat line
	 */
	public static String formatRecord(Log.Record record) {
		String result;
		StringBuilder buffer = new StringBuilder();
		
		// With a module the line reads "module: message", for example "Net: up". Without one the
		// message is returned unchanged.
		if (record.module != null) {
			buffer.append(record.module);
			buffer.append(": ").append(record.message);
			result = buffer.toString();
		} else {
			result = record.message;
		}
		return result;
	}
	
}
