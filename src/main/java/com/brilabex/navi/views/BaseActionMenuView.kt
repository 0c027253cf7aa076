/*
 * Turns a vertical LinearLayout into a bottom sheet that is either fully expanded or hidden. It
 * does this by installing its own behavior on the CoordinatorLayout parameters when the view is
 * attached to a window. Sheet state changes fan out to weakly held listeners. Slide progress is
 * kept in currentSlideOffset, which setIsOpen also sets directly.
 */
package com.brilabex.navi.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brilabex.navi.views.behaviors.SaferBottomSheetBehavior
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

@BindingMethods(
    BindingMethod(attribute = "onStateChanged", method = "addStateListener", type = BaseActionMenuView::class),
    BindingMethod(attribute = "openState", method = "setIsOpen", type = BaseActionMenuView::class)
)
abstract class BaseActionMenuView<T : View> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Clamped to 0..1, so a slide offset of -0.4 while hiding is stored as 0.
     */
    var currentSlideOffset = 0f

    protected val behavior: SaferBottomSheetBehavior<T> = SaferBottomSheetBehavior()

    private val bottomSheetStateListeners = mutableListOf<WeakReference<BottomSheetStateListener>>()

    init {
        orientation = LinearLayout.VERTICAL

        // Zero peek height together with skipCollapsed moves the sheet between expanded and hidden
        // with no collapsed stop.
        behavior.peekHeight = 0
        behavior.isHideable = true
        behavior.skipCollapsed = true
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A list iterator lets entries whose listener was garbage collected be removed in
                // the same pass.
                val iterator = bottomSheetStateListeners.listIterator()
                while (iterator.hasNext()) {
                    iterator.next().get()?.run {
                        onStateChanged(newState)
                    } ?: iterator.remove()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                currentSlideOffset = min(max(slideOffset, 0f), 1f)
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        // The cast requires a CoordinatorLayout parent; any other parent's LayoutParams throws
        // ClassCastException.
        val layoutParams = layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = behavior
    }

    fun setIsOpen(isOpen: Boolean) {
        if (isOpen) {
            // The offset is set at once instead of waiting for onSlide callbacks.
            currentSlideOffset = 1f
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            currentSlideOffset = 0f
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    fun addStateListener(bottomSheetStateListener: BottomSheetStateListener) {
        // Only a weak reference is kept, so the caller must hold the listener itself or updates
        // may silently stop.
        bottomSheetStateListeners.add(WeakReference(bottomSheetStateListener))
    }

    fun interface BottomSheetStateListener {
        fun onStateChanged(newState: Int)
    }
}
