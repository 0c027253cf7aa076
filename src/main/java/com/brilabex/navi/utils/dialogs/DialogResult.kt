package com.brilabex.navi.utils.dialogs

/**
 * Tells which way a dialog was closed, so a caller can react to the button press or the cancel.
 */
enum class DialogResult {
    /**
     * Indicates that the positive button in dialog has been pressed.
     */
    POSITIVE_BUTTON_PRESSED,

    /**
     * Indicates that the negative button in dialog has been pressed.
     */
    NEGATIVE_BUTTON_PRESSED,

    /**
     * Indicates that the dialog has been canceled.
     */
    CANCELED
}
