package com.brilabex.sdk.voice;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Voice entry represents voice package description from the list of available voices.
 * It provides only a few basic attributes about this voice :
 * unique ID, language, type (default / TTS), gender and visual name
 */
@SuppressWarnings("unused")
public class VoiceEntry {
    /**
     * Gender of voice entry
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef({ VoiceGender.Female, VoiceGender.Male, VoiceGender.Unknown })
    public @interface VoiceGender {
        /**
         * Voice belongs to female gender
         */
        int Female = 0;
        /**
         * Voice belongs to male gender
         */
        int Male = 1;
        /**
         * Voice gender is unknown
         */
        int Unknown = 2;
    }

    /**
     * Status of the voice package.
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef({ VoicePackageStatus.Unknown, VoicePackageStatus.SystemVoice, VoicePackageStatus.Installed,
            VoicePackageStatus.NotInstalled, VoicePackageStatus.UpdateAvailable, VoicePackageStatus.Downloading,
            VoicePackageStatus.Uninstalling})
    public @interface VoicePackageStatus {
        /**
         * Unknown state of package
         */
        int Unknown = 0;
        /**
         * State for system TTS engine package
         */
        int SystemVoice = 1;
        /**
         * State for installed packages
         */
        int Installed = 2;
        /**
         * State for not installed packages
         */
        int NotInstalled = 3;
        /**
         * State for outdated packages
         */
        int UpdateAvailable = 4;
        /**
         * State for packages in state of downloading
         */
        int Downloading = 5;
        /**
         * State for packages in state of being uninstalled
         */
        int Uninstalling = 6;
    }

    /**
     * Identifier used by every native call and by the person-name pattern in processPersonNames.
     */
    private final String mId;

    private final @VoiceGender int mGender;

    /**
     * Not final because enhanceTtsNames appends suffixes to it in place, which also changes equals
     * and hashCode.
     */
    private String mName;

    private final String mLanguage;

    private final boolean mIsTts;

    // Size of package in bytes
    private final long mSizeOnDisk;

    // Package status
    private final @VoicePackageStatus int mStatus;
    
    /**
     * May be null; equals and hashCode treat a null value as a distinct value.
     */
    @Nullable
    private final String mPermanentId;
    
    public VoiceEntry(String id, @VoiceGender int gender, String name, String language, boolean isTts,
               long sizeOnDisk, @VoicePackageStatus int status, @Nullable String permanentID) {
        mId = id;
        mGender = gender;
        mName = name;
        mLanguage = language;
        mIsTts = isTts;
        mSizeOnDisk = sizeOnDisk;
        mStatus = status;
        mPermanentId = permanentID;
    }

    /**
     * Package-private so only classes in this package can pass ids to native code.
     */
    String getId() {
        return mId;
    }

    /**
     * Get gender of this voice.
     *
     * @return gender of this voice
     * @see VoiceGender
     */
    @VoiceGender
    public int getGender() {
        return mGender;
    }

    /**
     * Get name of this voice.
     *
     * @return name of this voice
     */
    public String getName() {
        return mName;
    }

    /**
     * Get language of this voice.
     *
     * @return language of this voice
     */
    public String getLanguage() {
        return mLanguage;
    }

    /**
     * Checks whether the voice package is a TTS voice.
     *
     * @return returns true if it is a TTS voice, returns false if it is a standard voice.
     */
    public boolean isTts() {
        return mIsTts;
    }

    /**
     * Returns the uncompressed size on disk in bytes.
     *
     * @return size in bytes of this voice on disk
     */
    public long getSizeOnDisk() {
        return mSizeOnDisk;
    }

    /**
     * Get current status of the voice package.
     *
     * @return current status of the voice package
     * @see VoicePackageStatus
     */
    @VoicePackageStatus
    public int getStatus() {
        return mStatus;
    }
    
    /**
     * Plays sample of the voice
     */
    public void playSample() {
        // Static native call keyed only by the id; it needs no native handle.
        PlaySample(mId);
    }

    static private native void PlaySample(String voiceId);

    @Nullable
    public String getPermanentId() {
        return mPermanentId;
    }

    /**
     * Function changes names of TTS voices so that voices sharing the same name are easily recognizable.
     * Voices whose id ends with a person name get that name appended; the remaining voices of a group
     * with more than one entry are numbered, i.e. name + " 1", name + " 2".
     *
     * @param list of native voices to be processed
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    public static void enhanceTtsNames(List<VoiceEntry> list) {
        // Only TTS entries are renamed. Non-TTS entries keep their names and are skipped.
        HashMap<String, List<VoiceEntry>> ttsVoices = groupTtsByLanguage(list);

        // Each group is handled on its own, so numbering restarts at 1 in every group.
        for (Map.Entry<String, List<VoiceEntry>> e : ttsVoices.entrySet()) {
            assignTtsNames(e.getValue());
        }
    }

    /**
     * Order matters: person-name entries are removed from the group first, so only the remaining
     * entries are numbered. If exactly one remains, it keeps its plain name; if none remain, the
     * loop does nothing.
     */
    private static void assignTtsNames(List<VoiceEntry> list) {
        processPersonNames(list);

        int count = 1;

        if (list.size() == 1) {
           return;
        }

        // Numbers follow list order. For example, three remaining entries named "Voice" become
        // "Voice 1", "Voice 2" and "Voice 3".
        for (VoiceEntry e : list) {
            e.mName = e.mName.concat(" " + count++);
        }
    }

    /**
     * Despite the method name, entries are grouped by their current display name, not by
     * mLanguage. Each group is its own ArrayList, so removing entries from it never changes the
     * caller's list.
     */
    @NonNull
    private static HashMap<String, List<VoiceEntry>> groupTtsByLanguage(List<VoiceEntry> list) {
        HashMap<String, List<VoiceEntry>> ttsVoices = new HashMap<>();

        for (VoiceEntry e : list) {
            if (e.isTts()) {
                List<VoiceEntry> vec = ttsVoices.get(e.getName());
                if (vec == null) {
                    vec = new ArrayList<>();
                    ttsVoices.put(e.getName(), vec);
                }

                vec.add(e);
            }
        }

        return ttsVoices;
    }

    private static void processPersonNames(List<VoiceEntry> list) {
        // Greedy match: the whole id must end in an uppercase letter followed by one or more
        // lowercase letters, and group 1 captures that final capitalized word.
        Pattern pattern = Pattern.compile(".*(\\p{Lu}\\p{Ll}+)");

        Iterator<VoiceEntry> it = list.iterator();
        while (it.hasNext()) {
            VoiceEntry e = it.next();

            Matcher matcher = pattern.matcher(e.getId());
            if (matcher.matches()) {
                // For example, an id ending in "Anna" turns the name "English" into "English -
                // Anna".
                e.mName = e.mName.concat(" - " + matcher.group(1));

                // Removal only changes this group list; it keeps the entry out of numbering in
                // assignTtsNames.
                it.remove();
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VoiceEntry)) return false;

        VoiceEntry that = (VoiceEntry) o;

        if (mGender != that.mGender) return false;
        if (mIsTts != that.mIsTts) return false;
        if (mSizeOnDisk != that.mSizeOnDisk) return false;
        if (mStatus != that.mStatus) return false;
        // Every field, including the mutable mName, takes part, so an entry can compare
        // differently before and after enhanceTtsNames.
        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) return false;
        if (mPermanentId != null ? !mPermanentId.equals(that.mPermanentId) : that.mPermanentId != null)
            return false;
        return mLanguage != null ? mLanguage.equals(that.mLanguage) : that.mLanguage == null;
    }

    @Override
    public int hashCode() {
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + mGender;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mLanguage != null ? mLanguage.hashCode() : 0);
        result = 31 * result + (mIsTts ? 1 : 0);
        // Folds the 64-bit size into an int the same way Long.hashCode does.
        result = 31 * result + (int) (mSizeOnDisk ^ (mSizeOnDisk >>> 32));
        result = 31 * result + mStatus;
        result = 31 * result + (mPermanentId != null ? mPermanentId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "[" + mName + " - " + mLanguage + (mIsTts ? " (TTS)" : " (standard)") + "]";
    }
}
