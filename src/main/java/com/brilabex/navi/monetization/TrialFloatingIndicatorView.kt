/*
 * Supplies the main and side layouts for a floating trial indicator built on
 * BaseFloatingIndicatorView and wires up its label and image views. Every constructor calls
 * setupViews, which requires both views to exist once the superclass constructor has run, since
 * the !! throws otherwise. If the view is expanded when the posted check runs, an eight-second
 * progress animation plays and the view then collapses itself. setLabel and setTint restyle the
 * views, and the top-level binding adapter feeds the label from a FormattedString.
 */
package com.brilabex.navi.monetization

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.brilabex.navi.R
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.UiUtils
import java.util.concurrent.TimeUnit

class TrialFloatingIndicatorView : BaseFloatingIndicatorView {

    private lateinit var labelView: TextView
    private lateinit var imageView: AppCompatImageView

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews()
    }

    @LayoutRes
    override fun getMainContentLayoutResourceId(): Int {
        return R.layout.trial_indicator_main_content_layout
    }

    @LayoutRes
    override fun getSideContentLayoutResourceId(): Int {
        return R.layout.trial_indicator_side_content_layout
    }

    /**
     * The image is reported as the side content view for the expanded state.
     */
    @IdRes
    override fun getExpandedStateSideContentViewId(): Int = R.id.image

    private fun setupViews() {
        labelView = findViewById<TextView>(R.id.label)!!
        imageView = findViewById<AppCompatImageView>(R.id.image)!!

        // Posting defers the expanded check until the message queue runs it, after construction
        // has finished.
        post {
            if (expanded) {
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = TimeUnit.SECONDS.toMillis(8)
                    addUpdateListener {
                        val value = (it.animatedValue as Float)
                        setProgress(value)
                        // The final animation frame delivers exactly 1f, so the collapse happens
                        // once, at the end of the eight seconds.
                        if (value == 1f) {
                            collapse(true)
                        }
                    }
                    start()
                }
            }
        }
    }

    fun setLabel(text: String) {
        labelView.text = text
    }

    /**
     * The resource is resolved to a color int once, and both the text and the image get that same
     * color.
     */
    fun setTint(@ColorRes tintColorRes: Int) {
        val tintColor = UiUtils.getColor(context, tintColorRes)
        labelView.setTextColor(tintColor)
        UiUtils.setTint(imageView, tintColor)
    }
}

/**
 * Lets layouts bind a FormattedString to the "label" attribute; it is resolved against the view's
 * context before being set as text.
 */
@BindingAdapter("label")
fun setLabel(view: TrialFloatingIndicatorView, formattedString: FormattedString) {
    view.setLabel(formattedString.getFormattedString(view.context))
}
