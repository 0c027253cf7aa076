package com.brilabex.kit.dashcam.models

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Model class holding dashcam's recording state.
 */
class DashcamModel {

    /**
     * Seeded with false, so new subscribers and isRecording() always see a value before any
     * setRecording call.
     */
    private val recordingStateSubject = BehaviorSubject.createDefault<Boolean>(false)

    /**
     * Provides dashcam's recording state.
     */
    fun observeRecordingState(): Observable<Boolean> = recordingStateSubject

    /**
     * Sets the current dashcam's recording state.
     */
    fun setRecording(isRecording: Boolean) = recordingStateSubject.onNext(isRecording)

    /**
     * Provides the current recording state.
     */
    fun isRecording(): Boolean = recordingStateSubject.value!!
}
