/*
 * Shows a dialog whose whole content sits in one FrameLayout that this class creates and keeps in
 * mFrame. Each time the configuration changes, it rebuilds that content from the subclass layout.
 * onCreateView and onConfigurationChanged both funnel into populateView, which clears the frame,
 * inflates getLayoutId() into it and hands it to the subclass's onViewCreated.
 */
package com.brilabex.aura.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class ModernDialogFragment extends AbstractDialogFragment {
    private FrameLayout mFrame;

    protected ModernDialogFragment() {
        super();

        setStyle(AbstractDialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A touch outside the dialog cancels it.
        getDialog().setCanceledOnTouchOutside(true);

        mFrame = new FrameLayout(getContext());
        populateView(inflater, mFrame, null);
        return mFrame;
    }

    private void populateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Clearing first keeps a re-inflation after a configuration change from stacking a second
        // copy of the layout under the first.
        container.removeAllViews();

        inflater.inflate(getLayoutId(), container);

        // savedState is null on first creation and holds the subclass's own bundle after a
        // configuration change, so subclasses must handle both.
        onViewCreated(mFrame, bundle);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        final Bundle bundle = new Bundle();
        onConfigurationChangedSaveInstance(bundle);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        populateView(inflater, mFrame, bundle);
    }

    /**
     * Empty by default; anything put in the bundle here reaches onViewCreated after the rebuild.
     */
    protected void onConfigurationChangedSaveInstance(@NonNull Bundle bundle) {}

    protected abstract void onViewCreated(FrameLayout frame, @Nullable Bundle savedState);

    @LayoutRes
    protected abstract int getLayoutId();
}
