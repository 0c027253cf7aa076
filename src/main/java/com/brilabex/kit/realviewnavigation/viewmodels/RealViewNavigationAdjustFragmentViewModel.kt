/*
 * Lets drag gestures adjust a local camera rotation on a screen that closes through a signal. On
 * create it loads the saved X and Y rotation and applies it to the camera. Each touch hides the
 * tooltip and goes to a lazily built GestureDetector whose scroll callback calls onMoved; on
 * finger-up the rotation is stored back in the settings manager. Navigation and save clicks both
 * emit on closeSignal, which callers observe through closeFragment. The pause hook notes whether
 * the tooltip was already hidden, which sets tooltipAnimationDuration to zero.
 */
package com.brilabex.kit.realviewnavigation.viewmodels

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import androidx.databinding.Bindable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.kit.realviewnavigation.BR
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationSettingsManager
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.utils.rx.RxUtils.Notification
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import kotlin.math.abs

private const val TOOLTIP_ANIMATION_DURATION = 300L

class RealViewNavigationAdjustFragmentViewModel(
	private val cameraManager: CameraManager,
	private val realViewNavigationSettingsManager: RealViewNavigationSettingsManager
) : BindableViewModel(), DefaultLifecycleObserver {

	@get:Bindable
	var tooltipVisible: Boolean = true
		private set(value) {
			field = value
			notifyPropertyChanged(BR.tooltipVisible)
		}
	val tooltipAnimationDuration: Long
		get() = if (tooltipHiddenOnPause) {
			0L
		} else {
			TOOLTIP_ANIMATION_DURATION
		}

	private var localRotationX = 0f
	private var localRotationY = 0f

	private var tooltipHiddenOnPause = false

	private lateinit var gestureDetector: GestureDetector

	private val closeSignal = SignalingObservable<Notification>()
	private val disposables = CompositeDisposable()

	@CallSuper
	override fun onCreate(owner: LifecycleOwner) {
		localRotationX = realViewNavigationSettingsManager.localCameraRotationX
		localRotationY = realViewNavigationSettingsManager.localCameraRotationY
		cameraManager.setLocalRotation(localRotationX, localRotationY, true)
	}

	fun onTouchEvent(view: View, event: MotionEvent): Boolean {
		if (tooltipVisible) {
			tooltipVisible = false
		}
		// Saved only when the last finger lifts, not on every move, so the settings get one write
		// per gesture.
		if (event.actionMasked == MotionEvent.ACTION_UP) {
			realViewNavigationSettingsManager.localCameraRotationX = localRotationX
			realViewNavigationSettingsManager.localCameraRotationY = localRotationY
		}
		// The detector needs a Context, so it is built on the first touch from the touched view.
		if (!::gestureDetector.isInitialized) {
			gestureDetector = GestureDetector(
				view.context,
				object : GestureDetector.SimpleOnGestureListener() {
					override fun onScroll(
						e1: MotionEvent?,
						e2: MotionEvent,
						distanceX: Float,
						distanceY: Float
					): Boolean {
						onMoved(distanceX, distanceY)
						return true
					}
				})
		}
		return gestureDetector.onTouchEvent(event)
	}

	// Rotation is kept within ±20 on X and ±40 on Y; out-of-range moves are ignored per axis.
	@VisibleForTesting
	internal fun onMoved(distanceX: Float, distanceY: Float) {
		var rotated = false
		// X follows vertical drag at 30 px per unit: from 19.5, a distanceY of -30 gives 20.5,
		// which is over the limit, so X stays 19.5, while a distanceY of 30 gives 18.5.
		localRotationX = localRotationX.let { oldRotX ->
			(oldRotX - distanceY / 30).also { newRotX ->
				if (newRotX != oldRotX && abs(newRotX) <= 20) {
					rotated = true
				} else {
					return@let oldRotX
				}
			}
		}
		localRotationY = localRotationY.let { oldRotY ->
			(oldRotY - distanceX / 15).also { newRotY ->
				if (newRotY != oldRotY && abs(newRotY) <= 40) {
					rotated = true
				} else {
					return@let oldRotY
				}
			}
		}
		if (rotated) {
			cameraManager.setLocalRotation(localRotationX, localRotationY, false)
		}
	}

	fun onNavigationClick() = closeSignal.onNext(Notification.INSTANCE)

	/**
	 * The rotation is already saved on each ACTION_UP, so saving only closes the screen.
	 */
	fun onSaveClick() = onNavigationClick()

	fun closeFragment(): Observable<Notification> = closeSignal

	override fun onPause(owner: LifecycleOwner) {
		tooltipHiddenOnPause = !tooltipVisible
	}

	@CallSuper
	override fun onCleared() {
		disposables.dispose()
		super.onCleared()
	}
}
