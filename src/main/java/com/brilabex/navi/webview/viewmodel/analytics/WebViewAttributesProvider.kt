package com.brilabex.navi.webview.viewmodel.analytics

import com.brilabex.navi.interfaces.AnalyticsLogger

class WebViewAttributesProvider(
    private val action: Action,
    private val url: String?
) : AnalyticsLogger.AttributeProvider {

    override fun fillAttributes(attributes: MutableMap<String, Any?>) {
        attributes["action"] = action.value
        attributes["url"] = url
    }

    /**
     * Analytics logs the value strings.
     */
    enum class Action(val value: String) {
        SHOWN("shown"),
        BUY("buy"),
        CLOSE("close")
    }
}
