package com.brilabex.navi.managers.backpressed

import com.brilabex.navi.interfaces.BackPressedListener
import com.brilabex.navi.managers.drawer.DrawerModel
import java.util.SortedSet

class BackPressedManager(private val drawerModel: DrawerModel) : BackPressedClient {

    // highest priority first, among equal priorities the most recently registered first
    private val listeners: SortedSet<ListenerEntry> = sortedSetOf(compareByDescending<ListenerEntry> { it.priority }.thenByDescending { it.regTime })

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
        // same millisecond with equal priority compare equal, so the sorted set keeps only the
        // first.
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
    )
}
