/*
 * Base view model for store screens. Subclasses move the screen between the loading, content and
 * error views by setting displayedViewIndex, and each change notifies data binding. Rx work that
 * subclasses add to compositeDisposable is disposed of when the view model is cleared. Each
 * subclass supplies its own retry action.
 */
package com.brilabex.navi.store.viewmodel

import androidx.databinding.Bindable

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.BR

import io.reactivex.disposables.CompositeDisposable

abstract class BaseStoreFragmentViewModel : BindableViewModel() {

    protected val compositeDisposable = CompositeDisposable()

    @get:Bindable
    var displayedViewIndex: Int = 0
        /**
         * Only subclasses may change the index, and every assignment notifies binding, even when
         * the value is unchanged.
         */
        protected set(value) {
            field = value
            notifyPropertyChanged(BR.displayedViewIndex)
        }

    abstract fun onActionButtonClick()

    override fun onCleared() {
        super.onCleared()
        // clear() disposes of pending loads and purchases so their callbacks cannot touch the view
        // model after it is cleared.
        compositeDisposable.clear()
    }

    companion object DisplayedViewIndex {
        const val LOADING = 0
        const val CONTENT = 1
        const val NO_INTERNET_CONNECTION_ERROR = 2
        const val GENERAL_ERROR = 3
    }
}
