/*
 * Two-argument counterpart of GenericListenerWrapper: accept hands both values to the Executor,
 * and a null executor falls back to the main thread.
 */
package com.brilabex.sdk.utils;

import java.util.concurrent.Executor;

public class GenericListenerWrapper2<X, Y> {

    private final Executor executor;
    private final Method<X, Y> method;

    public GenericListenerWrapper2(Method<X, Y> method, Executor executor) {
        this.executor = executor == null ? Executors.mainThread() : executor;
        this.method = method;
    }

    public void accept(X x, Y y) {
        // Both arguments are captured together and arrive in one callback invocation, in the order
        // given.
        executor.execute(()->method.call(x, y));
    }

    public interface Method<T, U>{
        void call(T param1, U param2);
    }
}
