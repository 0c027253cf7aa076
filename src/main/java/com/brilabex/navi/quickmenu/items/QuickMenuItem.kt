package com.brilabex.navi.quickmenu.items

import com.brilabex.navi.viewmodel.QuickMenuViewModel

/**
 * An item of the map's quick menu.
 */
abstract class QuickMenuItem : ActionMenuItem<QuickMenuViewModel, QuickMenuItem>()
