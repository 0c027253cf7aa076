package cz.talriria.bor3;

/**
 * Values of the native core's INI configuration (loaded by
 * {@link BorApplication#natInitBorAppINI()}).
 */
public final class Ini {

	private Ini() {
	}

	/**
	 * @return null when the key is not set; TRUE for "1", "true", "yes" or "on"; FALSE for any
	 *         other value
	 */
	public static Boolean getBoolean(String section, String key) {
		String value = natGetValue(section, key);
		if (value == null) {
			return null;
		}
		value = value.trim();
		return Boolean.valueOf("1".equals(value) || "true".equalsIgnoreCase(value)
				|| "yes".equalsIgnoreCase(value) || "on".equalsIgnoreCase(value));
	}

	private static native String natGetValue(String section, String key);
}
