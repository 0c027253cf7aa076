package com.brilabex.navi.feature

/**
 * The button below the switches: state 0 offers to enable every switch, state 1 to disable them.
 */
class ButtonEntry(allEnabled: Boolean) : FeatureEntry(null, "", allEnabled) {

    var buttonState: Int = if (allEnabled) 1 else 0
        private set

    override val itemViewType: Int get() = 1

    val buttonLabel: String get() = if (buttonState == 0) "Enable all" else "Disable all"

    override fun toggle() {
        buttonState = if (buttonState == 0) 1 else 0
    }
}
