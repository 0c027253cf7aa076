/*
 * Shows the progress of map downloads as a floating indicator, with a circular progress bar, a
 * title, a subtitle, a country flag and an icon. The layout and view ids it hands to
 * BaseFloatingIndicatorView define its expanded and collapsed content. Child views are looked up
 * once at construction, and the setters then write straight into them. An animated hide is
 * remembered, so that a later request to make the view visible slides and fades it back in.
 */
package com.brilabex.navi.map.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

import com.brilabex.navi.R
import com.brilabex.navi.monetization.BaseFloatingIndicatorView
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.binding.ImageViewBindingAdapters

class DownloadFloatingIndicatorView : BaseFloatingIndicatorView {

    private lateinit var circleProgressBar: ProgressBar
    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var expandedViewSwitcher: ViewSwitcher
    private lateinit var expandedIcon: ImageView
    private lateinit var expandedFlag: ImageView
    private lateinit var collapsedIcon: ImageView

    private var isHidden: Boolean = false

    /**
     * Kotlin runs this block after the superclass constructor returns, so the child views must
     * already be in the hierarchy by then; each !! throws if an id is missing.
     */
    init {
        initViews()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)


    private fun initViews() {
        circleProgressBar = findViewById<ProgressBar>(R.id.circleProgressBar)!!
        title = findViewById<TextView>(R.id.title)!!
        subtitle = findViewById<TextView>(R.id.subtitle)!!
        expandedViewSwitcher = findViewById<ViewSwitcher>(R.id.expandedStateView)!!
        expandedIcon = findViewById<ImageView>(R.id.expandedIcon)!!
        expandedFlag = findViewById<ImageView>(R.id.expandedFlag)!!
        collapsedIcon = findViewById<ImageView>(R.id.collapsedIcon)!!
    }

    override fun setProgress(@FloatRange(from = 0.0, to = 1.0) progress: Float) {
        // Scales the 0–1 fraction to a whole percent, truncating: 0.35 gives 35 and 0.999 gives
        // 99.
        circleProgressBar.progress = (100 * progress).toInt()
        super.setProgress(progress)
    }

    fun setExpandedState(isExpanded: Boolean) {
        // Both branches pass true to the base expand or collapse.
        if (isExpanded) expand(true) else collapse(true)
    }

    fun setTitle(title: FormattedString) {
        this.title.text = title.getFormattedString(context)
    }

    fun setSubtitle(subtitle: FormattedString) {
        this.subtitle.text = subtitle.getFormattedString(context)
    }

    fun setFlagName(flag: String?) {
        // The flag image is loaded asynchronously from its name, and a null name is passed through
        // unchanged.
        ImageViewBindingAdapters.setSrcNameAsync(expandedFlag, flag)
    }

    fun setIcon(@DrawableRes icon: Int) {
        // The same drawable is used for both states, so the icon matches whichever state is
        // showing.
        expandedIcon.setImageResource(icon)
        collapsedIcon.setImageResource(icon)
    }

    fun setCollapsedViewSwitcher(position: Int) {
        // Picks the displayed child of the expanded-state switcher, which the view model's
        // collapsed view position drives.
        expandedViewSwitcher.displayedChild = position
    }

    fun hideAnimated() {
        // Slides the view up by its own height while fading it out over 500 ms.
        animate()
            .setDuration(500)
            .translationY(-height.toFloat())
            .alpha(0f)
            .setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The flag is set before GONE is applied, so the overridden setVisibility
                        // knows the hide was animated.
                        isHidden = true
                        visibility = View.GONE
                    }
                }
            )
    }

    fun showAnimated() {
        // Reverses hideAnimated, moving the view back to its resting position at full opacity.
        animate()
            .setDuration(500)
            .translationY(0f)
            .alpha(1f)
            .setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The flag is cleared before VISIBLE is applied, so this setVisibility
                        // call does not start yet another show animation.
                        isHidden = false
                        visibility = View.VISIBLE
                    }
                }
            )
    }

    override fun setVisibility(visibility: Int) {
        // Becoming visible after an animated hide animates the view back in
        if (isHidden && visibility == View.VISIBLE) {
            // Clearing the flag first means repeated VISIBLE calls during the animation start only
            // one show animation.
            isHidden = false
            showAnimated()
        }
        super.setVisibility(visibility)
    }

    /**
     * These ids and layouts tell the base class which content to inflate and which side views
     * belong to the collapsed and expanded states.
     */
    @IdRes
    override fun getCollapsedStateSideContentViewId(): Int {
        return R.id.collapsedStateView
    }

    @IdRes
    override fun getExpandedStateSideContentViewId() =
        R.id.expandedStateView

    @LayoutRes
    override fun getMainContentLayoutResourceId(): Int {
        return R.layout.download_main_content
    }

    @LayoutRes
    override fun getSideContentLayoutResourceId() =
        R.layout.download_side_content
}
