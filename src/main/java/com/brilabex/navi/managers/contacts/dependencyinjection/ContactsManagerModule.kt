package com.brilabex.navi.managers.contacts.dependencyinjection

import android.content.Context
import com.brilabex.navi.dependencyinjection.utils.ForApplication
import com.brilabex.navi.managers.contacts.ContactsManager
import com.brilabex.navi.managers.contacts.ContactsManagerImpl
import com.brilabex.navi.managers.permissions.PermissionsChecker
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ContactsManagerModule {

    @Singleton
    @Provides
    internal fun provideContactsManager(permissionsChecker: PermissionsChecker, @ForApplication context: Context): ContactsManager =
        ContactsManagerImpl(permissionsChecker, context.contentResolver)
}
