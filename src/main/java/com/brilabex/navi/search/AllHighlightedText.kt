package com.brilabex.navi.search

import com.brilabex.sdk.search.HighlightedText

/**
 * This AllHighlightedText class helps to process purely text input by highlighting everything.
 */
class AllHighlightedText(text: String) : HighlightedText(text, listOf(HighlightInfo(0, text.length))) {

    /**
     * Wraps an existing HighlightedText as a single highlight covering its whole text, dropping
     * its original highlight ranges.
     */
    constructor(highlightedText: HighlightedText) : this(highlightedText.text)
}
