/*
 * Switches map rendering on or off according to which fragment is showing: a fragment implementing
 * MapRenderingDisabler turns it off, and any other fragment turns it on. bind must run first; it
 * stores the map fragment's FragmentManager, wraps the map fragment for reactive access and
 * registers lifecycle callbacks. Those callbacks fire on resumed fragments and on destroyed ones,
 * then fetch the map asynchronously and apply the state. Being a ViewModel, onCleared unregisters
 * the callbacks and disposes every pending map subscription.
 */
package com.brilabex.navi.managers.rendering;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import com.brilabex.sdk.map.MapFragment;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.rx.map.RxMapFragment;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public class RenderingManagerImpl extends ViewModel implements RenderingManager {

    /**
     * Holds the pending map requests; bind clears it, while onCleared disposes it for good.
     */
    @NonNull
    private final CompositeDisposable disposables = new CompositeDisposable();
    @NonNull
    private final FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentResumed(FragmentManager fm, Fragment f) {
            // Only fragments with no child fragments update the state, so a resumed container with
            // children does not override them.
            if (f.getChildFragmentManager().getFragments().size() == 0) {
                subscribeRendering(f);
            }
            super.onFragmentResumed(fm, f);
        }

        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            super.onFragmentDestroyed(fm, f);
            // After a destroy, the top back-stack entry's name is used as a tag to find the
            // fragment now on top and reapply its state. If the back stack is empty or no fragment
            // has that tag, nothing changes.
            if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
                Fragment fragment = fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName());
                if (fragment != null) {
                    subscribeRendering(fragment);
                }
            }
        }
    };

    private FragmentManager fragmentManager;
    private RxMapFragment mapFragment;

    private void subscribeRendering(@NonNull Fragment fragment) {
        // If the map Maybe completes empty, nothing is applied; errors are logged rather than
        // thrown.
        disposables.add(mapFragment.getMapMaybe().subscribe(mapView -> applyRenderingState(fragment, mapView), Timber::e));
    }

    private static void applyRenderingState(Fragment fragment, MapView mapView) throws Exception {
        boolean shouldFragmentDisableRendering = fragment instanceof MapRenderingDisabler;

        mapView.enableRendering(!shouldFragmentDisableRendering);
        Timber.d("DEVELOP: handleRenderingState() " + (!shouldFragmentDisableRendering) + " fragmentTag = [" + fragment.getTag() + "]");
    }

    public void bind(@NonNull MapFragment fragment) {
        // Rebinding detaches from the previous FragmentManager and drops unfinished requests, so
        // callbacks tied to an old fragment cannot still toggle rendering.
        unregisterLifecycleCallbacks();
        disposables.clear();
        FragmentManager fragmentManager = fragment.getFragmentManager();

        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment manager is null");
        }

        this.fragmentManager = fragmentManager;
        mapFragment = RxMapFragment.from(fragment);
        // Passing true registers recursively, so events from nested fragments arrive here as well.
        fragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true);
    }

    private void unregisterLifecycleCallbacks() {
        if (fragmentManager != null) {
            fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        unregisterLifecycleCallbacks();
        disposables.dispose();
    }

}
