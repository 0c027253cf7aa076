/*
 * Combines the dashcam and real-view navigation concurrency contracts so one object arbitrates
 * both features.
 */
package com.brilabex.navi.managers.concurrency

import com.brilabex.kit.dashcam.concurrency.DashcamConcurrencyProvider
import com.brilabex.kit.realviewnavigation.concurrency.RealViewNavigationConcurrencyProvider

interface ConcurrencyManager: DashcamConcurrencyProvider, RealViewNavigationConcurrencyProvider
