/*
 * Gives Java access to audio notification settings that live in native code, through a lazily
 * created singleton held only by a weak reference. Every public getter and setter forwards
 * straight to a private native method of the same name with a capitalized first letter, with no
 * caching, validation or locking in Java. Each read therefore goes to the native side, and each
 * write takes effect there alone. The settings come as sound and text pairs for several
 * notification kinds, integer flags, three danger-turn doubles, reading switches, a distance unit
 * drawn from DistanceUnits, and two integer distances.
 */
package com.brilabex.sdk.audio;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

public class AudioSettings {

    /**
     * Held weakly, so the singleton can be garbage-collected once no caller keeps a strong
     * reference; the next getInstance call then builds a new one. Nothing is lost when that
     * happens, since the class keeps no instance fields and every value lives on the native side.
     */
    private static WeakReference<AudioSettings> sInstance;

    /**
     * Private, so instances come only from getInstance; the constructor does no setup of its own.
     */
    private AudioSettings() {
    }

    /**
     * Synchronized so that two threads cannot both find no live instance and each create and store
     * a different one.
     */
    public static synchronized AudioSettings getInstance() {
        // There are two ways to reach null here: getInstance has never run (sInstance is null), or
        // the earlier instance was collected (get() returns null). Either case falls through to
        // creating a fresh instance.
        AudioSettings instance = sInstance == null ? null : sInstance.get();
        if (instance == null) {
            instance = new AudioSettings();
            // The local variable returned to the caller is the strong reference that keeps this
            // weakly held instance alive.
            sInstance = new WeakReference<>(instance);
        }
        return instance;
    }

    /**
     * Each getter below makes a fresh native call every time it runs, so what it returns is
     * whatever the native side holds at that moment.
     */
    public String getSpeedCamWarnSound() {
        return GetSpeedCamWarnSound();
    }

    public String getTTSSpeedCamWarnText() {
        return GetTTSSpeedCamWarnText();
    }

    public String getDangerTurnNotifSound() {
        return GetDangerTurnNotifSound();
    }

    public String getTTSDangerTurnNotifText() {
        return GetTTSDangerTurnNotifText();
    }

    public String getSpeedLimWarnSound() {
        return GetSpeedLimWarnSound();
    }

    public String getTTSSpeedLimWarnText() {
        return GetTTSSpeedLimWarnText();
    }

    public String getWarnNearRailSound() {
        return GetWarnNearRailSound();
    }

    public String getTTSWarnNearRailText() {
        return GetTTSWarnNearRailText();
    }

    public String getTrafficNotifSound() {
        return GetTrafficNotifSound();
    }

    public String getTTSTrafficNotifText() {
        return GetTTSTrafficNotifText();
    }

    public String getScoutRouteNotifSound() {
        return GetScoutRouteNotifSound();
    }

    public String getTTSScoutRouteNotifText() {
        return GetTTSScoutRouteNotifText();
    }

    public String getLastMileNotifSound() {
        return GetLastMileNotifSound();
    }

    public String getTTSLastMileNotifText() {
        return GetTTSLastMileNotifText();
    }

    /**
     * The integer flags are returned exactly as the native side reports them; this class gives no
     * meaning to their values.
     */
    public int getSpeedCamFlag() {
        return GetSpeedCamFlag();
    }

    /**
     * The easy, medium and hard values are read one at a time, and Java enforces no ordering among
     * them.
     */
    public double getDangerTurnTypeEasy() {
        return GetDangerTurnTypeEasy();
    }

    public double getDangerTurnTypeMedium() {
        return GetDangerTurnTypeMedium();
    }

    public double getDangerTurnTypeHard() {
        return GetDangerTurnTypeHard();
    }

    public int getDangerTurnNotifFlag() {
        return GetDangerTurnNotifFlag();
    }

    public int getSpeedLimitFlag() {
        return GetSpeedLimitFlag();
    }

    public int getWarnNearRailFlag() {
        return GetWarnNearRailFlag();
    }

    public int getTrafficNotifFlag() {
        return GetTrafficNotifFlag();
    }

    public int getScoutRouteNotifFlag() {
        return GetScoutRouteNotifFlag();
    }

    public int getLastMileNotifFlag() {
        return GetLastMileNotifFlag();
    }

    public boolean getReadRoadNumbers() {
        return GetReadRoadNumbers();
    }

    public boolean getReadRoadNames() {
        return GetReadRoadNames();
    }

    public boolean getReadCityNames() {
        return GetReadCityNames();
    }

    public @DistanceUnits
    int getUnitSettings() {
        return GetUnitSettings();
    }

    public int getGoAlongDistance() {
        return GetGoAlongDistance();
    }

    public int getImmediatelyDistance() {
        return GetImmediatelyDistance();
    }

    /**
     * Each setter hands its argument to native code unchanged, with no null or range checks in
     * Java.
     */
    public void setSpeedCamWarnSound(String sound) {
        SetSpeedCamWarnSound(sound);
    }

    public void setTTSSpeedCamWarnText(String text) {
        SetTTSSpeedCamWarnText(text);
    }

    public void setDangerTurnNotifSound(String sound) {
        SetDangerTurnNotifSound(sound);
    }

    public void setTTSDangerTurnNotifText(String text) {
        SetTTSDangerTurnNotifText(text);
    }

    public void setSpeedLimWarnSound(String sound) {
        SetSpeedLimWarnSound(sound);
    }

    public void setTTSSpeedLimWarnText(String text) {
        SetTTSSpeedLimWarnText(text);
    }

    public void setWarnNearRailSound(String sound) {
        SetWarnNearRailSound(sound);
    }

    public void setTTSWarnNearRailText(String text) {
        SetTTSWarnNearRailText(text);
    }

    public void setTrafficNotifSound(String sound) {
        SetTrafficNotifSound(sound);
    }

    public void setTTSTrafficNotifText(String text) {
        SetTTSTrafficNotifText(text);
    }

    public void setScoutRouteNotifSound(String sound) {
        SetScoutRouteNotifSound(sound);
    }

    public void setTTSScoutRouteNotifText(String text) {
        SetTTSScoutRouteNotifText(text);
    }

    public void setLastMileNotifSound(String sound) {
        SetLastMileNotifSound(sound);
    }

    public void setTTSLastMileNotifText(String text) {
        SetTTSLastMileNotifText(text);
    }

    /**
     * Any int is accepted and passed through, so a flag outside the values the native side expects
     * is not rejected here.
     */
    public void setSpeedCamFlag(int speedCamFlag) {
        SetSpeedCamFlag(speedCamFlag);
    }

    /**
     * Each of these three setters is a separate native call with no shared lock. A reader on
     * another thread can therefore see new and old values mixed while they are being changed one
     * by one.
     */
    public void setDangerTurnTypeEasy(double dangerTurnTypeEasy) {
        SetDangerTurnTypeEasy(dangerTurnTypeEasy);
    }

    public void setDangerTurnTypeMedium(double dangerTurnTypeMedium) {
        SetDangerTurnTypeMedium(dangerTurnTypeMedium);
    }

    public void setDangerTurnTypeHard(double dangerTurnTypeHard) {
        SetDangerTurnTypeHard(dangerTurnTypeHard);
    }

    public void setDangerTurnNotifFlag(int dangerTurnNotifFlag) {
        SetDangerTurnNotifFlag(dangerTurnNotifFlag);
    }

    public void setSpeedLimitFlag(int speedLimitFlag) {
        SetSpeedLimitFlag(speedLimitFlag);
    }

    public void setWarnNearRailFlag(int warnNearRailFlag) {
        SetWarnNearRailFlag(warnNearRailFlag);
    }

    public void setTrafficNotifFlag(int trafficNotifFlag) {
        SetTrafficNotifFlag(trafficNotifFlag);
    }

    public void setScoutRouteNotifFlag(int scoutRouteNotifFlag) {
        SetScoutRouteNotifFlag(scoutRouteNotifFlag);
    }

    public void setLastMileNotifFlag(int lastMileNotifFlag) {
        SetLastMileNotifFlag(lastMileNotifFlag);
    }

    public void setReadRoadNumbers(boolean readRoadNumbers) {
        SetReadRoadNumbers(readRoadNumbers);
    }

    public void setReadRoadNames(boolean readRoadNames) {
        SetReadRoadNames(readRoadNames);
    }

    public void setReadCityNames(boolean readCityNames) {
        SetReadCityNames(readCityNames);
    }

    /**
     * The annotation is checked by lint only; a call such as setUnitSettings(3) still compiles if
     * lint is ignored, and the 3 reaches native code.
     */
    public void setUnitSettings(@DistanceUnits int unitSettings) {
        SetUnitSettings(unitSettings);
    }

    public void setGoAlongDistance(int goAlongDistance) {
        SetGoAlongDistance(goAlongDistance);
    }

    public void setImmediatelyDistance(int immediatelyDistance) {
        SetImmediatelyDistance(immediatelyDistance);
    }

    /**
     * JNI binds these declarations when they are first called. Calling one before its native
     * library is loaded throws UnsatisfiedLinkError.
     */
    private native String GetSpeedCamWarnSound();

    private native String GetTTSSpeedCamWarnText();

    private native String GetDangerTurnNotifSound();

    private native String GetTTSDangerTurnNotifText();

    private native String GetSpeedLimWarnSound();

    private native String GetTTSSpeedLimWarnText();

    private native String GetWarnNearRailSound();

    private native String GetTTSWarnNearRailText();

    private native String GetTrafficNotifSound();

    private native String GetTTSTrafficNotifText();

    private native String GetScoutRouteNotifSound();

    private native String GetTTSScoutRouteNotifText();

    private native String GetLastMileNotifSound();

    private native String GetTTSLastMileNotifText();

    private native int GetSpeedCamFlag();

    private native double GetDangerTurnTypeEasy();

    private native double GetDangerTurnTypeMedium();

    private native double GetDangerTurnTypeHard();

    private native int GetDangerTurnNotifFlag();

    private native int GetSpeedLimitFlag();

    private native int GetWarnNearRailFlag();

    private native int GetTrafficNotifFlag();

    private native int GetScoutRouteNotifFlag();

    private native int GetLastMileNotifFlag();

    private native boolean GetReadRoadNumbers();

    private native boolean GetReadRoadNames();

    private native boolean GetReadCityNames();

    /**
     * The annotation on this native return matches getUnitSettings, which passes the value on
     * unchanged.
     */
    private @DistanceUnits
    native int GetUnitSettings();

    private native int GetGoAlongDistance();

    private native int GetImmediatelyDistance();

    private native void SetSpeedCamWarnSound(String speedCamWarnSound);

    private native void SetTTSSpeedCamWarnText(String TTSSpeedCamWarnText);

    private native void SetDangerTurnNotifSound(String dangerTurnNotifSound);

    private native void SetTTSDangerTurnNotifText(String TTSDangerTurnNotifText);

    private native void SetSpeedLimWarnSound(String speedLimWarnSound);

    private native void SetTTSSpeedLimWarnText(String TTSSpeedLimWarnText);

    private native void SetWarnNearRailSound(String warnNearRailSound);

    private native void SetTTSWarnNearRailText(String TTSWarnNearRailText);

    private native void SetTrafficNotifSound(String trafficNotifSound);

    private native void SetTTSTrafficNotifText(String TTSTrafficNotifText);

    private native void SetScoutRouteNotifSound(String scoutRouteNotifSound);

    private native void SetTTSScoutRouteNotifText(String TTSScoutRouteNotifText);

    private native void SetLastMileNotifSound(String lastMileNotifSound);

    private native void SetTTSLastMileNotifText(String TTSLastMileNotifText);

    private native void SetSpeedCamFlag(int speedCamFlag);

    private native void SetDangerTurnTypeEasy(double dangerTurnTypeEasy);

    private native void SetDangerTurnTypeMedium(double dangerTurnTypeMedium);

    private native void SetDangerTurnTypeHard(double dangerTurnTypeHard);

    private native void SetDangerTurnNotifFlag(int dangerTurnNotifFlag);

    private native void SetSpeedLimitFlag(int speedLimitFlag);

    private native void SetWarnNearRailFlag(int warnNearRailFlag);

    private native void SetTrafficNotifFlag(int trafficNotifFlag);

    private native void SetScoutRouteNotifFlag(int scoutRouteNotifFlag);

    private native void SetLastMileNotifFlag(int lastMileNotifFlag);

    private native void SetReadRoadNumbers(boolean readRoadNumbers);

    private native void SetReadRoadNames(boolean readRoadNames);

    private native void SetReadCityNames(boolean readCityNmaes);

    private native void SetUnitSettings(@DistanceUnits int unitSettings);

    private native void SetGoAlongDistance(int goAlongDistance);

    private native void SetImmediatelyDistance(int immediatelyDistance);

    /**
     * These are the raw ints exchanged with native code through getUnitSettings and
     * setUnitSettings: MilesYards is 0, Kilometers is 1 and MilesFeets is 2. Renumbering them
     * would change which unit a stored setting maps to. CLASS retention keeps the annotation in
     * class files for lint but not at runtime.
     */
    @IntDef({DistanceUnits.MilesYards, DistanceUnits.Kilometers, DistanceUnits.MilesFeets})
    @Retention(RetentionPolicy.CLASS)
    public @interface DistanceUnits {
        int MilesYards = 0;
        int Kilometers = 1;
        int MilesFeets = 2;
    }
}
