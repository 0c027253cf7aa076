package com.brilabex.navi.utils.rx;

import io.reactivex.CompletableEmitter;
import io.reactivex.MaybeEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.SingleEmitter;

/**
 * Each helper checks for null and disposal before signalling and returns whether the signal was
 * sent. Callers can use the result to see that a downstream observer was already gone, for example
 * after a dispose that raced with an async callback.
 */
public class RxUtils {

	/**
	 * A single-value enum that stands for "an event happened" in streams that carry no data.
	 */
	public enum Notification {
		INSTANCE
	}

	/**
	 * Safely emit value to the downstream observer.
	 * <p>
	 * Will not emit value when {@link ObservableEmitter} is null or disposed.
	 *
	 * @param emitter {@link ObservableEmitter} to be used for emitting.
	 * @param value   Value to be emitted.
	 * @return True if emit was successful.
	 */
	public static <T> boolean emitOnNextSafe(ObservableEmitter<T> emitter, T value) {
		// The null check comes first so a missing emitter never reaches isDisposed.
		if (emitter != null && !emitter.isDisposed()) {
			emitter.onNext(value);
			return true;
		}
		return false;
	}

	/**
	 * Safely calls onComplete on {@link ObservableEmitter}.
	 * <p>
	 * Will not call {@link ObservableEmitter#onComplete()} when {@link ObservableEmitter} is null or disposed.
	 *
	 * @param emitter {@link ObservableEmitter} to be used for emitting.
	 * @return True if complete was successful.
	 */
	public static <T> boolean emitOnCompleteSafe(ObservableEmitter<T> emitter) {
		// False means the downstream had disposed already and no completion was sent.
		if (emitter != null && !emitter.isDisposed()) {
			emitter.onComplete();
			return true;
		}
		return false;
	}

	/**
	 * Safely pass an exception to the downstream observer and stop the sequence by calling {@link ObservableEmitter#onError(Throwable)}.
	 * <p>
	 * Will not throw an error when {@link ObservableEmitter} is null or disposed.
	 *
	 * @param emitter {@link ObservableEmitter} to be used for emitting.
	 * @param error   Throwable to be emitted.
	 * @return True if error was passed successfully.
	 */
	public static <T> boolean emitOnErrorSafe(ObservableEmitter<T> emitter, Throwable error) {
		// When this returns false the error is not passed on, so callers that need it reported
		// must handle it themselves.
		if (emitter != null && !emitter.isDisposed()) {
			emitter.onError(error);
			return true;
		}
		return false;
	}

	/**
	 * Safely pass an exception to the downstream observer and stop the sequence by calling {@link SingleEmitter#onError(Throwable)}.
	 * <p>
	 * Will not throw an error when {@link SingleEmitter} is null or disposed.
	 *
	 * @param emitter {@link SingleEmitter} to be used for emitting.
	 * @param error   Throwable to be emitted.
	 * @return True if error was passed successfully.
	 */
	public static <T> boolean emitOnErrorSafe(SingleEmitter<T> emitter, Throwable error) {
		if (emitter != null && !emitter.isDisposed()) {
			emitter.onError(error);
			return true;
		}
		return false;
	}

	/**
	 * Safely emits value to the downstream observer and stop the sequence by calling {@link SingleEmitter#onSuccess(Object)}.
	 * <p>
	 * Will not emit value when {@link SingleEmitter} is null or disposed.
	 *
	 * @param emitter {@link SingleEmitter} to be used for emitting.
	 * @param value   Value to be emitted.
	 * @return True if emit was successful.
	 */
	public static <T> boolean emitOnSuccessSafe(SingleEmitter<T> emitter, T value) {
		// A SingleEmitter takes only one terminal signal, so this ends the sequence when it
		// returns true.
		if (emitter != null && !emitter.isDisposed()) {
			emitter.onSuccess(value);
			return true;
		}
		return false;
	}

	/**
	 * Safely pass an exception to the downstream observer and stop the sequence by calling {@link CompletableEmitter#onError(Throwable)}.
	 * <p>
	 * Will not throw an error when {@link CompletableEmitter} is null or disposed.
	 *
	 * @param emitter {@link CompletableEmitter} to be used for emitting.
	 * @param error   Throwable to be emitted.
	 * @return True if error was passed successfully.
	 */
	public static boolean emitOnErrorSafe(CompletableEmitter emitter, Throwable error) {
		if (emitter != null && !emitter.isDisposed()) {
			emitter.onError(error);
			return true;
		}
		return false;
	}

	/**
	 * Safely calls onComplete on {@link CompletableEmitter}.
	 * <p>
	 * Will not call {@link CompletableEmitter#onComplete()} when {@link CompletableEmitter} is null or disposed.
	 *
	 * @param emitter {@link CompletableEmitter} to be used for emitting.
	 * @return True if complete was successful.
	 */
	public static boolean emitOnCompleteSafe(CompletableEmitter emitter) {
		if (emitter != null && !emitter.isDisposed()) {
			emitter.onComplete();
			return true;
		}
		return false;
	}

	/**
	 * Safely emits value to the downstream observer and stop the sequence by calling {@link MaybeEmitter#onSuccess(Object)}.
	 * <p>
	 * Will not emit value when {@link MaybeEmitter} is null or disposed.
	 *
	 * @param emitter {@link MaybeEmitter} to be used for emitting.
	 * @param value   Value to be emitted.
	 * @return True if emit was successful.
	 */
	public static <T> boolean emitOnSuccessSafe(MaybeEmitter<T> emitter, T value) {
		// A successful emit also ends the Maybe; a later onComplete or onError is not seen by the
		// observer.
		if (emitter != null && !emitter.isDisposed()) {
			emitter.onSuccess(value);
			return true;
		}
		return false;
	}

	/**
	 * Safely pass an exception to the downstream observer and stop the sequence by calling {@link MaybeEmitter#onError(Throwable)}.
	 * <p>
	 * Will not throw an error when {@link MaybeEmitter} is null or disposed.
	 *
	 * @param emitter {@link MaybeEmitter} to be used for emitting.
	 * @param error   Throwable to be emitted.
	 * @return True if error was passed successfully.
	 */
	public static <T> boolean emitOnErrorSafe(MaybeEmitter<T> emitter, Throwable error) {
		if (emitter != null && !emitter.isDisposed()) {
			emitter.onError(error);
			return true;
		}
		return false;
	}

	/**
	 * Safely calls onComplete on {@link MaybeEmitter#onComplete()}.
	 * <p>
	 * Will not call {@link MaybeEmitter#onComplete()} when {@link MaybeEmitter} is null or disposed.
	 *
	 * @param emitter {@link MaybeEmitter} to be used for emitting.
	 * @return True if onComplete was successful.
	 */
	public static boolean emitOnCompleteSafe(MaybeEmitter emitter) {
		if (emitter != null && !emitter.isDisposed()) {
			emitter.onComplete();
			return true;
		}
		return false;
	}

}
