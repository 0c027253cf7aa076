/*
 * Loads postal addresses from the contacts provider off the main thread and caches the list in a
 * replaying subject. It then watches the provider to report later saves and removals. Loading
 * starts lazily, when any public stream is first subscribed or when the contacts-read permission
 * is granted. That load runs once through a shared cached attempt, which also registers the
 * content observer. Each change notification reloads the whole list and diffs it against the
 * cache. It then publishes the new list before emitting saved and removed contacts.
 */
package com.brilabex.navi.managers.contacts

import android.Manifest
import android.content.ContentResolver
import android.database.ContentObserver
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal

import com.brilabex.navi.contacts.ContactData
import com.brilabex.navi.managers.permissions.PermissionsChecker
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.rx.plusAssign

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

/**
 * Columns read for each row in getContactsFromResolver; every getColumnIndex lookup there needs
 * its column listed here.
 */
private val projection =
    arrayOf(
        StructuredPostal._ID,
        StructuredPostal.TYPE,
        StructuredPostal.DISPLAY_NAME,
        StructuredPostal.STREET,
        StructuredPostal.REGION,
        StructuredPostal.CITY,
        StructuredPostal.POSTCODE,
        StructuredPostal.COUNTRY,
        StructuredPostal.PHOTO_URI
    )

class ContactsManagerImpl(
    permissionsChecker: PermissionsChecker,
    private val contentResolver: ContentResolver
) : ContentObserver(null), ContactsManager {
    private val contactsSubject = BehaviorSubject.create<List<ContactData>>()
    // This is a var because a failed attempt is replaced by a fresh one. cache() makes repeated
    // subscribers share a single load instead of querying again.
    private var initAttemptCompletable = createInitAttemptCompletable()
    // Publish subjects replay nothing, so subscribers only see changes that happen after they
    // subscribe.
    private val onSaveContactSubject = PublishSubject.create<ContactData>()
    private val onRemoveContactSubject = PublishSubject.create<ContactData>()

    private val disposables = CompositeDisposable()

    // A newly granted read permission starts another load attempt without waiting for a new
    // subscriber.
    init {
        disposables += permissionsChecker.observeGrantedPermission()
            .filter { it == Manifest.permission.READ_CONTACTS }
            .subscribe {
                checkContactsInit()
            }
    }

    override fun onSaveContact(): Observable<ContactData> = onSaveContactSubject
        .doOnSubscribe {
            checkContactsInit()
        }

    override fun onRemoveContact(): Observable<ContactData> = onRemoveContactSubject
        .doOnSubscribe {
            checkContactsInit()
        }

    // take(1) ends after the cached list or the first list to arrive. An empty cache therefore
    // makes the Single wait for a successful load rather than fail.
    override fun getContacts(): Single<List<ContactData>> = Single.fromObservable(contactsSubject
        .take(1))
        .doOnSubscribe {
            checkContactsInit()
        }

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)

        // Returns early until a first load has filled the cache, so there is always a baseline to
        // diff against.
        val oldContacts = contactsSubject.value?.toMutableList() ?: return
        // Compare the cached contacts with the current ones; what is left in oldContacts was removed
        disposables += getContactsFromResolver()
            .subscribe({ actualContacts ->
                val equalMissingItems = mutableListOf<ContactData>()
                for (actualContact in actualContacts) {
                    // An exact match is unchanged. A non-match is new or edited, and dropping old
                    // entries with the same contactId stops an edit from also counting as a
                    // removal. Example: cache [A(1), B(2)] and provider [A, B'(2), C(3)] give
                    // saved B' and C, and nothing removed.
                    if (!oldContacts.remove(actualContact)) {
                        equalMissingItems += actualContact

                        val partialMissingItems = oldContacts.filter {
                            it.contactId == actualContact.contactId
                        }

                        oldContacts.removeAll(partialMissingItems)
                    }
                }

                // Publishing the list first means handlers of the save and remove events already
                // see the updated list through getContacts.
                contactsSubject.onNext(actualContacts)

                for (contact in equalMissingItems) {
                    onSaveContactSubject.onNext(contact)
                }

                for (contact in oldContacts) {
                    onRemoveContactSubject.onNext(contact)
                }
            }, Timber::e)
    }

    private fun createInitAttemptCompletable(): Completable {
        return getContactsFromResolver()
            .doOnSuccess { contacts ->
                contactsSubject.onNext(contacts)
                // Registered only after the first successful load, with descendant URIs included,
                // so notifications arrive once a baseline exists.
                contentResolver.registerContentObserver(
                    StructuredPostal.CONTENT_URI,
                    true, this
                )
            }
            .doOnError {
                Timber.e(it)
                // The failed instance stays cached and completes, because onErrorComplete swallows
                // the error. Only swapping in a new instance lets a later checkContactsInit query
                // again.
                initAttemptCompletable = createInitAttemptCompletable()
            } // so next time it can be retried
            .ignoreElement()
            .onErrorComplete()
            .cache()
    }

    // hasValue stays false until a load succeeds. Until then every caller subscribes to the
    // current attempt, which after a failure is the fresh one.
    private fun checkContactsInit() {
        if (!contactsSubject.hasValue()) {
            disposables += initAttemptCompletable
                .subscribe()
        }
    }

    private fun getContactsFromResolver(): Single<List<ContactData>> {
        // The query runs on the io scheduler and results arrive on the main thread, so every
        // subject emission in this class happens on the main thread.
        return Single.fromCallable {
            // A null cursor becomes an exception inside fromCallable and takes the Single's error
            // path.
            val cursor = requireNotNull(contentResolver.query(
                StructuredPostal.CONTENT_URI,
                projection, null, null, null
            ))
            val contacts = mutableListOf<ContactData>()
            cursor.use {
                while (cursor.moveToNext()) {
                    var type: String? = cursor.getString(cursor.getColumnIndex(StructuredPostal.TYPE))
                    // A blank TYPE falls back to TYPE_OTHER, so toInt below has a number to parse.
                    if (TextUtils.isEmpty(type)) {
                        type = StructuredPostal.TYPE_OTHER.toString()
                    }
                    val contact = ContactData(
                        cursor.getLong(cursor.getColumnIndex(StructuredPostal._ID)),
                        type!!.toInt(),
                        cursor.getString(cursor.getColumnIndex(StructuredPostal.DISPLAY_NAME)),
                        cursor.getString(cursor.getColumnIndex(StructuredPostal.STREET)),
                        cursor.getString(cursor.getColumnIndex(StructuredPostal.REGION)),
                        cursor.getString(cursor.getColumnIndex(StructuredPostal.CITY)),
                        cursor.getString(cursor.getColumnIndex(StructuredPostal.POSTCODE)),
                        cursor.getString(cursor.getColumnIndex(StructuredPostal.COUNTRY)),
                        cursor.getString(cursor.getColumnIndex(StructuredPostal.PHOTO_URI))
                    )
                    contacts.add(contact)
                }
            }
            contacts.toList()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Unregistering and clearing happen only when the runtime finalizes this object.
    protected fun finalize() {
        contentResolver.unregisterContentObserver(this)
        disposables.clear()
    }
}
