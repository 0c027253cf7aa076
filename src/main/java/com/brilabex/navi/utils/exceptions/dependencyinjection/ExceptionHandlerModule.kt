/*
 * Dagger module that binds ExceptionHandler to one ExceptionHandlerImpl per component, built from
 * the injected PersistenceManager. The handler is not installed until register is called.
 */
package com.brilabex.navi.utils.exceptions.dependencyinjection

import com.brilabex.kit.data.manager.PersistenceManager
import com.brilabex.navi.utils.exceptions.ExceptionHandler
import com.brilabex.navi.utils.exceptions.ExceptionHandlerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ExceptionHandlerModule {

    @Provides
    @Singleton
    fun provideExceptionHandler(persistenceManager: PersistenceManager): ExceptionHandler {
        return ExceptionHandlerImpl(persistenceManager)
    }
}
