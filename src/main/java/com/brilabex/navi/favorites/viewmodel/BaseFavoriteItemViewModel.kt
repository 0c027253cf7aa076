package com.brilabex.navi.favorites.viewmodel

import com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel

/**
 * Base for favorite list rows that adds a selection flag on top of the shared result row view
 * model.
 */
abstract class BaseFavoriteItemViewModel<T> : BaseResultItemViewModel<T>() {

    /**
     * Flag denoting if view model is currently selected on UI site.
     */
    open var isSelected = false
}
