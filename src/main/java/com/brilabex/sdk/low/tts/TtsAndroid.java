package com.brilabex.sdk.low.tts;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.brilabex.sdk.low.LowSound;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Class for Text to Speech on Android platform.
 */

public class TtsAndroid implements TextToSpeech.OnInitListener
{
	/**
	 * Wraps the platform TextToSpeech engine. play() blocks the caller until the engine reports
	 * that the utterance ended.
	 */
	private Context mContext;
	private TextToSpeech mTtsEngine;
	private boolean mInitialized;
	private long mLastUtteranceId;
	/** Whether the last utterance has ended; the listener sets it under this object's lock. */
	private boolean mUtteranceEnded;
	private Set<Runnable> mInitListeners;
	private final Object mInitListtenersLock = new Object();
	private HashMap<String, String> mIso3Langs;
	private HashMap<String, String> mIso3Countries;
	private UtteranceProgressListener mUtteranceProgressListener;

	public TtsAndroid(Context context)
	{
		mContext = context;
	}

	@Override
	public void onInit(int status)
	{
		// Status can be either TextToSpeech.SUCCESS or TextToSpeech.ERROR.
		if (status == TextToSpeech.SUCCESS)
		{
			mInitialized = true;
			setOnUtteranceListener();

			Set<Runnable> listeners;
			synchronized (mInitListtenersLock)
			{
				// The listener set is swapped to null under the lock, so addInitListener calls
				// made from now on run at once and are never lost.
				listeners = mInitListeners;
				mInitListeners = null;
			}
			// The listeners run outside the lock, so one of them may call addInitListener without
			// deadlocking.
			for (Runnable listener : listeners)
			{
				listener.run();
			}
		} else
		{
			mInitialized = false;
			// On failure the set stays non-null, so listeners added later are queued and never
			// run.
			mTtsEngine = null;
		}
	}

	/**
	 * Starts the TTS engine and builds the ISO3 to ISO2 lookup maps, unless already initialized.
	 */
	public void init()
	{
		if (!mInitialized)
		{
			synchronized (mInitListtenersLock)
			{
				// The set is created before the engine, because onInit may fire before this method
				// returns.
				mInitListeners = new HashSet<>();
			}
			mTtsEngine = new TextToSpeech(mContext, this);

			mIso3Langs = new HashMap<>();
			String[] langs = Locale.getISOLanguages();
			for (String language : langs)
			{
				// Builds the maps from three-letter codes to two-letter codes that normalizeLocale
				// uses, for example "deu" to "de" and "DEU" to "DE".
				Locale locale = new Locale(language);
				String iso3 = locale.getISO3Language();
				mIso3Langs.put(iso3, language);
			}

			mIso3Countries = new HashMap<>();
			String[] countries = Locale.getISOCountries();

			for (String country : countries)
			{
				Locale locale = new Locale("en", country);
				String iso3 = locale.getISO3Country();
				mIso3Countries.put(iso3, country);
			}
		}
	}

	public void deinit()
	{
		if (mTtsEngine != null)
		{
			mTtsEngine.shutdown();
			mTtsEngine = null;
		}

		mInitialized = false;
	}

	/**
	 * @return true, if service bind to this object succeeds, false otherwise for any reason.
	 */
	public boolean isInitialized()
	{
		return mInitialized;
	}

	public void addInitListener(@NonNull Runnable runnable)
	{
		synchronized (mInitListtenersLock)
		{
			if (mInitListeners != null)
			{
				mInitListeners.add(runnable);
				return;
			}
		}
		runnable.run();
	}


	/**
	 * @param onlyInstalled {@code true}: report only installed voices.
	 * @return list of all available TTS voices on the Android device.
	 */
	public TtsVoice[] getVoiceList(boolean onlyInstalled)
	{
		if (mTtsEngine == null || !mInitialized)
			return null;

		List<TtsVoice> ttsVoices = new ArrayList<>();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			Set<Voice> voices = mTtsEngine.getVoices();
			if (voices == null)
				return null;

			for (Voice voice : voices)
			{
				// Only voices that work offline are reported.
				if (voice.isNetworkConnectionRequired()) // Exclude network voices
					continue;

				Locale locale = normalizeLocale(voice.getLocale());
				int gender = getGender(voice.getName());
				TtsVoice ttsVoice = new TtsVoice(voice.getName(), locale, gender);
				ttsVoices.add(ttsVoice);
			}
		} else
		{
			// Before Lollipop there are no Voice objects, so each available locale is offered as a
			// voice with no name.
			for (Locale locale : Locale.getAvailableLocales())
			{
				if (isLanguageAvailable(locale, onlyInstalled))
				{
					TtsVoice ttsVoice = new TtsVoice(locale);
					ttsVoices.add(ttsVoice);
				}
			}
		}

		return ttsVoices.toArray(new TtsVoice[ttsVoices.size()]);
	}

	@TtsVoice.Gender
	static int getGender(@NonNull String voiceName)
	{
		// "female" is checked first because it also contains "male".
		if (voiceName.toLowerCase(Locale.US).contains("female"))
			return TtsVoice.Gender.Female;

		if (voiceName.toLowerCase(Locale.US).contains("male"))
			return TtsVoice.Gender.Male;

		return TtsVoice.Gender.Unknown;
	}

	/**
	 * Codes with no three-letter mapping pass through unchanged.
	 */
	private Locale normalizeLocale(Locale locale)
	{
		String isoLang = locale.getLanguage();
		String isoCountry = locale.getCountry();

		// 3 letter ISO code location has to be converted to standard
		// 2 letter ISO code.
		if (mIso3Langs.containsKey(isoLang))
		{
			isoLang = mIso3Langs.get(isoLang);
		}

		if (mIso3Countries.containsKey(isoCountry))
		{
			isoCountry = mIso3Countries.get(isoCountry);
		}

		// reconstruct the locale from the 2-letter ISO codes
		locale = new Locale(isoLang, isoCountry);
		return locale;
	}

	/**
	 * @param locale for which to query TTS engine.
	 * @param onlyInstalled {@code true}: report only installed voices.
	 *
	 * @return {@code true}, if TTS supports Locale, {@code false} otherwise.
	 */
	private boolean isLanguageAvailable(Locale locale, boolean onlyInstalled)
	{
		if (mTtsEngine == null || !mInitialized)
			return false;

		int available = TextToSpeech.LANG_NOT_SUPPORTED;
		try
		{
			available = mTtsEngine.isLanguageAvailable(locale);
		} catch (IllegalArgumentException e)
		{
			Log.d("Brilabex", "TTS - isLanguageAvailable(locale) exception for: " + locale);
			e.printStackTrace();
		}

		switch (available)
		{
			case TextToSpeech.LANG_COUNTRY_AVAILABLE:
			case TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE:
				// On these API levels an engine that lists features but not "embeddedTts" counts
				// as network-only.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
				{
					Set<String> features = mTtsEngine.getFeatures(locale);


					return features == null || features.isEmpty() || features.contains("embeddedTts");
				}
				return true;

			case TextToSpeech.LANG_MISSING_DATA:
				// Almost every TTS engine reports LANG_MISSING_DATA, so such a language counts as available unless only installed voices are requested.
				return !onlyInstalled;

			default:
				return false;
		}
	}

	/**
	 * Speaks the string, flushing the queue, and blocks until the
	 * utterance has finished.
	 *
	 * @return true if the utterance was queued successfully.
	 */
	public boolean play(String text)
	{
		if (mTtsEngine == null || !mInitialized)
			return false;

		// A thread CPU-time clock is used as the ID, and listeners compare against it to ignore
		// callbacks for older utterances.
		mLastUtteranceId = SystemClock.currentThreadTimeMillis();
		mUtteranceEnded = false;
		int result = speak(text, mLastUtteranceId);

		// When speak() fails, nothing will notify, so the wait is skipped to avoid blocking
		// forever.
		if (result == TextToSpeech.SUCCESS)
			waitForTtsEnd();

		return result == TextToSpeech.SUCCESS;
	}

	@SuppressWarnings("deprecation")
	private int speak(String text, long utteranceId)
	{
		int streamType = LowSound.getAudioStreamType(false);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
		{
			// Before Lollipop the utterance ID travels in the params map. Without it, no
			// completion callback arrives.
			HashMap<String, String> options = new HashMap<>(2);

			options.put(TextToSpeech.Engine.KEY_PARAM_STREAM, Integer.toString(streamType));
			options.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, Long.toString(utteranceId));
			return mTtsEngine.speak(text, TextToSpeech.QUEUE_FLUSH, options);
		} else
		{
			Bundle options = new Bundle();
			options.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, streamType);
			return mTtsEngine.speak(text, TextToSpeech.QUEUE_FLUSH, options, Long.toString(utteranceId));
		}
	}

	/**
	 * Registers a listener that wakes up waitForTtsEnd() when the last utterance finishes.
	 */
	@TargetApi(15)
	private void setOnUtteranceListener()
	{
		if (mTtsEngine == null || !mInitialized)
			return;

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
		{
			mTtsEngine.setOnUtteranceCompletedListener(new TextToSpeech.OnUtteranceCompletedListener()
			{
				/**
				 * Notify the waiting thread that the utterance has been done
				 * playing. Filter specific calls.
				 */
				@Override
				public void onUtteranceCompleted(final String utteranceIdStr)
				{
					// IDs are always produced by Long.toString in speak(), so parsing them does
					// not fail for utterances queued by this class.
					long utteranceId = Long.parseLong(utteranceIdStr);

					// This method is called from a non-main thread, so first check
					// if this is the really awaited voice instruction ID.
					if (utteranceId == mLastUtteranceId)
					{
						onUtteranceEnded();
					}

				}
			});
		} else
		{
			if (mUtteranceProgressListener == null)
				mUtteranceProgressListener = new UtteranceProgressListener()
				{
					@Override
					public void onStart(String utteranceId)
					{
					}

					@Override
					public void onError(String utteranceId)
					{
						if (Long.parseLong(utteranceId) == mLastUtteranceId)
						{
							onUtteranceEnded();
						}
					}

					@Override
					public void onDone(String utteranceId)
					{
						if (Long.parseLong(utteranceId) == mLastUtteranceId)
						{
							onUtteranceEnded();
						}
					}

					@Override
					public void onStop(String utteranceId, boolean interrupted)
					{
						// A stop() or a flushing speak ends the utterance with neither onDone nor onError.
						// A play() whose utterance another play() flushed wakes when the newer one ends.
						if (Long.parseLong(utteranceId) == mLastUtteranceId)
						{
							onUtteranceEnded();
						}
					}
				};

			mTtsEngine.setOnUtteranceProgressListener(mUtteranceProgressListener);
		}
	}


	/**
	 * Marks the last utterance ended and wakes the play() that waits for it.
	 */
	private synchronized void onUtteranceEnded()
	{
		mUtteranceEnded = true;
		notifyAll();
	}

	/**
	 * Blocks until the utterance listener reports that the last utterance has finished.
	 */
	private void waitForTtsEnd()
	{
		synchronized (this)
		{
			try
			{
				// There is no timeout: this returns only once the listener has marked the utterance
				// ended (also before this waits), or on interrupt.
				while (!mUtteranceEnded)
					wait();
			} catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Interrupts the current utterance (whether played or rendered to file) and discards other utterances in the queue.
	 *
	 * @return true on success.
	 */
	public boolean stop()
	{
		if (mTtsEngine == null || !mInitialized)
			return false;

		return mTtsEngine.stop() == TextToSpeech.SUCCESS;
	}

	/**
	 * Query the engine about whether it is speaking.
	 */
	public boolean isPlaying()
	{
		if (mTtsEngine == null || !mInitialized)
			return false;

		return mTtsEngine.isSpeaking();
	}

	/**
	 * Sets the TTS voice, or only its locale if no matching engine voice is found.
	 *
	 * @return true on success.
	 */
	public boolean setVoice(@NonNull TtsVoice ttsVoice)
	{
		if (mTtsEngine == null || !mInitialized)
			return false;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !TextUtils.isEmpty(ttsVoice.getName()))
		{
			Set<Voice> voices = mTtsEngine.getVoices();
			for (Voice voice : voices)
			{
				if (ttsVoice.getName().equals(voice.getName()) && ttsVoice.getLocale().equals(normalizeLocale(voice.getLocale())))
				{
					// A failed voice switch leaves the engine initialized with the voice it had.
					return mTtsEngine.setVoice(voice) == TextToSpeech.SUCCESS;
				}
			}
		}
		// Only a match of language and country (with or without the variant) counts as success. A
		// language-only match returns false and leaves the engine initialized.
		return mTtsEngine.setLanguage(ttsVoice.getLocale()) >= TextToSpeech.LANG_COUNTRY_AVAILABLE;
	}

	/**
	 * @return the locale of the engine's default voice in format xx_XX (i.e. en_GB), or null if not available.
	 */
	public String getDefaultTtsLocale()
	{
		if (mTtsEngine ==  null || !mInitialized)
			return null;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			return normalizeLocale(mTtsEngine.getDefaultVoice().getLocale()).toString();
		} else
			return null;
	}
}
