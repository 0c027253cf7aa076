/*
 * Decides whether real view navigation may run, and handles a refusal.
 */
package com.brilabex.kit.realviewnavigation.concurrency

interface RealViewNavigationConcurrencyProvider {

    fun canRunRealViewNavigation(): Boolean

    fun handleRealViewNavigationConcurrencyConflict()

}
