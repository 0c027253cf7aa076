package com.brilabex.navi.search

import com.brilabex.sdk.search.HighlightedText

/**
 * This NonHighlightedText class helps to process purely text input in non highlighted fashion.
 */
class NonHighlightedText @JvmOverloads constructor(text: String = "") : HighlightedText(text, arrayListOf())
