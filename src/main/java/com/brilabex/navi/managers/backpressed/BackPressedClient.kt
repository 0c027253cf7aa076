package com.brilabex.navi.managers.backpressed

import com.brilabex.navi.interfaces.BackPressedListener

interface BackPressedClient {

    /**
     * Register listener to onBackPressed event receiver with default priority (1).
     *
     * Listeners with higher priority receive the event first. Returning true means event was handled here,
     * and needn't propagate further, while returning false means it got through you.
     */
    fun registerBackPressedListener(listener: BackPressedListener
    ) = registerBackPressedListener(listener, 1)

    /**
     * Overload that takes an explicit priority; a larger value is asked before listeners with a
     * smaller one, and the single-argument form uses 1.
     */
    fun registerBackPressedListener(listener: BackPressedListener, priority: Int)

    /**
     * Unregister a previously registered listener.
     */
    fun unregisterBackPressedListener(listener: BackPressedListener)
}
