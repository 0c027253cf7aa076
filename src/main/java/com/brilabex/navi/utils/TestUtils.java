package com.brilabex.navi.utils;

import android.content.Context;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.schedulers.ExecutorScheduler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;

/**
 * Reflection helpers and a scheduler for tests that need to reach into framework or RxJava
 * behaviour.
 */
public class TestUtils {

    /**
     * Sets Build.VERSION.SDK_INT to desired value.
     * @param sdkVersion value to be set to Build.VERSION.SDK_INT
     */
    public static void setSdkVersion(int sdkVersion) throws Exception {
        Field field = Build.VERSION.class.getField("SDK_INT");
        field.setAccessible(true);
        Field modifiersField = Field.class.getDeclaredField("modifiers");
        modifiersField.setAccessible(true);
        // SDK_INT is static final, so FINAL must be cleared from the Field's own modifiers before
        // set() will accept a new value.
        modifiersField.setInt(field, field.getModifiers() & ~Modifier.FINAL);
        // The receiver is null because the field is static.
        field.set(null, sdkVersion);
    }

    /**
     * Calls the onCleared() method via reflection
     * @param viewModel viewModel that contains onCleared() method
     * @param <T> ViewModel
     * @throws Exception when the reflective call fails
     */
    public static <T extends ViewModel> void callViewModelsOnCleared(T viewModel) throws Exception {
        try {
            // onCleared is looked up through superclasses because a ViewModel subclass often does
            // not override it.
            Method method = getDeclaredMethodInHierarchy(viewModel.getClass(), "onCleared");
            // onCleared is protected, so it cannot be invoked without making it accessible.
            method.setAccessible(true);
            method.invoke(viewModel);
        } catch (Exception e) {
            // Every reflective failure, including one thrown inside onCleared, is rewrapped with
            // the cause kept.
            throw new Exception("Reflection failed.\n", e);
        }
    }

    /**
     * Resets app state by clearing the default shared preferences.
     */
    public static void resetAppState(Context context) {
        // apply() writes asynchronously, so in-memory reads see the cleared state at once, while
        // the disk write may still be pending.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply();
    }

    /**
     * Gets method from a superclass as well
     * @param clazz where to search for method
     * @param methodName name of the method
     * @param parameterTypes types of the method parameters
     * @throws NoSuchMethodException when method not found in whole hierarchy
     */
    private static Method getDeclaredMethodInHierarchy(Class<?> clazz, String methodName, Class<?>... parameterTypes) throws NoSuchMethodException {
        try {
            // getDeclaredMethod finds non-public methods but only on this exact class, hence the
            // climb to the superclass.
            return clazz.getDeclaredMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            // The search stops at Object, whose superclass is null; the last NoSuchMethodException
            // is rethrown.
            if (clazz.getSuperclass() != null)
                return getDeclaredMethodInHierarchy(clazz.getSuperclass(), methodName, parameterTypes);
            else
                throw e;
        }
    }

    /**
     * Runs all work synchronously on the calling thread, so tests need no waiting or thread
     * switching.
     */
    public static class ImmediateScheduler extends Scheduler {
        @Override
        public Disposable scheduleDirect(@NonNull Runnable run, long delay, @NonNull TimeUnit unit) {
            // the delay is ignored, tasks run immediately
            return super.scheduleDirect(run, 0, unit);
        }

        @Override
        public Worker createWorker() {
            // reuse ExecutorWorker which is already implemented
            return new ExecutorScheduler.ExecutorWorker(Runnable::run, false);
        }
    }
}
