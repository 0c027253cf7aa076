package com.brilabex.navi.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BrilabexStringJoiner {

	/**
	 * delimiterAllowed records whether the last appended piece lets the next one be separated.
	 */
	private final StringBuilder builder = new StringBuilder();
	private boolean delimiterAllowed = true;
	private final String delimiter;

	/**
	 * Constructs a new instance
	 * @param delimiter default delimiter that will be used in whole string joiner
	 */
	public BrilabexStringJoiner(@NonNull String delimiter) {
		this.delimiter = delimiter;
	}

	/**
	 * Appends given string to internal string builder with default constructor delimiter.
	 * All appended objects has to support the method @see {@link Object#toString()}
	 * @param string String that will be appended to internal builder
	 * @return {@link BrilabexStringJoiner} to append more strings
	 */
	public BrilabexStringJoiner append(@Nullable String string) {
		return append(string, true);
	}

	/**
	 * Appends given string to internal string builder with default constructor delimiter.
	 * If it is defined as allowed and if there is no empty property, then delimiter will be used
	 * between previous string property and this one.
	 * All appended objects has to support the method @see {@link Object#toString()}
	 * @param string String that will be appended to internal builder
	 * @param delimiterAllowed If true, delimiter will be put before this property if its required
	 * @return {@link BrilabexStringJoiner} to append more strings
	 */
	public BrilabexStringJoiner append(@Nullable String string, boolean delimiterAllowed) {
		return append(string, delimiterAllowed, true, delimiter);
	}

	/**
	 * Appends given string to internal string builder. If it is defined as allowed and if there is no
	 * empty property, then delimiter will be used to concat previous string and this one.
	 * All appended objects has to support the method @see {@link Object#toString()}
	 * @param string String that will be appended to internal builder
	 * @param delimiter The CharSequence used like delimiter between appended strings
	 * @return {@link BrilabexStringJoiner} to append more strings with defined delimiter
	 */
	public BrilabexStringJoiner append(@Nullable String string, String delimiter) {
		return append(string, true, true, delimiter);
	}

	/**
	 * Appends given string to internal string builder. If it is defined as allowed and if there is no
	 * empty property, then delimiter will be used to concat previous string and this one.
	 * All appended objects has to support the method @see {@link Object#toString()}
	 * @param string String that will be appended to internal builder
	 * @param delimiterAllowed If true, delimiter will be put before this property if its required
	 * @param delimiterForNextProperty Sets if following properties is allowed to use delimiter
	 * @param delimiter The CharSequence used like delimiter between appended strings
	 * @return {@link BrilabexStringJoiner} to append more strings with defined delimiter
	 */
	public BrilabexStringJoiner append(@Nullable String string, boolean delimiterAllowed, boolean delimiterForNextProperty, String delimiter) {
		if (!TextUtils.isEmpty(string)) {
			// No delimiter goes before the first piece, and both this piece and the previous one
			// must permit it.
			if (builder.length() > 0 && delimiterAllowed && this.delimiterAllowed) {
				builder.append(delimiter);
			}
			// Updated only when something is actually appended, so empty or null input leaves the
			// previous setting in force.
			this.delimiterAllowed = delimiterForNextProperty;
			builder.append(string);
		}
		return this;
	}

	/**
	 * Place given string to the front of the string joiner.
	 * All prepended objects has to support method @see {@link Object#toString()}.
	 * @param string String that will be prepend to internal string
	 * @return {@link BrilabexStringJoiner} to append more strings
	 */
	public BrilabexStringJoiner prepend(@Nullable String string) {
		if (!TextUtils.isEmpty(string)) {
			// No delimiter is inserted, so the caller must include any separator in the prepended
			// string.
			builder.insert(0, string);
		}
		return this;
	}

	@Override
	public String toString() {
		return builder.toString();
	}

}
