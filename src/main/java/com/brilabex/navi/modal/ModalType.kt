package com.brilabex.navi.modal

/**
 * Result of one run of the modal flow; every type except NoModal and InterruptedModalFlow stops
 * the flow at its step.
 */
sealed class ModalType {

    /**
     * App should do nothing when [ModalType.NoModal] flow result is propagated.
     */
    object NoModal : ModalType()

    /**
     * Marks an interrupted modal flow; the next run of the flow starts again from its first step.
     */
    object InterruptedModalFlow : ModalType()

    /**
     * Dialog prompting user to give consent to share usage data (FCD) shall be shown once
     * [ModalType.ConsentDialogModal] modal flow result is propagated.
     */
    object ConsentDialogModal : ModalType()

    /**
     * Dialog prompting user to rate the app shall be shown once
     * [ModalType.RateAppDialogModal] modal flow result is propagated.
     */
    object RateAppDialogModal : ModalType()

    /**
     * Requesting location permission dialog shall pop up once
     * [ModalType.RequestLocationPermissionModal] modal flow result is propagated; it is only
     * propagated while location permission has not been granted yet.
     */
    object RequestLocationPermissionModal : ModalType()

    /**
     * Enable GPS dialog should be shown once [ModalType.EnableGpsModal] modal flow result is
     * propagated; it is only propagated while GPS has not been enabled yet.
     */
    object EnableGpsModal : ModalType()

    /**
     * FRW dialog should be shown once [ModalType.FrwModal] modal flow result is propagated; it is
     * only propagated while FRW has not been completed and the offline map list is empty.
     */
    object FrwModal : ModalType()

    /**
     * Dialog prompting user to restore the stored route shall be shown once
     * [ModalType.RestoreRouteModal] modal flow result is propagated.
     */
    object RestoreRouteModal : ModalType()

    /**
     * Promo dialog showing the page at [url] shall be shown once
     * [ModalType.PromoDialogModal] modal flow result is propagated.
     */
    data class PromoDialogModal(val url: String) : ModalType()

    /**
     * Dialog informing about a map update after upgrade from a legacy version of the app should be
     * shown once [ModalType.UpdateMapDialogModal] modal flow result is propagated.
     */
    object UpdateMapDialogModal : ModalType()

    // New types have to be handled in ModalManagerImpl class.
}
