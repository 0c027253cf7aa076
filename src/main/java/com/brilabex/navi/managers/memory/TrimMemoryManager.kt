package com.brilabex.navi.managers.memory

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Observes whether the app is in the foreground and logs what the app holds when the system asks
 * it to trim memory.
 */
interface TrimMemoryManager : DefaultLifecycleObserver {

    /**
     * @param level the level given to onTrimMemory
     */
    fun dumpMemoryData(level: Int)
}
