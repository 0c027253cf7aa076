/*
 * Gathers device, display, OpenGL, OS, language, version and root-status strings for reporting.
 * openGLInfo creates a throwaway offscreen EGL context, reads the GL strings through it and then
 * tears it down, and the private fields are the fixed offsets, counts and sizes it passes to
 * EGL14. Each other member reads platform state on each call and keeps nothing between calls.
 */
package com.brilabex.navi.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.opengl.GLES10
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import com.brilabex.navi.R
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Locale
import java.util.MissingResourceException

object InfoUtils {
    /**
     * Used by systemLanguageInfo when neither a three-letter nor a two-letter language code is
     * available.
     */
    private var notAvailableText = "N/A"
    private var resolutionFormat = "%dx%d @ %d DPI"

    /**
     * The offsets and counts below index the int and config arrays passed to the array-based EGL14
     * calls.
     */
    private val eglInitOffset = 0
    private var eglInitCount = 1

    private val configAttribValue = 0
    private val configAttribOffset = 0
    private val configNumOffset = 0
    private var configMaxCount = 1

    private var pbufferSize = 64
    private val zeroConfigCount = 0
    private var contextClientVersion = 2

    private val pbufferAttribOffset = 0

    private val contextAttribOffset = 0

    @JvmStatic
    fun appName(context: Context): String =
        context.getString(R.string.app_name)

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun deviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    @JvmStatic
    fun resolutionInfo(activity: Activity): String {
        // getRealSize gives the full display size, including system bars, so a 1080 by 2340 screen
        // at 440 dpi formats as "1080x2340 @ 440 DPI".
        val display = activity.windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        val point = Point()
        display.getRealSize(point)
        display.getMetrics(displayMetrics)
        val dpi = displayMetrics.densityDpi
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.US, resolutionFormat, point.x, point.y, dpi)
    }

    @JvmStatic
    fun openGLInfo(): GLInfo {
        val glInfo = GLInfo()

        var eglDisplay: EGLDisplay? = null
        var eglSurface: EGLSurface? = null
        var eglContext: EGLContext? = null

        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        var version = IntArray(2)
        // Writes the EGL major version into version[0] and the minor version into version[1].
        EGL14.eglInitialize(display, version, eglInitOffset, version, eglInitCount)

        // Requests an RGB, level 0, ES 2 renderable, pbuffer-capable config, and the list must end
        // with EGL_NONE.
        val configSpec = intArrayOf(
            EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
            EGL14.EGL_LEVEL, configAttribValue,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
            EGL14.EGL_NONE
        )
        var configs = arrayOfNulls<EGLConfig>(1)
        var configsCount = IntArray(1)
        // Asks for at most one config and writes the number found into configsCount[0].
        EGL14.eglChooseConfig(display, configSpec, configAttribOffset, configs, configNumOffset, configMaxCount, configsCount, configNumOffset)

        // The surface and context are built only when a config matched; otherwise the returned
        // GLInfo keeps empty strings and isValid is false.
        if (configsCount[0] != zeroConfigCount) {
            val config = configs[0]

            // A small 64 by 64 offscreen surface is enough, because glGetString only needs some
            // context bound to a surface.
            val surfaceAttribs = intArrayOf(EGL14.EGL_WIDTH, pbufferSize, EGL14.EGL_HEIGHT, pbufferSize, EGL14.EGL_NONE)
            eglSurface = EGL14.eglCreatePbufferSurface(display, config, surfaceAttribs, pbufferAttribOffset)

            val contextAttribs = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, contextClientVersion, EGL14.EGL_NONE)
            // Client version 2 matches the ES2 renderable bit requested in the config.
            eglContext = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, contextAttribs, contextAttribOffset)

            // Binds the context to the calling thread so the GLES10 queries below read this
            // context.
            EGL14.eglMakeCurrent(display, eglSurface, eglSurface, eglContext)

            // eglDisplay is set only here, so the teardown branch runs only after this setup path.
            eglDisplay = display
        }

        if (eglDisplay != null && eglSurface != null && eglContext != null) {
            glInfo.glVendor = GLES10.glGetString(GLES10.GL_VENDOR)
            glInfo.glRenderer = GLES10.glGetString(GLES10.GL_RENDERER)
            glInfo.glVersion = GLES10.glGetString(GLES10.GL_VERSION)

            // The context is unbound before the surface and context are destroyed, and the display
            // is terminated last so no EGL objects stay alive after the query.
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroySurface(eglDisplay, eglSurface)
            EGL14.eglDestroyContext(eglDisplay, eglContext)
            EGL14.eglTerminate(eglDisplay)
        }

        return glInfo
    }

    @JvmStatic
    val deviceName: String
        get() {
            return Build.MODEL
        }

    @JvmStatic
    val androidBuildNumberInfo: String
        get() {
            // Falls back to "unknown" when the build fingerprint is empty.
            var buildNumber = Build.FINGERPRINT
            if (TextUtils.isEmpty(buildNumber)) {
                buildNumber = "unknown"
            }

            return buildNumber
        }

    @JvmStatic
    val systemLanguageInfo: String
        get() {
            val currentLocale = Locale.getDefault()

            // Prefers the three-letter code, lowercased, such as "eng". getISO3Language throws
            // MissingResourceException when no such code exists, and the fallback then uses the
            // two-letter language or the N/A text.
            val language: String = try {
                currentLocale.isO3Language.toLowerCase()
            } catch (e: MissingResourceException) {
                val deviceLang = currentLocale.language
                if (TextUtils.isEmpty(deviceLang)) {
                    notAvailableText
                } else deviceLang
            }

            return language
        }

    @JvmStatic
    val appVersionInfo: String
        get() {
            return "18.7.2-854 (SDK 9.1.1)"
        }

    @JvmStatic
    val androidVersionAndName: String
        get() {
            // Appends the release name, then scans every public field of VERSION_CODES for one
            // equal to SDK_INT; for example SDK_INT 33 matches TIRAMISU and adds " (TIRAMISU), API
            // 33".
            val infoBuilder = StringBuilder()
            infoBuilder.append(Build.VERSION.RELEASE)

            val fields = Build.VERSION_CODES::class.java.fields
            for (field in fields) {
                var fieldValue = -1

                try {
                    // The fields are static, so the instance argument is ignored; a field that
                    // getInt cannot read stays -1 and is never matched.
                    fieldValue = field.getInt(Any())
                } catch (ignore: Exception) {
                }

                // If several constants share the current value, each match adds its own name and
                // API suffix.
                if (fieldValue == Build.VERSION.SDK_INT) {
                    infoBuilder.append(" (").append(field.name).append("), ")
                    infoBuilder.append("API ").append(fieldValue)
                }
            }

            return infoBuilder.toString()
        }

    @JvmStatic
    val rootedInfo: String
        get() {
            //Check Build tags for "test-keys".
            if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
                // The checks run from cheapest to costliest: first the build tags, then the known
                // su file paths, and last a process call.
                return "Rooted"
            }

            //check few well known paths for su executable
            val paths = listOf(
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/feedbackDataPublishSubject/local/xbin/su",
                "/feedbackDataPublishSubject/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/feedbackDataPublishSubject/local/su",
                "/su/bin/su")

            // Any single listed path that exists marks the device as rooted.
            val pathsFound = paths.filter { File(it).exists() }

            if(pathsFound.any()) {
                return "Rooted"
            }

            //check for SU executable
            var process: Process? = null
            // Runs which su, and any output line means an su binary is on the path; any throwable,
            // for example a missing which binary, reports Not rooted.
            return try {
                process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
                val breader = BufferedReader(InputStreamReader(process.inputStream))
                if (breader.readLine() != null) {
                    "Rooted"
                } else {
                    "Not rooted"
                }
            } catch (e: Throwable) {
                "Not rooted"
            } finally {
                // Kills the child process on every path, including after an exception.
                process?.destroy();
            }
        }
}
