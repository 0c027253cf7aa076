/*
 * Shows notification items in a RecyclerView whose list can be capped by the maxItemsCount XML
 * attribute. The init block reads that attribute once, then wires a stable-id adapter, a layout
 * manager with scrolling turned off and a default item animator. Each call to setNotificationItems
 * trims the list to the cap, hands it to the adapter and jumps back to the first position.
 */
package com.brilabex.kit.notificationcenter.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.kit.notificationcenter.NotificationCenterAdapter
import com.brilabex.kit.notificationcenter.NotificationCenterLayoutManager
import com.brilabex.kit.notificationcenter.R
import com.brilabex.kit.notificationcenter.items.BaseNotificationItem
import com.brilabex.kit.notificationcenter.viewmodel.OnItemClickCallback

/**
 * View which uses [RecyclerView] with [NotificationCenterLayoutManager] and [NotificationCenterAdapter]
 * to display a list of notification items.
 *
 * [maxItemsCount] specifies how many items can [RecyclerView] contain at most.
 */
class NotificationCenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val adapter = NotificationCenterAdapter()
    /**
     * Set once from XML and never changed afterwards; it holds UNLIMITED (-1) when the attribute
     * is absent.
     */
    private var maxItemsCount: Int

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NotificationCenterView)
        maxItemsCount = ta.getInt(R.styleable.NotificationCenterView_maxItemsCount, UNLIMITED)
        ta.recycle()
        // Stable ids are switched on before setAdapter, because RecyclerView refuses this change
        // once the adapter has observers.
        adapter.setHasStableIds(true)
        this.layoutManager = NotificationCenterLayoutManager(context).apply {
            setScrollEnabled(false)
        }
        setAdapter(adapter)
        this.itemAnimator = DefaultItemAnimator()
    }

    fun setOnItemClickCallback(onItemClickCallback: OnItemClickCallback?) {
        adapter.setOnItemClickCallback(onItemClickCallback)
    }

    fun setNotificationItems(itemsList: List<BaseNotificationItem<*>>) {
        if (maxItemsCount == UNLIMITED) {
            adapter.replaceAll(itemsList)
        } else {
            // With a cap of 3 and five items, take keeps the first three; a cap of 0 passes an
            // empty list.
            adapter.replaceAll(itemsList.take(maxItemsCount))
        }
        // Returns the view to the first item after each replacement.
        scrollToPosition(0)
    }

    private companion object {
        const val UNLIMITED = -1
    }
}
