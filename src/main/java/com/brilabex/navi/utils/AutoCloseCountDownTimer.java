/*
 * Counts down an inactivity timeout for its listeners, reporting the remaining seconds once a
 * second and a finish event at zero. Registering a listener, any user interaction and a rise in
 * speed to 25 or more restart the count, with 15 s at that speed and 45 s below it. The first
 * listener hooks this object into the user-interaction and position clients, and removing the last
 * one unhooks it and cancels the timer. registerListener starts a timer before subscribing, so one
 * exists by the time positions arrive.
 */
package com.brilabex.navi.utils;

import android.os.CountDownTimer;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.brilabex.navi.interfaces.UserInteractionListener;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.userinteraction.UserInteractionClient;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.position.PositionManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AutoCloseCountDownTimer implements UserInteractionListener, PositionManager.PositionChangeListener {

	/**
	 * Durations are in milliseconds; seconds are derived from them with TimeUnit, so SHORT gives a
	 * 15-second count and LONG a 45-second one.
	 */
	@IntDef({TimerType.SHORT, TimerType.LONG})
	@Retention(RetentionPolicy.SOURCE)
	@VisibleForTesting
	public @interface TimerType {
		int SHORT = 15 * 1000;
		int LONG = 45 * 1000;
	}

	@NonNull
	private final UserInteractionClient userInteractionClient;
	@NonNull
	private final PositionManagerClient positionManagerClient;
	@NonNull
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	private CountDownTimerInterface timer;
	/**
	 * The last speed taken from a position update; it starts at 0, so timers are LONG until a
	 * position says otherwise.
	 */
	private double currentSpeed;

	/**
	 * Basically countdown timer that closes fragment if the user is not interacting with the app.
	 * The timeout depends on the current driving speed and restart all on registerListener(), onUserInteraction()
	 * and when the speed goes high.
	 */
	@Inject
	protected AutoCloseCountDownTimer(@NonNull UserInteractionClient userInteractionClient, @NonNull PositionManagerClient positionManagerClient) {
		this.userInteractionClient = userInteractionClient;
		this.positionManagerClient = positionManagerClient;
	}

	/**
	 * Adds {@link Listener} to listeners that will be notified by changes of auto close timer. Also
	 * restarts the count down.
	 *
	 * @param listener listener to be added
	 */
	public void registerListener(Listener listener) {
		if (currentSpeed >= 25d) {
			restartTimer(TimerType.SHORT);
		} else {
			restartTimer(TimerType.LONG);
		}
		if (listeners.isEmpty()) {
			userInteractionClient.registerUserInteractionListener(this);
			positionManagerClient.addPositionChangeListener(this);
		}
		// Inserting at the front makes the newest listener hear each event first.
		listeners.add(0, listener);
	}

	/**
	 * Removes {@link Listener} from listeners. If there is no listener the count down is stopped.
	 *
	 * @param listener listener to be removed
	 */
	public void unregisterListener(Listener listener) {
		listeners.remove(listener);
		// The timer stops only when the last listener leaves; the remaining listeners keep the
		// running count.
		if (listeners.isEmpty()) {
			userInteractionClient.unregisterUserInteractionListener(this);
			positionManagerClient.removePositionChangeListener(this);
			timer.cancelTimer();
		}
	}

	private void restartTimer(@TimerType int duration) {
		// Cancelling the old timer first stops its pending ticks, so it doesn't keep reporting
		// alongside the new one.
		if (timer != null) {
			timer.cancelTimer();
		}

		timer = createCountDownTimer(duration);
		timer.startTimer();
	}

	@NonNull
	@VisibleForTesting
	public CountDownTimerInterface createCountDownTimer(int duration) {
		// Ticks every 1000 ms; tests can override this to supply their own
		// CountDownTimerInterface.
		return new AutoCloseCountDownTimer.SecondsCountDownTimer(duration, 1000);
	}

	@VisibleForTesting
	public void notifyOnAutoClose(int seconds) {
		for (Listener listener : listeners) {
			listener.onAutoClose(seconds);
		}
	}

	private void notifyAutoCloseReset() {
		for (Listener listener : listeners) {
			listener.onAutoCloseReset();
		}
	}

	/**
	 * Each listener gets a final zero-second tick before the finish call, so a displayed countdown
	 * ends at 0.
	 */
	private void notifyAutoCloseFinished() {
		for (Listener listener : listeners) {
			listener.onAutoClose(0);
			listener.onAutoCloseFinished();
		}
	}

	@Override
	public void onUserInteraction() {
		if (currentSpeed >= 25d) {
			restartTimerAndReset(TimerType.SHORT);
		} else {
			restartTimerAndReset(TimerType.LONG);
		}
	}

	@Override
	public void onPositionChanged(GeoPosition position) {
		double currentPositionSpeed = position.getSpeed();
		if (currentPositionSpeed != currentSpeed) {
			// Only a crossing from below 25 to 25 or more matters: with 30 s left on a LONG count,
			// a speed going from 20 to 30 restarts at 15 s, while with 10 s left the shorter
			// running count is kept. A drop below 25 only records the speed, and the next restart
			// picks LONG.
			if (currentPositionSpeed >= 25d && currentSpeed < 25d) {
				if (timer.getCurrentTick() > (int) TimeUnit.MILLISECONDS.toSeconds(TimerType.SHORT)) {
					restartTimerAndReset(TimerType.SHORT);
				}
			}
			currentSpeed = currentPositionSpeed;
		}
	}

	private void restartTimerAndReset(@TimerType int duration) {
		restartTimer(duration);
		notifyAutoCloseReset();
	}

	public static class ListenerAdapter implements Listener {
		@Override
		public void onAutoClose(int remainingSeconds) {
		}

		@Override
		public void onAutoCloseReset() {
		}

		@Override
		public void onAutoCloseFinished() {
		}
	}

	public interface Listener {
		/**
		 * Function for notification about auto close timer progress
		 *
		 * @param remainingSeconds Remaining seconds for next auto close
		 */
		void onAutoClose(int remainingSeconds);

		void onAutoCloseReset();

		void onAutoCloseFinished();
	}

	@VisibleForTesting
	public interface CountDownTimerInterface {
		void startTimer();

		void cancelTimer();

		int getCurrentTick();
	}

	/**
	 * Inner rather than static, so its callbacks reach the outer listeners through the notify
	 * methods.
	 */
	private class SecondsCountDownTimer extends CountDownTimer implements CountDownTimerInterface {
		private int remainingSeconds;

		private SecondsCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			// Seeded with the full duration, so getCurrentTick is valid before the first tick
			// arrives.
			remainingSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(millisInFuture);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// toSeconds truncates, so 14999 ms left reports 14.
			remainingSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
			notifyOnAutoClose(remainingSeconds);
		}

		@Override
		public void onFinish() {
			remainingSeconds = 0;
			notifyAutoCloseFinished();
		}

		@Override
		public void startTimer() {
			start();
		}

		@Override
		public void cancelTimer() {
			cancel();
		}

		@Override
		public int getCurrentTick() {
			return remainingSeconds;
		}
	}
}
