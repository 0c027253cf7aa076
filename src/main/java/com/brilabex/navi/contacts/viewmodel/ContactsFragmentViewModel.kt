/*
 * Drives the contacts screen by filling the adapter from ContactsManager on creation, and again
 * whenever the manager reports a saved or removed contact. While a load runs, it publishes a
 * bindable loading flag. Navigation and phone-book clicks become notifications on two signals,
 * which the screen sees only through read-only Observable properties. Every subscription goes into
 * one CompositeDisposable, which onCleared empties.
 */
package com.brilabex.navi.contacts.viewmodel

import androidx.databinding.Bindable
import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.BR
import com.brilabex.navi.contacts.ContactsAdapter
import com.brilabex.navi.managers.contacts.ContactsManager
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.utils.rx.RxUtils.Notification
import com.brilabex.navi.utils.rx.SignalingObservable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ContactsFragmentViewModel(
        private val contactsManager: ContactsManager,
        val contactsAdapter: ContactsAdapter = ContactsAdapter()
) : BindableViewModel() {

    private val closeContactsSignal = SignalingObservable<Notification>()
    private val goToPhoneBookSignal = SignalingObservable<Notification>()
    private val disposables = CompositeDisposable()

    @get:Bindable
    var loading: Boolean = false
        /**
         * The private setter means only loadContacts changes the flag, and each change notifies
         * data binding through BR.loading.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    val closeContacts: Observable<Notification> = closeContactsSignal
    val goToPhoneBook: Observable<Notification> = goToPhoneBookSignal

    init {
        // Make initial load
        loadContacts()
        // Reload events are moved to the main thread before loadContacts runs, because it touches
        // the adapter and the bound loading flag.
        disposables += Observable.merge(contactsManager.onRemoveContact(), contactsManager.onSaveContact())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loadContacts() }
    }

    override fun onCleared() {
        disposables.clear()
    }

    fun onNavigationClick() {
        closeContactsSignal.onNext(Notification.INSTANCE)
    }

    fun onGoToPhoneBookClick() {
        goToPhoneBookSignal.onNext(Notification.INSTANCE)
    }

    private fun loadContacts() {
        // Clearing first leaves the list empty, with loading true, until the new list arrives.
        contactsAdapter.clear()
        loading = true

        disposables += contactsManager.getContacts()
                .subscribe({ list ->
                    contactsAdapter.setItems(list)
                    loading = false
                }, { })
    }
}
