/*
 * Collects the user's feedback text and, on send, turns it into an email-ready record whose body
 * adds app, device and OpenGL details, delivered through an observable the screen subscribes to.
 * Text edits update a trimmed field, and the send handler pushes either an error (empty text) or
 * the record to the emitter captured on subscription. On back, unsent text leads to a confirmation
 * dialog description instead, and only its "leave anyway" button fires the exit signal.
 */
package com.brilabex.navi.settings.feedback.viewmodel

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.brilabex.navi.R
import com.brilabex.navi.interfaces.BackPressedListener
import com.brilabex.navi.utils.Components.DialogComponent
import com.brilabex.navi.utils.InfoUtils
import com.brilabex.navi.utils.rx.RxUtils.Notification
import com.brilabex.navi.utils.rx.SignalingObservable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class GiveUsFeedbackViewModel : ViewModel(), BackPressedListener {

    private val dialogSubject = SignalingObservable<DialogComponent>()
    private val exitSubject = SignalingObservable<Notification>()

    private var feedbackEmitter: ObservableEmitter<FeedbackData>? = null

    private var feedbackText = ""

    /**
     * The emitter is stored only when something subscribes, and share() keeps a single upstream
     * subscription. Until a subscriber exists, onSendClicked does nothing. A resubscribe after all
     * subscribers have left runs create again and replaces the emitter.
     */
    fun getFeedbackDataObservable(): Observable<FeedbackData> {
        return Observable.create<FeedbackData> {
            feedbackEmitter = it
        }.share()
    }

    fun onTextChanged(text: CharSequence) {
        feedbackText = text.toString().trim()
    }

    fun onSendClicked(context: Context) {
        feedbackEmitter?.run {
            // onError ends the stream, so after an empty send this check returns early until the
            // observable is subscribed again.
            if (isDisposed) return

            if (feedbackText.isEmpty()) {
                onError(Throwable())
            } else {
                val subject: String = buildSubject(context)
                val body: String = buildBody(context)
                onNext(FeedbackData("feedback@support.example", subject, body))
            }
        }
    }

    fun exitSignal(): Observable<Notification> = exitSubject

    fun showDialog(): Observable<DialogComponent> = dialogSubject

    /**
     * Because the text is trimmed, whitespace-only input counts as empty and returns false without
     * a dialog. Otherwise the dialog is emitted and true is returned.
     */
    override fun onBackPressed(): Boolean {
        return if (feedbackText.isNotEmpty()) {
            dialogSubject.onNext(DialogComponent(
                R.string.feedback_was_not_sent,
                R.string.leaving_screen_will_delete_message,
                R.string.finish_feedback,
                null,
                R.string.leave_anyway,
                DialogInterface.OnClickListener { _, _ -> exitSubject.onNext(Notification.INSTANCE) }
            ))
            true
        } else false
    }

    private fun buildSubject(context: Context): String {
        return "${InfoUtils.appVersionInfo} - ${context.getString(R.string.give_us_feedback)}"
    }

    /**
     * The body is the feedback text, a blank line, a dashed separator, then one "Label: value"
     * line per non-empty value. The GL lines appear only when openGLInfo reports itself valid.
     */
    private fun buildBody(context: Context): String {
        return with(StringBuilder()) {
            append(feedbackText)
            append("\n\n")
            append("------------------------------------------------")
            append("\n")
            appendField("Product", InfoUtils.appName(context))
            appendField("Version", InfoUtils.appVersionInfo)
            appendField("Device", InfoUtils.deviceName)
            appendField("Device code", InfoUtils.deviceId(context))
            appendField("Android", InfoUtils.androidVersionAndName)
            appendField("Android build number", InfoUtils.androidBuildNumberInfo)
            appendField("Rooted", InfoUtils.rootedInfo)
            with(InfoUtils.openGLInfo()) {
                if (isValid()) {
                    appendField("GL Vendor", glVendor)
                    appendField("GL Rendered", glRenderer)
                    appendField("GL Version", glVersion)
                }
            }
            // The context must be an Activity here, or the cast throws ClassCastException.
            appendField("Resolution", InfoUtils.resolutionInfo(context as Activity))
            appendField("System Language", InfoUtils.systemLanguageInfo)
            toString()
        }
    }

    /**
     * For example, ("Device", "X") appends "Device: X\n", while an empty value appends nothing.
     */
    private fun StringBuilder.appendField(label: String, value: String) {
        if (!TextUtils.isEmpty(value)) {
            append(label)
            append(": ")
            append(value)
            append("\n")
        }
    }

    class FeedbackData(
        val email: String,
        val subject: String,
        val body: String
    )
}
