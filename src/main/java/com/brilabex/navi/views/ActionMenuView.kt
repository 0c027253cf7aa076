/*
 * Shows an action menu as a grid RecyclerView inside the bottom sheet that BaseActionMenuView
 * provides. Data binding calls setViewModel, which inflates the internal layout and attaches a new
 * grid layout manager and the stable-id adapter. setItems then gives the same list to the span
 * lookup and to the adapter. The span count comes from XML attributes and defaults to 3.
 */
package com.brilabex.navi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.recyclerview.widget.GridLayoutManager
import com.brilabex.kit.actionmenuview.R
import com.brilabex.kit.actionmenuview.databinding.LayoutActionMenuInternalBinding
import com.brilabex.navi.quickmenu.ActionMenuAdapter
import com.brilabex.navi.quickmenu.items.ActionMenuItem
import com.brilabex.navi.viewmodel.quickmenu.ActionMenuViewModel
import com.brilabex.navi.views.helper.SpanLookup
import com.brilabex.navi.views.helper.UpsideDownGridLayoutManager

@BindingMethods(
    BindingMethod(attribute = "quickMenuViewModel", method = "setViewModel", type = ActionMenuView::class),
    BindingMethod(attribute = "onItemClick", method = "setOnItemClickListener", type = ActionMenuView::class)
)
class ActionMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseActionMenuView<ActionMenuView>(context, attrs, defStyleAttr) {

    private var layoutManager: GridLayoutManager? = null

    /**
     * Can be set before the layout manager exists: bindViewModel applies it when the manager is
     * created, and later assignments go straight to the current manager.
     */
    var spanLookup: SpanLookup? = null
        set(value) {
            field = value
            layoutManager?.setSpanSizeLookup(value)
        }

    private val adapter = ActionMenuAdapter().apply {
        setHasStableIds(true)
    }

    private var spanCount = 3

    init {
        attrs?.let {
            resources.obtainAttributes(attrs, R.styleable.ActionMenuView).apply {
                // Only XML can set this, and it is read when bindViewModel builds the layout
                // manager.
                spanCount = getInt(R.styleable.ActionMenuView_spanCount, 3)
            }.recycle()
        }
    }

    fun setViewModel(quickMenuViewModel: ActionMenuViewModel<*, *>) {
        bindViewModel(context, quickMenuViewModel)
    }

    fun setOnItemClickListener(listener: ActionMenuAdapter.OnItemClickListener) {
        adapter.setOnItemClickListener(listener)
    }

    private fun bindViewModel(context: Context, quickMenuViewModel: ActionMenuViewModel<*, *>) {
        // Each call inflates another copy of the internal layout and attaches it to this view.
        LayoutActionMenuInternalBinding.inflate(LayoutInflater.from(context), this, true).apply {
            this.quickMenuViewModel = quickMenuViewModel

            quickMenuRecycler.apply {
                // The manager is stored on the view so that a later spanLookup assignment can
                // reach it.
                layoutManager = UpsideDownGridLayoutManager(context, spanCount, 1).also {
                    this@ActionMenuView.layoutManager = it
                    this@ActionMenuView.spanLookup?.let { spanLookup -> it.spanSizeLookup = spanLookup }
                }
                adapter = this@ActionMenuView.adapter
            }
        }
    }

    fun setItems(itemsList: Collection<ActionMenuItem<*, *>>) {
        // The span lookup gets the list before the adapter replaces its contents, so both hold the
        // same items.
        spanLookup?.setItems(itemsList)
        adapter.replaceAll(itemsList)
    }

    /**
     * Result codes exposed to callers; nothing in this class reads them.
     */
    companion object {
        const val CLOSE_MENU = 0
        const val KEEP_OPEN = 1
        const val ADAPTER_CHANGED = 2
        const val CLOSE_MENU_AND_HIDE_ITEM = 3
    }
}
