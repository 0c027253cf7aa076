package com.brilabex.enginestandin;

import com.brilabex.sdk.OperationStatus;
import com.brilabex.sdk.licensing.Licensing;
import com.brilabex.sdk.utils.GenericListenerWrapper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Engine stand-in (see {@link Engine}) for the natives of sdk/licensing/Licensing: an engine
 * that holds no licence. It has no map licence and no module, and the licence server it would
 * reload from refuses.
 */
@Implements(Licensing.class)
public class ShadowLicensing {
    @Implementation
    protected long Init() {
        return Engine.nextId();
    }

    @Implementation
    protected Licensing.MapLicense GetMapLicense(long nativePtr, String iso) {
        return null;
    }

    @Implementation
    protected List<Licensing.MapLicense> GetAllMapLicenses(long nativePtr) {
        return new ArrayList<>();
    }

    @Implementation
    protected Set<String> GetModules(long nativePtr) {
        return new HashSet<>();
    }

    @Implementation
    protected void ReloadLicense(long nativePtr, GenericListenerWrapper<OperationStatus> listenerWrapper) {
        Engine.post(() -> listenerWrapper.accept(new OperationStatus(OperationStatus.Result.Error, "No licence")));
    }
}
