/*
 * Provides an RxJava retryWhen handler that pairs each upstream error with an attempt number from
 * 1 to maxRetries. For that error it emits a delayed timer, which resubscribes the source, or it
 * rethrows the error.
 */
package com.brilabex.navi.utils;

import android.annotation.SuppressLint;

import androidx.annotation.IntRange;
import androidx.core.util.Pair;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Flowable<? extends Throwable>, Flowable<?>> {

	private final int delayMillis;
	private final int maxRetries;

	public RetryWithDelay(@IntRange(from = 1, to = Integer.MAX_VALUE) int maxRetries,
						  @IntRange(from = 0, to = Integer.MAX_VALUE) int delayMillis) {
		this.maxRetries = maxRetries;
		this.delayMillis = delayMillis;
	}

	@SuppressLint("RxDefaultScheduler")
	@Override
	public Flowable<?> apply(Flowable<? extends Throwable> throwableFlowable) {
		return throwableFlowable
				.zipWith(Flowable.range(1, maxRetries), Pair::new)
				.flatMap(it -> {
					Throwable throwable = it.first;
					int retryAttempt = it.second;
					// With maxRetries 3, errors 1 and 2 each wait delayMillis and then
					// resubscribe. Error 3 is passed on, so the source runs three times in all.
					if (retryAttempt < maxRetries) {
						return Flowable.timer(delayMillis, TimeUnit.MILLISECONDS);
					}
					return Flowable.error(throwable);
				});

	}
}
