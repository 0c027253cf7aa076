/*
 * Provides a pill-shaped indicator whose width can shrink to a circle and grow back, with two
 * progress bars and side content that swap as it does. Construction inflates a shared frame, reads
 * the styled colors and direction, places the subclass's main and side layouts, and hides the view
 * until onSizeChanged first runs. collapse and expand drive currentWidth, which onMeasure forces
 * as an exact width, and crossfade the side views, while isAnimatingWidth blocks new calls during
 * a width animation. A collapse requested before layout, or restored from saved state, waits in
 * pendingCollapse and is applied once a size is known.
 */
package com.brilabex.navi.monetization

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.brilabex.kit.floatingindicator.R
import com.brilabex.kit.floatingindicator.databinding.LayoutFloatingIndicatorBinding
import com.brilabex.navi.utils.UiUtils

abstract class BaseFloatingIndicatorView : FrameLayout {

    /**
     * Called from setupViews during construction, before a Kotlin subclass's own property
     * initializers have run, so an override must not rely on them.
     */
    @LayoutRes
    protected abstract fun getMainContentLayoutResourceId(): Int

    @LayoutRes
    protected abstract fun getSideContentLayoutResourceId(): Int

    /**
     * The view is looked up after the side layout is added and the result is force-unwrapped, so
     * this id must exist in the inflated views.
     */
    @IdRes
    protected abstract fun getExpandedStateSideContentViewId(): Int

    /**
     * If no view matches this id, collapsedStateSideView stays null and animateContentAlpha fades
     * only the progress bars.
     */
    @IdRes
    protected open fun getCollapsedStateSideContentViewId(): Int = 0


    /**
     * True while a width animation runs, during which collapse and expand do nothing; only the
     * animators' end listeners clear it.
     */
    protected var isAnimatingWidth = false

    /**
     * Changes only when a width change finishes, so during an animated collapse it still reads
     * true.
     */
    protected var expanded = true
    /**
     * Width in pixels that onMeasure forces; -1 means the width offered by the parent is used.
     */
    private var currentWidth = -1

    /**
     * Set when collapse is called before the view has a width, or when restored state was
     * collapsed; consumed in the block posted from onSizeChanged.
     */
    private var pendingCollapse: Boolean = false

    /**
     * Share of the height used as each progress bar's inset from the edges; setupViews sets it per
     * API level.
     */
    private var marginRatio: Float = 0.2f

    /**
     * Decides at which index the side content is inserted and the container's gravity; 0 unless
     * the attribute says otherwise.
     */
    private var collapsingDirection = 0

    private lateinit var binding: LayoutFloatingIndicatorBinding

    @ColorInt
    private var viewBackgroundColor = 0

    @ColorInt
    private var pressedStateColor = 0

    /**
     * The setter applies the color to the bar view at once, which needs binding, so setupViews
     * assigns it only after inflating.
     */
    @ColorInt
    var progressBarBackgroudColor = 0
        set(@ColorInt color) {
            field = color
            binding.progressBarBackground.setBackgroundColor(color)
        }

    @ColorInt
    var progressBarForegroundColor = 0
        set(@ColorInt color) {
            field = color
            binding.progressBarForeground.setBackgroundColor(color)
        }

    @FloatRange(from = 0.0, to = 1.0)
    private var progress = 0.0f

    /**
     * Null when the subclass supplies no matching collapsed-state view.
     */
    private var collapsedStateSideView: View? = null
    private lateinit var expandedStateSideView: View

    constructor(context: Context) : super(context) {
        setupViews(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(attrs)
    }


    private fun setCurrentWidthAnimationValue(value: Int) {
        currentWidth = value
        requestLayout()
    }

    private fun setupViews(attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)

        // Attaching with true adds the frame as a child first, so the subclass layouts can then be
        // inflated into its containers.
        binding = LayoutFloatingIndicatorBinding.inflate(inflater, this, true)
        attrs?.let {
            val resources = resources
            // Without attrs, as with the one-argument constructor, the colors and direction keep
            // their 0 defaults.
            val typedArray = resources.obtainAttributes(attrs, R.styleable.BaseFloatingIndicatorView)
            collapsingDirection = typedArray.getInteger(R.styleable.BaseFloatingIndicatorView_collapsingDirection, 0)
            viewBackgroundColor = typedArray.getColor(R.styleable.BaseFloatingIndicatorView_viewBackgroundColor, UiUtils.getColor(context, R.color.invert))
            pressedStateColor = typedArray.getColor(R.styleable.BaseFloatingIndicatorView_pressedStateColor, UiUtils.getColor(context, R.color.colorAccentSelected))
            progressBarBackgroudColor = typedArray.getColor(R.styleable.BaseFloatingIndicatorView_progressBarBackgroundColor, UiUtils.getColor(context, R.color.invert))
            progressBarForegroundColor = typedArray.getColor(R.styleable.BaseFloatingIndicatorView_progressBarForegroundColor, UiUtils.getColor(context, R.color.colorAccent))
            typedArray.recycle()
        }

        val titleId = getMainContentLayoutResourceId()
        inflater.inflate(titleId, binding.mainContent)
        val layoutId = getSideContentLayoutResourceId()
        // Inflated unattached so it can be inserted at a chosen index: 0 puts it first, 1 after
        // the first child already there; any other direction value leaves it out.
        val sideView = inflater.inflate(layoutId, binding.linearLayoutContainer, false)
        val params: FrameLayout.LayoutParams = binding.linearLayoutContainer.layoutParams as FrameLayout.LayoutParams
        when (collapsingDirection) {
            COLLAPSING_DIRECTION_LEFT -> {
                binding.linearLayoutContainer.addView(sideView, 0)
                params.gravity = Gravity.START
            }
            COLLAPSING_DIRECTION_RIGHT -> {
                binding.linearLayoutContainer.addView(sideView, 1)
                params.gravity = Gravity.END
            }
        }
        binding.linearLayoutContainer.layoutParams = params
        // clipToOutline keeps children inside the rounded background's outline; older versions use
        // a larger inset ratio instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            clipToOutline = true
            marginRatio = 0.2f
        } else {
            marginRatio = 0.5f
        }
        collapsedStateSideView = findViewById<View>(getCollapsedStateSideContentViewId())
        expandedStateSideView = findViewById<View>(getExpandedStateSideContentViewId())!!
        collapsedStateSideView?.alpha = 0.0f
        // The view stays invisible until onSizeChanged's posted block sets alpha to 1, so a
        // pending collapse is applied before anything is seen.
        alpha = 0.0f
    }

    /**
     * Margins, corner radius and the ripple depend on the size, so they are rebuilt on every size
     * change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setHorizontalMargins(binding.progressBarForeground)
        setHorizontalMargins(binding.progressBarBackground)

        background = getBackgroundDrawable()
        foreground = getForegroundDrawable()

        // Alpha is 0 here only from setupViews, so this normally runs after the first size change;
        // posting defers it past the current layout pass so collapse sees a non-zero width.
        if (alpha == 0.0f) {
            post {
                if (pendingCollapse) {
                    pendingCollapse = false
                    collapse(false)
                }
                alpha = 1.0f
            }
        }
    }

    /**
     * Keeping the color means later size changes rebuild the background with it rather than the
     * styled one.
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        viewBackgroundColor = color
        super.setBackground(getBackgroundDrawable())
    }

    fun collapse(animate: Boolean = false) {
        // Before the first layout the width is 0; the request is stored and replayed without
        // animation from onSizeChanged.
        if (width == 0) {
            pendingCollapse = true
            return
        }
        if (expanded && !isAnimatingWidth) {
            // Pins the inner container to the full width so its content is clipped rather than
            // reflowed as the outer view narrows.
            val layoutParams: ViewGroup.LayoutParams = binding.linearLayoutContainer.layoutParams
            layoutParams.width = width
            binding.linearLayoutContainer.layoutParams = layoutParams

            // Collapsed width equals the height, which with a corner radius of half the height
            // makes a circle.
            val currentWidth = height
            if (animate) {
                isAnimatingWidth = true
                val valueAnimator: ValueAnimator = ValueAnimator.ofInt(width, currentWidth)
                valueAnimator.duration = 500
                valueAnimator.addUpdateListener { animation -> setCurrentWidthAnimationValue(animation.animatedValue as Int) }
                valueAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        isAnimatingWidth = false
                        expanded = false
                    }
                })
                valueAnimator.start()
            } else {
                setCurrentWidthAnimationValue(currentWidth)
                expanded = false

            }
            // Runs at once in both branches, so the content fade overlaps the width animation.
            animateContentAlpha(true, animate)
        }
    }

    fun expand(animate: Boolean = false) {
        if (!expanded && !isAnimatingWidth) {
            val minWidth = height
            // This is the width the container was pinned to in collapse, the width before
            // collapsing.
            val maxWidth = binding.linearLayoutContainer.width
            if (animate) {
                isAnimatingWidth = true
                val valueAnimator = ValueAnimator.ofInt(minWidth, maxWidth)
                valueAnimator.duration = 500
                // Each frame applies the animated width, except that once currentWidth already
                // equals maxWidth from an earlier frame, -1 is applied so onMeasure goes back to
                // the parent's width.
                valueAnimator.addUpdateListener { animation ->
                    val width = if (currentWidth == maxWidth) -1 else animation.animatedValue as Int
                    setCurrentWidthAnimationValue(width);
                }
                valueAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        isAnimatingWidth = false
                        expanded = true
                    }
                })
                valueAnimator.start()
            } else {
                // -1 hands the width back to the parent's measure spec at once.
                setCurrentWidthAnimationValue(-1);
                expanded = true
            }
            animateContentAlpha(false, animate)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = super.onSaveInstanceState()!!
        val savedState = SavedState(parcelable);
        savedState.isExpanded = expanded;
        return savedState
    }

    override fun onRestoreInstanceState(parcelable: Parcelable) {
        if (parcelable !is SavedState) {
            super.onRestoreInstanceState(parcelable)
            return
        }
        super.onRestoreInstanceState(parcelable.superState)
        // A collapsed state is not applied here but through pendingCollapse, since the view may
        // not have a size yet.
        pendingCollapse = !parcelable.isExpanded
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // -1 means no fixed width, the measured size is used
        val width = if (currentWidth == -1) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else {
            currentWidth
        }
        // The width is passed as EXACTLY, so children measure against it: with the parent offering
        // 400 and currentWidth -1 the view is 400 wide, with currentWidth 250 it is 250 whatever
        // the parent offers.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec)
    }

    /**
     * Only the foreground bar is recomputed; before layout width and height are 0, and
     * onSizeChanged redoes it with the real size.
     */
    @CallSuper
    open fun setProgress(@FloatRange(from = 0.0, to = 1.0) progress: Float) {
        this.progress = progress
        setHorizontalMargins(binding.progressBarForeground)
    }

    fun isExpanded() = expanded

    private fun setHorizontalMargins(view: View) {
        // With height 100, width 400 and ratio 0.2, margin is 20 and contentWidth 360; progress
        // 0.25 gives the foreground marginEnd 20 + 270 = 290, a bar 90 wide, while the
        // background's stays 20.
        val margin = (height * marginRatio).toInt()
        val contentWidth = width - 2 * margin
        val params: FrameLayout.LayoutParams = view.layoutParams as FrameLayout.LayoutParams
        params.marginStart = margin
        // The foreground bar's right end moves in from the full inset width by the share of
        // progress not yet reached; the background bar keeps the full inset width.
        val shown = if (view === binding.progressBarForeground) progress else 1.0f
        params.marginEnd = margin + (contentWidth * (1 - shown)).toInt()
        view.layoutParams = params
    }

    /**
     * Side views fade only when a collapsed-state view exists and follow animate; the progress
     * bars always fade over 500 ms even when animate is false.
     */
    private fun animateContentAlpha(collapsing: Boolean, animate: Boolean) {
        collapsedStateSideView?.let { collapsedStateSideView ->
            val expandedAlpha: Float
            val collapsedAlpha: Float
            if (collapsing) {
                expandedAlpha = 0.0f
                collapsedAlpha = 1.0f
            } else {
                expandedAlpha = 1.0f
                collapsedAlpha = 0.0f
            }

            if (animate) {
                expandedStateSideView.animate().alpha(expandedAlpha).setDuration(500).start()
                collapsedStateSideView.animate().alpha(collapsedAlpha).setDuration(500).start()
            } else {
                expandedStateSideView.alpha = expandedAlpha
                collapsedStateSideView.alpha = collapsedAlpha
            }
        }
        binding.progressBarForeground.animate().alpha(if (collapsing) 0.0f else 1.0f).setDuration(500).start()
        binding.progressBarBackground.animate().alpha(if (collapsing) 0.0f else 1.0f).setDuration(500).start()
    }

    private fun getBackgroundDrawable(): Drawable {
        val dr: StateListDrawable = StateListDrawable()
        // The pressed color is used only where getForegroundDrawable gives no ripple, and is added
        // first because a StateListDrawable uses the first state that matches.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            dr.addState(PRESSED_ENABLED_STATE_SET, createRoundedBackground(pressedStateColor))
        }
        dr.addState(ENABLED_STATE_SET, createRoundedBackground(viewBackgroundColor))
        return dr
    }

    private fun getForegroundDrawable(): Drawable? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val attrs: TypedValue = TypedValue()
            // Resolves the theme's selectableItemBackground to its drawable resource, giving press
            // feedback drawn over the content.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, attrs, true)
            return ContextCompat.getDrawable(context, attrs.resourceId)
        }
        return null
    }

    private fun createRoundedBackground(@ColorInt color: Int): Drawable {
        val drawable = GradientDrawable()
        // Built while the height is 0, as from setBackgroundColor before layout, the corners are
        // square until onSizeChanged rebuilds it.
        drawable.cornerRadius = (height / 2).toFloat()
        drawable.setColor(color)
        return drawable
    }

    /**
     * Carries the expanded flag across recreation, written as 1 or 0 after the parent's state.
     */
    private class SavedState : BaseSavedState {
        private var expanded: Boolean = false

        var isExpanded: Boolean
            set(expanded) {
                this.expanded = expanded
            }
            get() = this.expanded

        constructor(superState: Parcelable) : super(superState)

        /**
         * Reads in the order writeToParcel writes: the parent's state first, then the flag.
         */
        constructor(source: Parcel) : super(source) {
            this.expanded = source.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (this.expanded) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState? {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        /**
         * Values of the collapsingDirection attribute; 0 is also what setupViews uses when the
         * attribute is missing.
         */
        const val COLLAPSING_DIRECTION_LEFT = 0;
        const val COLLAPSING_DIRECTION_RIGHT = 1;
    }
}
