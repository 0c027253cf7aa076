/*
 * Adapts a one-argument callback so each accept call is dispatched through a chosen Executor.
 */
package com.brilabex.sdk.utils;

import java.util.concurrent.Executor;

public class GenericListenerWrapper<X> {

    private final Executor executor;
    private final Method<X> method;

    public GenericListenerWrapper(Method<X> method, Executor executor) {
        // A null executor means callbacks are posted to the main thread, so accept returns before
        // the callback runs.
        this.executor = executor == null ? Executors.mainThread() : executor;
        this.method = method;
    }

    public void accept(X x) {
        // The lambda captures x itself, so with an asynchronous executor the callback sees the
        // object's state when it runs.
        executor.execute(()->method.call(x));
    }

    public interface Method<T>{
        void call(T param);
    }
}
