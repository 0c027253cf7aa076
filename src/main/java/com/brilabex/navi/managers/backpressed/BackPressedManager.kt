package com.brilabex.navi.managers.backpressed

import com.brilabex.navi.interfaces.BackPressedListener
import com.brilabex.navi.managers.drawer.DrawerModel
import java.util.SortedSet

class BackPressedManager(private val drawerModel: DrawerModel) : BackPressedClient {

    // highest priority first, among equal priorities the most recently registered first
    private val listeners: SortedSet<ListenerEntry> = sortedSetOf(compareByDescending<ListenerEntry> { it.priority }.thenByDescending { it.regTime }.thenByDescending { it.order })

    /**
     * Returns true when the press was consumed: an open drawer always wins and is closed before
     * any listener is asked.
     */
    fun onBackPressed(): Boolean {
        if (drawerModel.isOpen()) {
            drawerModel.closeDrawer()
            return true
        }

        listeners.forEach {
            // Stops at the first listener that handles the event, so later entries never see it.
            if (it.listener.onBackPressed()) return true
        }
        return false
    }

    override fun registerBackPressedListener(listener: BackPressedListener, priority: Int) {
        // Ordering ties on priority fall back to registration millis; two registrations in the
        // same millisecond with equal priority are ordered by their registration sequence.
        listeners.add(ListenerEntry(listener, priority, System.currentTimeMillis()))
    }

    override fun unregisterBackPressedListener(listener: BackPressedListener) {
        // Matches by listener equality and removes only the first matching entry.
        listeners.find { it.listener == listener }?.let { listeners.remove(it) }
    }

    private class ListenerEntry(
        val listener: BackPressedListener,
        val priority: Int,
        val regTime: Long
    ) {
        val order: Long = nextOrder++

        companion object {
            private var nextOrder = 0L
        }
    }
}
