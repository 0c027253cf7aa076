/*
 * Builds a flag name from iso, so pt-BR becomes flg_pt_br.
 */
package com.brilabex.navi.utils.extensions

import com.brilabex.navi.managers.MapEntryWrapper

fun MapEntryWrapper.flagName() = "flg_${iso.toLowerCase().replace('-', '_')}"
