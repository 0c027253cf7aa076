/*
 * Declares importing legacy items, given an Android Context.
 */
package com.brilabex.navi.legacylib.manager

import android.content.Context

interface LegacyDatabaseManager {

    fun importLegacyItems(context: Context)
}
