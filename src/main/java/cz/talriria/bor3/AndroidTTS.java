/*
 * Wraps Android TextToSpeech for native code. initTTS stores pitch, rate, locale and engine and
 * creates the engine, and onInit applies those settings on success before calling
 * natOnInitialized. Speak tags each utterance with an increasing numeric ID and remembers it as
 * the last one; when onUtteranceCompleted receives that ID it calls natOnLastUttDone, so native
 * code hears only when the most recent utterance ends. The setters act directly on mTextToSpeech,
 * so they need initTTS to have run first.
 */
package cz.talriria.bor3;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.HashMap;
import java.util.Locale;

/**
 * TTS wrapper over Android TTS
 *
 */
public class AndroidTTS implements TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener {

   private TextToSpeech mTextToSpeech;
   private Locale mLanguage;
   private String mEngine;
   private float mPitch;
   private float mSpeechRate;

   private int MY_DATA_CHECK_CODE = 0;
   private boolean isInit = false;
   /**
    * Shared by every Speak call; only the utterance ID entry is overwritten each time.
    */
   private HashMap<String, String> params = new HashMap<String, String>();

   /**
    * uttCount is the next ID to hand out; mlastUtt holds the ID of the latest Speak, -1 before the
    * first.
    */
   private int uttCount = 0;// counts utterance ID
   private int mlastUtt = -1;
   private boolean mIsLastDone = true;

   private Log sLog = new Log(AndroidTTS.class.getSimpleName());

   public void initTTS(Context context, float pitch, float speechRate,
         String language, String country, String engine) {
      mPitch = pitch;
      mSpeechRate = speechRate;
      mLanguage = new Locale(language, country);
      mEngine = engine;

      // If onInit arrives on another thread, this shared lock holds it until mTextToSpeech has
      // been assigned.
      synchronized(this) {
         mTextToSpeech = new TextToSpeech(context, this);
      }
      sLog.i("Created TextToSpeech.");
   }

   @Override
   public void onInit(int status) {
      synchronized(this) {
         sLog.i("TextToSpeech onInit...");
         if (status == TextToSpeech.SUCCESS) {
            // set the speech engine
            int result = mTextToSpeech.setEngineByPackageName(mEngine);
            if (result == TextToSpeech.ERROR) {
               sLog.e("The given engine was not found.");
            }

            // set pitch
            mTextToSpeech.setPitch(mPitch);

            // set speech rate
            mTextToSpeech.setSpeechRate(mSpeechRate);

            // set language
            result = mTextToSpeech.setLanguage(mLanguage);
            if (result == TextToSpeech.LANG_MISSING_DATA
                  || result == TextToSpeech.LANG_NOT_SUPPORTED) {
               sLog.e("The given language is not supported.");
            }
            // set completion listener
            mTextToSpeech.setOnUtteranceCompletedListener(this);
            
            // notify native object
            natOnInitialized();
         } else {
            // On failure natOnInitialized is never called.
            sLog.e("Initilization Failed.");
         }
      }
   }

   public void setPitch(float newPitch) {
      mPitch = newPitch;
      // set pitch
      mTextToSpeech.setPitch(mPitch);
   }

   public void setSpeechRate(float newSpeechRate) {
      mSpeechRate = newSpeechRate;
      // set speech rate
      mTextToSpeech.setSpeechRate(mSpeechRate);
   }

   /**
    * Builds the locale from the language alone, dropping any country; returns false and keeps the
    * previous locale on LANG_MISSING_DATA or LANG_NOT_SUPPORTED, and any other result counts as
    * success.
    */
   public boolean setLanguage(String newLanguage) {
      boolean result = true; // result of the operation

      Locale newLoc = new Locale(newLanguage);
      int result_lang = mTextToSpeech.setLanguage(newLoc);
      if (result_lang != TextToSpeech.LANG_MISSING_DATA
            && result_lang != TextToSpeech.LANG_NOT_SUPPORTED) {
         // store language
         mLanguage = newLoc;
      } else {
         sLog.e("The given language is not supported.");
         // something went wrong
         result = false;
      }

      return result;
   }

   /**
    * mEngine changes only when setEngineByPackageName does not return ERROR.
    */
   public boolean setEngine(String newEngine) {
      boolean result = true; // result of the operation

      // try to set the engine
      int result_eng = mTextToSpeech.setEngineByPackageName(newEngine);
      if (result_eng == TextToSpeech.ERROR) {
         sLog.e("The given engine does not exist.");
         // something went wrong
         result = false;
      } else {
         // store engine
         mEngine = newEngine;
      }

      return result;
   }

   @Override
   public void onUtteranceCompleted(String uttId) {
      sLog.d("Got completed message for uttId: " + uttId);

      try {
         // IDs are the decimal strings Speak creates; completion of an older one, e.g. 3 when
         // mlastUtt is 4, is ignored, and non-numeric IDs are logged and dropped.
         int uttId_val = Integer.parseInt(uttId);
         if (uttId_val == mlastUtt) {
            natOnLastUttDone();
         }
      } catch (NumberFormatException e) {
         sLog.e("Failed to parse utterance ID from " + uttId);
         e.printStackTrace();
      }
   }

   /**
    * QUEUE_FLUSH discards queued speech, so earlier utterances may never complete; after three
    * calls the IDs are 0, 1, 2 and mlastUtt is 2. Returns false when speak does not report
    * SUCCESS.
    */
   public boolean Speak(String input) {
      boolean result = true; // result of the operation
      mlastUtt = uttCount;
      mIsLastDone = false;
      params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, String.valueOf(uttCount++));
      int r = mTextToSpeech.speak(input, TextToSpeech.QUEUE_FLUSH, params);
      if (r != TextToSpeech.SUCCESS) {
         result = false;
      }

      return result;
   }

   public void Stop() {
      if (mTextToSpeech != null) {
         mTextToSpeech.stop();
      }
   }

   /**
    * Stops any speech in progress before releasing the engine.
    */
   public void Destroy() {
      if (mTextToSpeech != null) {
         mTextToSpeech.stop();
         mTextToSpeech.shutdown();
      }
   }
   
   static native void natOnInitialized();

   static native void natOnLastUttDone();
}
