/*
 * Toolbar logic for the voice activities: a navigation click completes a one-shot close signal,
 * and each menu click pushes its item id onto a stream for the activity to handle. The two
 * subclasses share this behaviour, and only the management variant adds a bindable title.
 */
package com.brilabex.navi.settings.voice.viewmodel

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.databinding.Bindable

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.R
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.utils.rx.SignalingSingle

import io.reactivex.Observable
import io.reactivex.Single

sealed class BaseVoicesActivityViewModel : BindableViewModel(), Toolbar.OnMenuItemClickListener {

    private val closeSignal = SignalingSingle<RxUtils.Notification>()
    private val menuItemClickSignal = SignalingObservable<Int>()

    fun closeActivity(): Single<RxUtils.Notification> = closeSignal

    fun onNavigationClick() = closeSignal.onSuccess(RxUtils.Notification.INSTANCE)

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        menuItemClickSignal.onNext(menuItem.itemId)
        // Returning true reports the click as handled.
        return true
    }

    fun menuItemClick(): Observable<Int> = menuItemClickSignal

    /**
     * Both subclasses inflate this same menu.
     */
    fun getMenu(): Int = R.menu.menu_voice_management

    class VoiceLanguagesActivityViewModel : BaseVoicesActivityViewModel()

    data class VoicesManagementActivityViewModel(@get:Bindable val title: String) :
        BaseVoicesActivityViewModel()
}
