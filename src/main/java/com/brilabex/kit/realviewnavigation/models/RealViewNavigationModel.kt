/*
 * Holds the real-view navigation state; each assignment is pushed into a BehaviorSubject, so new
 * observers first get the latest state, initially DISABLED.
 */
package com.brilabex.kit.realviewnavigation.models

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class RealViewNavigationModel {

	private val stateSubject: Subject<State> = BehaviorSubject.createDefault(State.DISABLED).toSerialized()

	var realViewNavigationState: State = State.DISABLED
		set(value) {
			field = value
			stateSubject.onNext(value)
		}

	fun observeRealViewNavigationState(): Observable<State> = stateSubject

	enum class State {
		ENABLED, DISABLED, DESTROYED
	}
}
