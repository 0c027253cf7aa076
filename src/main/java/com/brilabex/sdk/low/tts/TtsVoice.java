/*
 * Describes one TTS voice by name, locale and gender; the shorter constructors chain down,
 * defaulting the name to null and the gender to Unknown.
 */
package com.brilabex.sdk.low.tts;

import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class TtsVoice
{
	@Retention(RetentionPolicy.CLASS)
	public @interface Gender
	{
		int Unknown = 0;
		int Male = 1;
		int Female = 2;
	}

	private String mName;
	private Locale mLocale;
	@Gender
	private int mGender;

	public TtsVoice(String name, Locale locale, @Gender int gender)
	{
		super();

		mName = name;
		mLocale = locale;
		mGender = gender;
	}

	public TtsVoice(String name, Locale locale)
	{
		this(name, locale, Gender.Unknown);
	}

	public TtsVoice(Locale locale)
	{
		this(null, locale);
	}

	public TtsVoice(String name, String localeString)
	{
		this(name, getLocale(localeString));
	}

	public String getName()
	{
		return mName;
	}

	public Locale getLocale()
	{
		return mLocale;
	}

	@Gender
	public int getGender()
	{
		return mGender;
	}

	/**
	 * Joins with a hyphen, the form getLocale(String) parses back; for example, en_GB gives
	 * "en-GB".
	 */
	public String getLocaleString()
	{
		return mLocale.getLanguage() + "-" + mLocale.getCountry();
	}

	private static Locale getLocale(String localeString)
	{
		if (!TextUtils.isEmpty(localeString))
		{
			// Limit -1 keeps trailing empty parts, so "en-" splits into two parts and gives a
			// Locale with an empty country, while "en" or "en-GB-x" return null.
			String[] data = localeString.split("-", -1);
			if (data.length == 2)
				return new Locale(data[0], data[1]);
		}

		return null;
	}
}
