package com.brilabex.traffic.utils.sender;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Takes what a collector emits and sends each item on an I/O thread, until the collector's stream
 * ends or the sender is disposed.
 *
 * @param <T> the item the sender gets
 */
public abstract class Sender<T> implements Disposable {

    @Nullable
    private volatile Disposable mSubscription;

    protected final void subscribe(@NonNull Observable<T> source) {
        mSubscription = source.observeOn(Schedulers.io()).subscribe(this::send, this::onError);
    }

    /** Sends one item; this runs on an I/O thread and may block. */
    protected abstract void send(T item) throws Exception;

    protected void onError(Throwable error) {
        error.printStackTrace();
    }

    /** Whether the device has a network connection now. */
    protected abstract boolean isConnected();

    /** True while the sender still takes items: it is neither disposed nor has the stream ended. */
    public boolean isSubscribed() {
        Disposable subscription = mSubscription;
        return subscription != null && !subscription.isDisposed();
    }

    @Override
    public void dispose() {
        Disposable subscription = mSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return !isSubscribed();
    }
}
