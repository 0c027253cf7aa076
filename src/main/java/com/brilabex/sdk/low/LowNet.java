package com.brilabex.sdk.low;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.low.net.NetImpl;

public class LowNet {
    private static Net sNet;

    /**
     * Creates the implementation only when absent, so an instance injected for tests survives init
     * and is still initialized.
     */
    private static void init() {
        if (sNet == null)
            sNet = new NetImpl(BrilabexContext.getInstance().getContext());
        sNet.init(BrilabexContext.getInstance().getContext());
    }

    private static void destroy() {
        if (sNet != null) {
            sNet.destroy(BrilabexContext.getInstance().getContext());
        }
        // Cleared even when destroy was called without an instance, which also removes an injected
        // implementation.
        sNet = null;
    }

    private static boolean isConnected() {
        if (sNet == null)
            return false;
        return sNet.isConnected();
    }

    /**
     * -1 means no Net instance is set; otherwise the value comes from the implementation.
     */
    private static int getType() {
        if (sNet == null)
            return -1;
        return sNet.getType();
    }

    /**
     * For testing usage only. Injects an implementation of the Net interface,
     * which provides network state information via returned values from isConnected() and getType()
     * public methods. Use destroy() to remove an injected implementation.
     *
     * @param net An implementation of the {@link Net} interface.
     * @return Previous instance of {@link Net} or null if none was set.
     */
    @VisibleForTesting
    public static Net injectForTest(Net net) {
        Net previous = sNet;
        sNet = net;
        return previous;
    }


    /**
     * The interface represents an object providing network state information.
     */
    public interface Net {

        /**
         * Initializes this Net instance.
         *
         * @param context Context needed to obtain required services.
         */
        void init(Context context);

        /**
         * Releases this Net instance.
         *
         * @param context Context used for the release.
         */
        void destroy(Context context);

        /**
         * @return {@code true} if there is available network access. {@code false} otherwise.
         */
        boolean isConnected();

        /**
         * @return type of network access if there is available network access.
         */
        int getType();
    }
}
