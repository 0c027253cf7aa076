/*
 * Shared state for the voice list fragments: a bindable adapter and a displayed-view index
 * starting at LOADING, plus a snackbar stream. The snackbar's retry button calls the subclass's
 * reload.
 */
package com.brilabex.navi.settings.voice.viewmodel

import android.view.View

import androidx.databinding.Bindable
import androidx.recyclerview.widget.RecyclerView

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.R
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.voice.VoiceManager
import com.brilabex.navi.utils.Components.ActionSnackBarComponent
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Observable

abstract class BaseVoicesFragmentViewModel(
    protected val voiceManager: VoiceManager,
    protected val connectivityManager: ConnectivityManager
) : BindableViewModel() {

    /**
     * lateinit: a subclass must assign it before binding reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    @get:Bindable
    lateinit var observableAdapter: RecyclerView.Adapter<*>
        protected set

    @get:Bindable
    var displayedViewIndex: Int = LOADING
        protected set

    protected val connectionSnackBarSignal =
        SignalingObservable<ActionSnackBarComponent>()
    /**
     * Built once per view model and reused for every emission; the listener calls reload only on
     * click, after the subclass is fully constructed.
     */
    protected val connectionSnackBarComponent = ActionSnackBarComponent(
        R.string.no_internet_voices_missing,
        R.string.try_again,
        View.OnClickListener { reload() })

    protected abstract fun reload()

    fun connectionSnackBar(): Observable<ActionSnackBarComponent> = connectionSnackBarSignal

    /**
     * Values for displayedViewIndex: LOADING is the start state, and NOT_EMPTY is set by
     * subclasses.
     */
    companion object {
        const val LOADING = 0
        const val NOT_EMPTY = 1
    }
}
