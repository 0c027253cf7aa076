package com.brilabex.kit.cameraview.managers

import android.util.SparseIntArray
import android.view.Surface

// Orientation hints keyed by screen rotation, for a sensor mounted at 90 degrees
internal val orientationHints90 = SparseIntArray().apply {
    // Example: sensor at 90 with ROTATION_90 gives hint 0.
    append(Surface.ROTATION_0, 90)
    append(Surface.ROTATION_90, 0)
    append(Surface.ROTATION_180, 270)
    append(Surface.ROTATION_270, 180)
}

// Orientation hints keyed by screen rotation, for a sensor mounted at 270 degrees
internal val orientationHints270 = SparseIntArray().apply {
    // Example: sensor at 270 with ROTATION_0 gives hint 270.
    append(Surface.ROTATION_0, 270)
    append(Surface.ROTATION_90, 180)
    append(Surface.ROTATION_180, 90)
    append(Surface.ROTATION_270, 0)
}
