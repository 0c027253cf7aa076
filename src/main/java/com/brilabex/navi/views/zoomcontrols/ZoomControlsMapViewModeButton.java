package com.brilabex.navi.views.zoomcontrols;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.brilabex.navi.R;

/**
 * Toggles the map between 2D and 3D; the icon shows the mode a tap would switch to.
 */
public class ZoomControlsMapViewModeButton extends ZoomControlsBaseButton {

    private static final int CAMERA_PROJECTION_2D = 0;

    private int cameraProjection = CAMERA_PROJECTION_2D;
    @Nullable
    private ZoomControlsMenu.InteractionListener interactionListener;

    public ZoomControlsMapViewModeButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    void setInteractionListener(@Nullable ZoomControlsMenu.InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /**
     * The camera's projection, 0 for 2D and 1 for 3D, as the map reports it.
     */
    void setCameraProjection(int cameraProjection) {
        this.cameraProjection = cameraProjection;
        setIconImage(getContext(), getIconDrawableId());
    }

    @Override
    protected int getIconDrawableId() {
        return cameraProjection == CAMERA_PROJECTION_2D ? R.drawable.ic_3d : R.drawable.ic_2d;
    }

    @Override
    void onActionUpOrCancel() {
        if (interactionListener != null) {
            interactionListener.onCameraProjectionChanged();
        }
    }
}
