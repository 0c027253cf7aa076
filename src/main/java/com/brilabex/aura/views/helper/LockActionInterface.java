/*
 * Declares a nested listener that receives state changes as an integer action.
 */
package com.brilabex.aura.views.helper;

public interface LockActionInterface {

    interface OnStateChangedListener {

        void onStateChangedListener(int action);

    }
}
