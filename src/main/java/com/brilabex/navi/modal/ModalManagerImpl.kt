/*
 * Decides which modal dialog to show next by running an ordered list of checks, each a Single that
 * yields a ModalType. The first check that yields something other than NoModal stops the run, and
 * its result goes out through the modal subject on the main thread. The step index of that result
 * is saved, so requireNextModal starts again at that same step and checks it again.
 * requireInitialModal restarts from step 0, and each run disposes the previous run's subscription.
 */
package com.brilabex.navi.modal

import android.Manifest

import com.brilabex.kit.data.manager.PersistenceManager
import com.brilabex.navi.fcd.TrafficDataManager
import com.brilabex.navi.managers.MapEntryWrapper
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.location.GpsChecker
import com.brilabex.navi.managers.permissions.PermissionsChecker
import com.brilabex.navi.managers.positionchange.PositionManagerClient
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager
import com.brilabex.navi.modal.promo.manager.PromoDialogManager
import com.brilabex.navi.navilink.action.ActionModel
import com.brilabex.navi.navilink.action.NoneAction
import com.brilabex.navi.productserver.data.Promo

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import timber.log.Timber

/**
 * The consent step counts its own dialogs, so it can yield ConsentDialogModal only for stored
 * counts 0 and 1.
 */
private const val CONSENT_DIALOG_COUNT_MAX = 2
/**
 * The consent step can yield its dialog only when isUserConsentGiven() returns this value.
 */
private const val TRAFFIC_USER_CONSENT_REQUESTED = 1
/**
 * The rate prompt needs the current position's speed to be below this value.
 */
private const val FULL_STOP = 10
/**
 * The rate prompt needs the app to have been opened at least this many times.
 */
private const val APP_OPENED_COUNT_LIMIT = 3

class ModalManagerImpl(
    promoDialogManager: PromoDialogManager,
    private val actionModel: ActionModel,
    private val persistenceManager: PersistenceManager,
    private val downloadManager: DownloadManager,
    private val restoreRouteManager: RestoreRouteManager,
    positionManagerClient: PositionManagerClient,
    private val trafficDataManager: TrafficDataManager,
    private val gpsChecker: GpsChecker,
    private val permissionsChecker: PermissionsChecker
) : ModalManager {

    /**
     * A PublishSubject does not replay, so a subscriber only gets the modals published after it
     * subscribes.
     */
    private val modalSubject: Subject<ModalType> = PublishSubject.create()
    /**
     * Holds the subscription of the running flow so the next run can cancel it.
     */
    private var modalDisposable: Disposable? = null
    /**
     * Holds the last published step and result; the step is where the next requireNextModal run
     * begins.
     */
    private var runResult: ModalRunResult = ModalRunResult()

    override val modal: Observable<ModalType>
        get() = modalSubject

    /**
     * Defer runs the FRW check at subscription time. When FRW is not completed, it loads the
     * offline map list and FrwListMapper maps it.
     */
    private val frwSingle: Single<ModalType> = Single.defer {
        if (!persistenceManager.wasFrwCompleted()) {
            downloadManager.loadOfflineMapList()
                .map(FrwListMapper)
        } else {
            Single.just(ModalType.NoModal)
        }
    }

    /**
     * fromCallable runs this check on every subscription, and the count goes up as soon as the
     * dialog is chosen.
     */
    private val consentDialogSingle: Single<ModalType> = Single.fromCallable {
        if (persistenceManager.getConsentDialogCount() < CONSENT_DIALOG_COUNT_MAX
            && trafficDataManager.isUserConsentGiven() == TRAFFIC_USER_CONSENT_REQUESTED) {
            persistenceManager.incrementConsentDialogCount()
            ModalType.ConsentDialogModal
        } else {
            ModalType.NoModal
        }
    }

    private val enableGpsSingle: Single<ModalType> = Single.fromCallable {
        if (!gpsChecker.isGpsEnabled) {
            ModalType.EnableGpsModal
        } else {
            ModalType.NoModal
        }
    }

    /**
     * The location permission dialog is requested only while ACCESS_FINE_LOCATION is not granted.
     */
    private val locationPermissionSingle: Single<ModalType> = Single.fromCallable {
        if (!permissionsChecker.hasPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ModalType.RequestLocationPermissionModal
        } else {
            ModalType.NoModal
        }
    }

    /**
     * For example, speed 5, three app openings, navigation started, FRW completed, a crash-free
     * last session and no rate dialog shown so far together give RateAppDialogModal.
     */
    private val ratePromptSingle: Single<ModalType> =
        positionManagerClient.getSinglePosition().map { position ->
            val wasLastSessionCrashFree: Boolean = persistenceManager.wasLastSessionCrashFree()

            if (position.speed < FULL_STOP &&
                wasLastSessionCrashFree &&
                persistenceManager.getAppOpenedCount() >= APP_OPENED_COUNT_LIMIT &&
                persistenceManager.wasNavigationStarted() &&
                persistenceManager.wasFrwCompleted() &&
                !persistenceManager.wasRateDialogShown()) {
                ModalType.RateAppDialogModal
            } else {
                // The flag is set back to crash-free here, so a crash blocks the prompt only for
                // this one check.
                if (!wasLastSessionCrashFree) {
                    persistenceManager.setLastSessionCrashFree(true)
                }
                ModalType.NoModal
            }
        }

    /**
     * Loads the promo on the io scheduler, and PromoMapper turns the promo into a modal.
     */
    private val promoSingle: Single<ModalType> = promoDialogManager.loadPromo()
        .map(PromoMapper)
        .subscribeOn(Schedulers.io())

    /**
     * A stored route is offered only when no navilink action is pending.
     */
    private val restoreRouteSingle: Single<ModalType> = Single.fromCallable {
        if (actionModel.getCurrentAction() == NoneAction &&
            restoreRouteManager.hasStoredRoute()
        ) {
            ModalType.RestoreRouteModal
        } else {
            ModalType.NoModal
        }
    }

    private val updateMapSingle: Single<ModalType> = Single.fromCallable {
        if (persistenceManager.wasLegacyUpdate() && !persistenceManager.wasMapUpdateDialogShown()) {
            ModalType.UpdateMapDialogModal
        } else {
            ModalType.NoModal
        }
    }

    /**
     * The order sets priority: the index is the step saved in runResult. For example, FRW is step
     * 0 and promo is step 7.
     */
    private val modalSteps = listOf(
        frwSingle,
        consentDialogSingle,
        locationPermissionSingle,
        enableGpsSingle,
        updateMapSingle,
        restoreRouteSingle,
        ratePromptSingle,
        promoSingle
        // New modals have to be implemented as Singles that return ModalType
    )

    /**
     * When no step yields a modal, step equals modalSteps.size.
     */
    private data class ModalRunResult(
        val step: Int = 0,
        val result: ModalType = ModalType.NoModal
    )

    override fun requireInitialModal() {
        runModalFlow(true)
    }

    override fun requireNextModal() {
        runModalFlow(false)
    }

    /**
     * The lock stops two calls from starting runs at the same time.
     */
    @Synchronized
    private fun runModalFlow(reset: Boolean) {
        modalDisposable?.dispose()

        // A reset or an interrupted result starts again at step 0. Otherwise the saved step runs
        // again.
        if (reset || runResult.result == ModalType.InterruptedModalFlow) {
            runResult = ModalRunResult()
        }

        // The checks run on a new thread and the results come back on the main thread. An error is
        // only logged, so nothing is published and runResult stays the same.
        modalDisposable = runFromStep(runResult.step)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::publishResult, ErrorLogger)
    }

    private fun runFromStep(step: Int): Single<ModalRunResult> {
        if (step < modalSteps.size) {
            // flatMap subscribes to the next step only after a step yields NoModal. For example,
            // if FRW and consent give NoModal and the permission is missing, the result is step 2.
            return modalSteps[step].flatMap { modal ->
                if (modal != ModalType.NoModal) {
                    Single.just(
                        ModalRunResult(
                            step = step,
                            result = modal
                        )
                    )
                } else {
                    runFromStep(step + 1)
                }
            }
        }
        // Past the last step, later requireNextModal calls publish NoModal at once until a reset.
        return Single.just(
            ModalRunResult(
                step = modalSteps.size,
                result = ModalType.NoModal
            )
        )
    }

    private fun publishResult(result: ModalRunResult) {
        runResult = result

        when (result.result) {
            is ModalType.RateAppDialogModal -> {
                modalSubject.onNext(result.result)
                // Once this flag is set, later rate prompt checks yield NoModal.
                persistenceManager.setRateDialogShown(true)
            }
            is ModalType.PromoDialogModal,
            ModalType.RequestLocationPermissionModal,
            ModalType.EnableGpsModal,
            ModalType.ConsentDialogModal,
            ModalType.RestoreRouteModal,
            ModalType.UpdateMapDialogModal,
            ModalType.FrwModal -> {
                modalSubject.onNext(result.result)
                // The flow stops here; the saved runResult.step lets the next run resume from
                // this step.
            }
            else -> {
                // Any other result, such as InterruptedModalFlow, is published as NoModal, which
                // tells subscribers that nothing is to be shown.
                modalSubject.onNext(ModalType.NoModal)
            }
        }
    }

    private object FrwListMapper : Function<List<MapEntryWrapper>, ModalType> {

        override fun apply(list: List<MapEntryWrapper>): ModalType {
            // An empty offline map list leads to the FRW dialog.
            return if (list.isEmpty()) {
                ModalType.FrwModal
            } else {
                ModalType.NoModal
            }
        }
    }

    private object PromoMapper : Function<Promo, ModalType> {

        override fun apply(promo: Promo): ModalType {

            // The promo dialog needs showPage to be true and a non-null url.
            return promo.takeIf { it.showPage }?.url
                ?.let { ModalType.PromoDialogModal(url = it) }
                ?: ModalType.NoModal
        }
    }


    private object ErrorLogger : Consumer<Throwable> {

        override fun accept(e: Throwable) {
            // The failure is logged as a warning and the flow ends without publishing anything.
            Timber.w(e)
        }
    }
}
