package com.brilabex.enginestandin;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native map and navigation engine (the library "brilabex" that
 * sdk/BrilabexEngine loads), which can't be had. This class holds what the engine keeps between
 * calls; the Shadow* classes of this package take the place of the SDK's native methods under
 * Robolectric (named in robolectric.properties) and answer through the SDK's own private on*
 * callbacks, posted to the main looper as the engine's own thread would. Every answer is computed
 * from what the app gave the engine. {@link EngineReset} clears it after each test, as a new
 * process would.
 */
final class Engine {
    /** Folder the configuration names as the engine's storage ("StorageFolders.root_path"). */
    static String rootPath;

    private static final AtomicLong sIds = new AtomicLong();
    /** The SDK's singleton managers the engine was started with, held as JNI global references. */
    private static final Map<Class<?>, Object> sManagers = new HashMap<>();
    /** Settings the app gave the engine, by name. */
    private static final Map<String, Object> sSettings = new HashMap<>();

    private Engine() {
    }

    /** A new non-zero handle or id. */
    static long nextId() {
        return sIds.incrementAndGet();
    }

    /** Keeps the manager that initialized its native side, as the engine holds it. */
    static void hold(Object manager) {
        sManagers.put(manager.getClass(), manager);
    }

    static void release(Object manager) {
        sManagers.remove(manager.getClass(), manager);
    }

    /** The manager of that class the engine holds, or null if none was initialized. */
    @SuppressWarnings("unchecked")
    static <T> T manager(Class<T> type) {
        return (T) sManagers.get(type);
    }

    static void set(String name, Object value) {
        sSettings.put(name, value);
    }

    /** The setting the app gave, else the engine's default. */
    @SuppressWarnings("unchecked")
    static <T> T setting(String name, T defaultValue) {
        Object value = sSettings.get(name);
        return value != null ? (T) value : defaultValue;
    }

    /** Runs the answer later on the main thread, as an engine thread dispatches its callbacks. */
    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Calls a private callback of an SDK object, as the engine does through JNI. */
    static Object callBack(Object receiver, String method, ClassParameter<?>... arguments) {
        return ReflectionHelpers.callInstanceMethod(receiver, method, arguments);
    }

    static <T> ClassParameter<T> arg(Class<T> type, T value) {
        return ClassParameter.from(type, value);
    }

    /** Creates an SDK value object through its private constructor, as the engine does. */
    static <T> T create(Class<T> type, ClassParameter<?>... arguments) {
        return ReflectionHelpers.callConstructor(type, arguments);
    }

    /**
     * Stops the engine and drops the SDK objects that stand for it, as a new process would.
     */
    static void reset() {
        rootPath = null;
        sManagers.clear();
        sSettings.clear();
        Navigation.reset();
        SearchData.reset();
        MapStore.reset();
        VoiceStore.reset();
        Demonstration.reset();
        NmeaLog.reset();
        Travelbook.reset();
        Renderer.reset();
        String[][] singletons = {
                {"com.brilabex.sdk.context.BrilabexContext", "sInstance", "sHandler"},
                {"com.brilabex.sdk.navigation.NavigationManager", "sInstance"},
                {"com.brilabex.sdk.navigation.WarningsManager", "sInstance"},
                {"com.brilabex.sdk.position.PositionManager", "sInstance"},
                {"com.brilabex.sdk.travelbook.TravelbookManager", "instance"},
                {"com.brilabex.sdk.voice.VoiceManager", "sInstance"},
                {"com.brilabex.sdk.audio.AudioManager", "Instance"},
                {"com.brilabex.sdk.audio.AudioSettings", "sInstance"},
                {"com.brilabex.sdk.online.OnlineManager", "sInstance"},
                {"com.brilabex.sdk.low.LowGps", "sLocationManager", "sOrientationManager"},
                {"com.brilabex.sdk.low.LowTTS", "sTtsAndroid"},
        };
        for (String[] singleton : singletons) {
            Class<?> type = ReflectionHelpers.loadClass(Engine.class.getClassLoader(), singleton[0]);
            for (int i = 1; i < singleton.length; i++) {
                ReflectionHelpers.setStaticField(type, singleton[i], null);
            }
        }
    }
}
