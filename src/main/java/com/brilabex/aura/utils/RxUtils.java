/*
 * Delivers an error or a result to a Single emitter only when the emitter is non-null and not
 * disposed, and returns whether it was delivered.
 */
package com.brilabex.aura.utils;

import io.reactivex.SingleEmitter;

public class RxUtils {
    public static <T> boolean emitOnErrorSafe(SingleEmitter<T> emitter, Throwable throwable){
        if(emitter!=null && !emitter.isDisposed()){
            emitter.onError(throwable);
            return true;
        }
        return false;
    }

    public static <T> boolean emitOnSuccessSafe(SingleEmitter<T> emitter, T result){
        if(emitter!=null && !emitter.isDisposed()){
            emitter.onSuccess(result);
            return true;
        }
        return false;
    }

}
