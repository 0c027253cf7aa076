package com.brilabex.navi.modal

import io.reactivex.Observable

/**
 * Drives a sequence of modal dialogs, emitting at most one modal per run of the flow.
 */
interface ModalManager {

    /**
     * Modal dialogs should be visualized once this observable returns their respective ModalType.
     */
    val modal: Observable<ModalType>

    /**
     * Starts the modal flow again from its first step.
     */
    fun requireInitialModal()

    /**
     * Once a modal dialog has been closed, [requireNextModal] should be called to continue in the
     * modal dialog flow to potentially show the next dialog.
     */
    fun requireNextModal()
}
