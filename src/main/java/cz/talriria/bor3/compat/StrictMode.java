/*
 * Enables the platform StrictMode defaults through reflection, so this class loads on platforms
 * without android.os.StrictMode. The static initialiser looks up the class and its enableDefaults
 * method once. Any lookup failure nulls both fields, and enableDefaults then only logs that
 * StrictMode is unsupported.
 */
package cz.talriria.bor3.compat;

import cz.talriria.bor3.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Workaround for older devices to be able to enable StrictMode when supported.
 */
public class StrictMode {
    private static final Log log = new Log(StrictMode.class.getSimpleName());

    private static Method mMethodEnableDefaults;
    /**
     * Non-null only when mMethodEnableDefaults was also found, so enableDefaults checks just this
     * field.
     */
    private static Class<?> mClass;

    static {
        try {
            mClass = Class.forName("android.os.StrictMode");
        } catch (ClassNotFoundException e) {
            mClass = null;
        }

        if (mClass != null) {
            try {
                mMethodEnableDefaults = mClass.getMethod("enableDefaults");
            } catch (SecurityException e) {
                mClass = null;
                mMethodEnableDefaults = null;
            } catch (NoSuchMethodException e) {
                mClass = null;
                mMethodEnableDefaults = null;
            }
        }
    }

    public static void enableDefaults() {
        if (mClass != null) {
            try {
                // The null receiver works because enableDefaults is static. Invocation failures
                // are logged and return before the success message.
                mMethodEnableDefaults.invoke(null);
            } catch (IllegalArgumentException e) {
                log.w("Failed to invoke method.");
                return;
            } catch (IllegalAccessException e) {
                log.w("Failed to invoke method.");
                return;
            } catch (InvocationTargetException e) {
                log.w("Failed to invoke method.");
                return;
            }
            log.d("StrictMode enabled.");
        } else {
            log.d("StrictMode is not supported.");
        }
    }
}
