package com.brilabex.sdk.licensing;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.OperationStatus;
import com.brilabex.sdk.utils.GenericListenerWrapper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * SDK Licensing API.
 * <p>
 * Gives you access to licensing informations about user's licenses such as supported features or validity dates.
 */
public class Licensing{
    /**
     * Address of the native licensing object, created in the constructor by Init.
     */
    private long nativePtr;

    public Licensing() {
        // Every instance gets its own native object. All other methods pass this pointer to native
        // code.
        nativePtr = Init();
    }

    @Override
    protected void finalize() throws Throwable {
        try
        {
            long nativePtr = this.nativePtr;
            // Releases the native object when this instance is collected. Once it has been
            // collected, no other method can be called on it.
            Destroy(nativePtr);
        }
        finally
        {
            super.finalize();
        }
    }

    /**
     * Returns license information for map with specific country iso code
     *
     * @param iso map country iso code
     * @return {@link MapLicense} for specific iso code or null
     */
    public @Nullable MapLicense getLicenseForMap(String iso){
        // Returns null when the native side has no license for the given iso code.
        return GetMapLicense(nativePtr, iso);
    }

    /**
     * Returns all map licenses licenses
     *
     * @return Collection of {@link MapLicense} or emply collection
     */
    public @NonNull List<MapLicense> getAllMapLicenses(){
        // Documented to return an empty list rather than null when there are no licenses.
        return GetAllMapLicenses(nativePtr);
    }

    /**
     * Returns active modules iso from product definition
     *
     * @return Set of strings representing map countries iso codes
     */
    public @NonNull Set<String> getModules(){
        return GetModules(nativePtr);
    }

    /**
     * Reload the license data.
     *
     * @param listener Listener to be called with the operation status when the operation finishes.
     */
    public void reloadLicense(@NonNull LicenseReloadInterface listener){
        // Passes a null executor. GenericListenerWrapper then chooses the thread the callback runs
        // on.
        reloadLicense(listener, null);
    }

    /**
     * Reload the license data.
     *
     * @param listener Listener to be called with the operation status when the operation finishes.
     * @param executor Executor that will be used to handle given callback.
     */
    public void reloadLicense(@NonNull LicenseReloadInterface listener, @Nullable Executor executor){
        // The method reference adapts the listener to the generic wrapper, which native code
        // invokes with the resulting OperationStatus.
        ReloadLicense(nativePtr, new GenericListenerWrapper<>(listener::onLicenseReloaded, executor));
    }

    private native long Init();
    private native void Destroy(long nativePtr);
    private native MapLicense GetMapLicense(long nativePtr, String iso);
    private native List<MapLicense> GetAllMapLicenses(long nativePtr);
    private native Set<String> GetModules(long nativePtr);
    private native void ReloadLicense(long nativePtr, GenericListenerWrapper<OperationStatus> listenerWrapper);

    /**
     * Describing one map/region license information
     */
    public static class MapLicense{
        /**
         * Holds Feature constants. The set is wrapped as unmodifiable in the constructor, so
         * callers cannot change it.
         */
        @NonNull @Feature public final Set<Integer> features;
        @NonNull public final String iso;
        @NonNull public final String provider;
        @Type public final int type;
        public final long validityTimestamp;

        /**
         * Kept for shrinkers because native code constructs this class through its constructor
         * signature. Renaming or reordering the parameters breaks that lookup.
         */
        @Keep
        public MapLicense(@NonNull String iso, @NonNull String provider, @Feature Set<Integer> features, @Type int type, long validityDate){
            this.iso = iso;
            this.provider = provider;
            // Wraps the given set without copying it, so later changes to the caller's set show
            // through. A null set throws here.
            this.features = Collections.unmodifiableSet(features);
            this.type = type;
            // The constructor parameter is named validityDate but is stored as validityTimestamp.
            validityTimestamp = validityDate;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            MapLicense that = (MapLicense) o;

            // Compares the cheap primitive fields first, then the strings and the feature set.
            if (type != that.type) return false;
            if (validityTimestamp != that.validityTimestamp) return false;
            if (!iso.equals(that.iso)) return false;
            if (!provider.equals(that.provider)) return false;
            return features.equals(that.features);
        }

        @Override
        public int hashCode() {
            // The hash uses the same fields as equals, so equal licenses always hash equally.
            int result = iso.hashCode();
            result = 31 * result + provider.hashCode();
            result = 31 * result + features.hashCode();
            result = 31 * result + type;
            // Folds the 64-bit timestamp into an int the way Long.hashCode does, e.g. 0x1_00000002
            // becomes 1 ^ 2 = 3.
            result = 31 * result + (int) (validityTimestamp ^ (validityTimestamp >>> 32));
            return result;
        }

        /**
         * Type of license for map/region
         */
        @IntDef({Type.None, Type.Default, Type.Trial, Type.MotionX, Type.Freemium, Type.Operator})
        public @interface Type{
            // These values are passed from native code, so the numbers must not change.
            int None = 0;
            int Default = 1;
            int Trial = 2;
            int MotionX = 3;
            int Freemium = 4;
            int Operator = 5;
        }
    }

    @Retention(RetentionPolicy.CLASS)
    @IntDef({Feature.None, Feature.Phonemes, Feature.Truck, Feature.JunctionView, Feature.BetterRoute, Feature.SpeedProfile, Feature.SpeedLimits, Feature.Signposts, Feature.LaneAssist, Feature.Instructions, Feature.VoiceInstructions, Feature.CurrentStreet, Feature.PoiOnRoute, Feature.PoisWarning, Feature.LastMileParking, Feature.SpeedCamWarning,Feature.RailwayWarning, Feature.DangerTurnWarning})
    /**
     * Map licensing features
     */
    public @interface Feature {
        // Feature numbers must match the native side. New values must also be added to the IntDef
        // list above.
        int None = 0;
        int Phonemes = 1;
        int Truck = 2;
        int JunctionView = 3;
        int BetterRoute = 4;
        int SpeedProfile = 5;
        int SpeedLimits = 6;
        int Signposts = 7;
        int LaneAssist = 8;
        int Instructions = 9;
        int VoiceInstructions = 10;
        int CurrentStreet = 11;
        int PoiOnRoute = 12;
        int PoisWarning = 13;
        int LastMileParking = 14;
        int SpeedCamWarning = 15;
        int RailwayWarning = 16;
        int DangerTurnWarning = 17;
    }

    /**
     * Interface used for callback when license data are successfully re-loaded.
     */
    public interface LicenseReloadInterface {
        /**
         * Callback when re-load is successfully done.
         *
         * @param operationStatus Status on completion.
         */
        void onLicenseReloaded(OperationStatus operationStatus);
    }
}
