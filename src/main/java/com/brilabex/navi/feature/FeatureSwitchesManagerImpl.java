package com.brilabex.navi.feature;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class FeatureSwitchesManagerImpl implements FeatureSwitchesManager, DefaultLifecycleObserver,
        FeatureSwitchesHelper.OnFeaturesChangedListener {

    @NonNull
    private final AppCompatActivity activity;
    @NonNull
    private final FeatureSwitchesHelper featureSwitchesHelper;

    public FeatureSwitchesManagerImpl(@NonNull AppCompatActivity activity, @NonNull FeatureSwitchesHelper featureSwitchesHelper) {
        this.activity = activity;
        this.featureSwitchesHelper = featureSwitchesHelper;
        featureSwitchesHelper.addOnFeaturesChangedListener(this);
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onFeaturesChanged() {
        activity.recreate();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        featureSwitchesHelper.removeOnFeaturesChangedListener(this);
    }
}
