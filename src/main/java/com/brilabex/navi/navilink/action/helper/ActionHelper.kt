package com.brilabex.navi.navilink.action.helper

import android.net.Uri

import com.brilabex.navi.navilink.action.Action

/**
 * Converts between link strings and Action objects; parseUrl and createStringUrl are meant to
 * round-trip supported actions.
 */
interface ActionHelper {

    /**
     * Parses url string into Action
     */
    fun parseUrl(url: String?): Action

    /**
     * Create Uri from Action
     */
    fun createUrl(action: Action): Uri

    /**
     * Creates string url from Action
     */
    fun createStringUrl(action: Action): String
}
