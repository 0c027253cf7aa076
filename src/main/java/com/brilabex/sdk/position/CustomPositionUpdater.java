package com.brilabex.sdk.position;

/**
 * Class responsible for updating custom GPS position for the Brilabex SDK
 */
public class CustomPositionUpdater
{
    /**
     * Null until register is called, and null again after unregister.
     */
    private PositionUpdater mPositionUpdater;

    /**
    * Updates position of the custom GPS
    * @param position geo position to be updated
    */
    public void updatePosition(GeoPosition position)
    {
        // Positions passed while no updater is registered are dropped without error.
        if (mPositionUpdater != null) {
            mPositionUpdater.update(position);
        }
    }

    /**
     * Replaces any earlier updater.
     */
    void register(PositionUpdater positionUpdater)
    {
        mPositionUpdater = positionUpdater;
    }

    void unregister()
    {
        mPositionUpdater = null;
    }

    interface PositionUpdater
    {
        /**
         * Receives positions passed to {@link #updatePosition(GeoPosition)}.
         */
        void update(GeoPosition geoPosition);
    }
}
