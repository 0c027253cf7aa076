package com.brilabex.navi.views.zoomcontrols;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The map's zoom menu: a button that opens it and, while open, buttons that zoom in and out as long
 * as they are held and one that switches the camera between 2D and 3D.
 */
public class ZoomControlsMenu extends LinearLayout {

    /**
     * Told what the user does with the menu's buttons.
     */
    public interface InteractionListener {
        void onZoomInStart();

        void onZoomInStop();

        void onZoomOutStart();

        void onZoomOutStop();

        void onCameraProjectionChanged();
    }

    public interface OnStateChangedListener {
        void onMenuOpened();

        void onMenuClosed();
    }

    private final ZoomControlsMapViewModeButton viewModeButton;
    private final ZoomButton zoomInButton;
    private final ZoomButton zoomOutButton;
    private final List<OnStateChangedListener> onStateChangedListeners = new ArrayList<>();
    @Nullable
    private InteractionListener interactionListener;
    private boolean menuOpened;

    public ZoomControlsMenu(Context context) {
        this(context, null);
    }

    public ZoomControlsMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        viewModeButton = new ZoomControlsMapViewModeButton(context, null);
        zoomInButton = new ZoomButton(context, R.drawable.ic_zoom_in,
                () -> { if (interactionListener != null) interactionListener.onZoomInStart(); },
                () -> { if (interactionListener != null) interactionListener.onZoomInStop(); });
        zoomOutButton = new ZoomButton(context, R.drawable.ic_zoom_out,
                () -> { if (interactionListener != null) interactionListener.onZoomOutStart(); },
                () -> { if (interactionListener != null) interactionListener.onZoomOutStop(); });
        ZoomButton menuButton = new ZoomButton(context, R.drawable.ic_zoom_menu, null,
                () -> setOpenState(!menuOpened));

        viewModeButton.setContentDescription(context.getString(R.string.zoom_controls_view_mode));
        zoomInButton.setContentDescription(context.getString(R.string.zoom_in));
        zoomOutButton.setContentDescription(context.getString(R.string.zoom_out));
        menuButton.setContentDescription(context.getString(R.string.zoom_controls));
        for (ZoomControlsBaseButton button : new ZoomControlsBaseButton[]{viewModeButton, zoomInButton, zoomOutButton}) {
            button.setVisibility(INVISIBLE);
            addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        addView(menuButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setInteractionListener(@Nullable InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
        viewModeButton.setInteractionListener(interactionListener);
    }

    public void addOnStateChangedListener(@NonNull OnStateChangedListener listener) {
        if (!onStateChangedListeners.contains(listener)) {
            onStateChangedListeners.add(listener);
        }
    }

    public void setCameraProjection(int cameraProjection) {
        viewModeButton.setCameraProjection(cameraProjection);
    }

    /**
     * Opens or closes the menu; the listeners hear of each change.
     */
    public void setOpenState(boolean open) {
        if (open == menuOpened) {
            return;
        }
        menuOpened = open;
        for (ZoomControlsBaseButton button : new ZoomControlsBaseButton[]{viewModeButton, zoomInButton, zoomOutButton}) {
            if (open) {
                button.show(true);
            } else {
                button.hide(true);
            }
        }
        for (OnStateChangedListener listener : new ArrayList<>(onStateChangedListeners)) {
            if (open) {
                listener.onMenuOpened();
            } else {
                listener.onMenuClosed();
            }
        }
    }

    public boolean isMenuOpened() {
        return menuOpened;
    }

    /**
     * True while the buttons of an opening menu are still appearing.
     */
    public boolean isMenuOpening() {
        Animation animation = zoomInButton.getAnimation();
        return menuOpened && animation != null && animation.hasStarted() && !animation.hasEnded();
    }

    /**
     * A round button that runs one action when pressed and another when released.
     */
    private static class ZoomButton extends ZoomControlsBaseButton {
        @Nullable
        private final Runnable onPress;
        private final Runnable onRelease;

        ZoomButton(Context context, int iconResId, @Nullable Runnable onPress, Runnable onRelease) {
            super(context, null);
            this.onPress = onPress;
            this.onRelease = onRelease;
            setIconImage(context, iconResId);
        }

        @Override
        void onActionDown() {
            super.onActionDown();
            if (onPress != null) {
                onPress.run();
            }
        }

        @Override
        void onActionUpOrCancel() {
            onRelease.run();
        }
    }
}
