/*
 * Wraps native driver-behaviour scoring in one shared instance, held only weakly. The constructor
 * creates a native object and finalize destroys it. Events added through the typed add methods go
 * to that object by pointer. Native callbacks build Trip event objects and deliver them to every
 * registered listener. Penalty, severity and trip auto start/end settings go to native methods
 * that take no pointer.
 */
package com.brilabex.sdk.driving;

import androidx.annotation.NonNull;

import com.brilabex.sdk.position.GeoPosition;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DriverBehavior {
    /**
     * Weak, so once no caller holds the instance it can be collected, which destroys its native
     * object. The next getInstance then builds a fresh instance without the old listeners or Log.
     */
    private static WeakReference<DriverBehavior> sInstance;

    private Log mLog;
    private long mNativePtr;

    public interface EventListener {
        void onEvent(@NonNull Trip.Event event);
    }

    /**
     * A concurrent set, so listeners can be added or removed while a callback iterates. Adding the
     * same listener twice keeps one entry.
     */
    private Set<EventListener> mEventListeners;

    private DriverBehavior() {
        mEventListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
        mNativePtr = Init();
    }

    private native long Init();

    @Override
    protected void finalize() throws Throwable {
        try {
            Destroy(mNativePtr);
        } finally {
            super.finalize();
        }
    }

    /**
     * Synchronized so that two threads cannot each create an instance while the weak reference is
     * empty.
     */
    public static synchronized DriverBehavior getInstance() {
        DriverBehavior instance = sInstance == null ? null : sInstance.get();
        if (instance == null) {
            instance = new DriverBehavior();
            sInstance = new WeakReference<>(instance);
        }
        return instance;
    }

    public void addEventListener(@NonNull EventListener eventListener) {
        mEventListeners.add(eventListener);
    }

    public void removeEventListener(@NonNull EventListener eventListener) {
        mEventListeners.remove(eventListener);
    }

    public Score getScore() {
        return GetScore(mNativePtr);
    }

    /**
     * Created on first use and kept for the life of this instance. Not synchronized.
     */
    public Log getLog() {
        if (mLog == null) {
            mLog = new Log();
        }
        return mLog;
    }

    /**
     * Every typed add method ends here; the typed overloads only limit, at compile time, which
     * event kinds callers can pass.
     */
    private void addEvent(@NonNull Trip.Event event) {
        AddEvent(mNativePtr, event);
    }

    public void addFastCorneringEvent(@NonNull Trip.EventFastCornering event) {
        addEvent(event);
    }

    public void addSpeedingEvent(@NonNull Trip.EventSpeeding event) {
        addEvent(event);
    }

    public void addHardAccelerationEvent(@NonNull Trip.EventHardAcceleration event) {
        addEvent(event);
    }

    public void addHardBrakingEvent(@NonNull Trip.EventHardBraking event) {
        addEvent(event);
    }

    public void addDistractionEvent(@NonNull Trip.EventDistraction event) {
        addEvent(event);
    }

    /**
     * type is a Score.Attribute.Type value, e.g. Speeding (0).
     */
    public double getPenalty(@Score.Attribute.Type int type) {
        return GetPenalty(type);
    }

    public void setPenalty(@Score.Attribute.Type int type, double penalty) {
        SetPenalty(type, penalty);
    }

    public double getSeverityMedium(@Score.Attribute.Type int type) {
        return GetSeverityMedium(type);
    }

    public void setSeverityMedium(@Score.Attribute.Type int type, double severity) {
        SetSeverityMedium(type, severity);
    }

    public double getSeverityHigh(@Score.Attribute.Type int type) {
        return GetSeverityHigh(type);
    }

    public void setSeverityHigh(@Score.Attribute.Type int type, double severity) {
        SetSeverityHigh(type, severity);
    }

    public void setTripAutoStartEnabled(boolean enabled) {
        SetTripAutoStartEnabled(enabled);
    }

    public boolean isTripAutoStartEnabled() {
        return IsTripAutoStartEnabled();
    }

    public void setTripAutoEndEnabled(boolean enabled) {
        SetTripAutoEndEnabled(enabled);
    }

    public boolean isTripAutoEndEnabled() {
        return IsTripAutoEndEnabled();
    }

    // Called from native code
    private void onSpeeding(@NonNull GeoPosition position, double speed, double limit, boolean outOfTurn) {
        // A new event object is built for each listener, so listeners do not share one instance.
        for (EventListener eventListener : mEventListeners) {
            eventListener.onEvent(new Trip.EventSpeeding(position, speed, limit, outOfTurn));
        }
    }

    // Called from native code
    private void onAccelerating(@NonNull GeoPosition position, double gForce) {
        for (EventListener eventListener : mEventListeners) {
            eventListener.onEvent(new Trip.EventHardAcceleration(position, gForce));
        }
    }

    // Called from native code
    private void onBraking(@NonNull GeoPosition position, double gForce) {
        for (EventListener eventListener : mEventListeners) {
            eventListener.onEvent(new Trip.EventHardBraking(position, gForce));
        }
    }

    // Called from native code
    private void onCornering(@NonNull GeoPosition position, double accX, double accY, double speed, boolean outOfTurn) {
        for (EventListener eventListener : mEventListeners) {
            eventListener.onEvent(new Trip.EventFastCornering(position, accX, accY, speed, outOfTurn));
        }
    }

    // Called from native code
    private void onDistraction(@NonNull GeoPosition position) {
        for (EventListener eventListener : mEventListeners) {
            eventListener.onEvent(new Trip.EventDistraction(position));
        }
    }

    /**
     * These static natives take the pointer explicitly, unlike the instance natives below.
     */
    private static native void AddEvent(long nativePtr, Trip.Event event);
    private static native void Destroy(long nativePtr);
    private static native Score GetScore(long nativePtr);

    private native double GetPenalty(@Score.Attribute.Type int type);
    private native void SetPenalty(@Score.Attribute.Type int type, double penalty);
    private native double GetSeverityMedium(@Score.Attribute.Type int type);
    private native void SetSeverityMedium(@Score.Attribute.Type int type, double severity);
    private native double GetSeverityHigh(@Score.Attribute.Type int type);
    private native void SetSeverityHigh(@Score.Attribute.Type int type, double severity);

    private native void SetTripAutoStartEnabled(boolean enabled);
    private native boolean IsTripAutoStartEnabled();
    private native boolean IsTripAutoEndEnabled();
    private native void SetTripAutoEndEnabled(boolean enabled);
}
