package com.brilabex.sdk.rx.places;

import androidx.annotation.NonNull;

import com.brilabex.sdk.places.Place;
import com.brilabex.sdk.places.Places;
import com.brilabex.sdk.places.request.CategoryRequest;
import com.brilabex.sdk.places.request.GroupRequest;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.List;

public class RxPlaces {
    private final Places places;

    public RxPlaces() {
        this.places = new Places();
    }

    private void runGroupSearch(GroupRequest request, SingleEmitter<List<Place>> emitter) throws Exception {
        // Only the success path is wired: the emitter is never given an error or a cancel action,
        // so a disposed subscriber's result is still passed to onSuccess.
        this.places.searchPlaces(request, emitter::onSuccess);
    }

    /**
     * Searches places by provided fields in request
     *
     * @param request for searching places
     * @return list of founded Places
     */
    public Single<List<Place>> searchPlaces(@NonNull GroupRequest request) {
        // Nothing runs until subscription, and each subscriber starts its own group search on the
        // shared Places instance.
        return Single.create(emitter -> runGroupSearch(request, emitter));
    }

    private void runCategorySearch(CategoryRequest request, SingleEmitter<List<Place>> emitter) throws Exception {
        this.places.searchPlaces(request, emitter::onSuccess);
    }

    /**
     * Searches places by provided fields in request
     *
     * @param request for searching places
     * @return list of founded Places
     */
    public Single<List<Place>> searchPlaces(@NonNull CategoryRequest request) {
        // Deferred like the group overload; each subscription issues a fresh category search.
        return Single.create(emitter -> runCategorySearch(request, emitter));
    }
}
