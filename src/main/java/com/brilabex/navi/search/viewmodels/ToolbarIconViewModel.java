/*
 * Exposes a fixed navigation-icon state for data binding and turns toolbar navigation-icon clicks
 * into an Rx stream. navigationIcon() builds a shared Observable whose create callback stores its
 * emitter in a field. onToolbarNavigationIconClick then pushes a Notification through that emitter
 * with RxUtils.emitOnNextSafe, so a click reaches a listener only after something has subscribed.
 */
package com.brilabex.navi.search.viewmodels;

import android.view.View;

import androidx.databinding.Bindable;

import com.brilabex.bindableviewmodel.BindableViewModel;
import com.brilabex.navi.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Base class which is providing event click of toolbar navigation icon which belongs to current
 * screen displayed by viewmodel implementing this base viewmodel.
 */
public abstract class ToolbarIconViewModel extends BindableViewModel {

    private final int iconState;

    /**
     * Assigned only when a subscriber attaches to navigationIcon(), and null before that.
     */
    private ObservableEmitter<RxUtils.Notification> emitter;

    protected ToolbarIconViewModel() {
        this(0);
    }

    protected ToolbarIconViewModel(int iconState) {
        this.iconState = iconState;
    }

    @Bindable
    public final int getNavigationIconState() {
        return iconState;
    }

    private void setEmitter(ObservableEmitter emitter) throws Exception {
        this.emitter = emitter;
    }

    public Observable<RxUtils.Notification> navigationIcon() {
        return Observable.<RxUtils.Notification>create(this::setEmitter)
                .share();
    }

    public void onToolbarNavigationIconClick(View view) {
        RxUtils.emitOnNextSafe(emitter, RxUtils.Notification.INSTANCE);
    }
}
