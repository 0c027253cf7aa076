/*
 * Cancelable dialog shown while a position is being obtained, with an endlessly rotating icon.
 * Cancelling reports button 0 to a listener handed in by getInstance. The listener is kept only in
 * a field and not in the fragment arguments, so it is absent after recreation.
 */
package com.brilabex.aura.route;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.brilabex.aura.fragments.AbstractDialogFragment;

import cz.talriria.bor3.R;

public class GettingPositionDialogFragment extends AbstractDialogFragment {

    /**
     * Set only through getInstance and cleared in onDestroyView.
     */
    protected GettingPositionDialogListener mGettingPositionDialogListener;

    public static GettingPositionDialogFragment getInstance(
            GettingPositionDialogListener gettingPositionDialogListener) {
        // Use getInstance rather than the constructor, because only getInstance sets the listener.
        GettingPositionDialogFragment instance = new GettingPositionDialogFragment();
        instance.mGettingPositionDialogListener = gettingPositionDialogListener;
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back or an outside touch cancels the dialog, which runs onCancel.
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.getting_position_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The animation restarts every time the view is created.
        startIconAnimation(view);
    }

    protected void startIconAnimation(View view) {
        // A missing view or a missing icon view simply means no animation.
        if(null == view) {
            return;
        }
        final ImageView gettingPositionIcon = (ImageView) view.findViewById(R.id.gettingPositionIcon);
        if(null != gettingPositionIcon) {
            gettingPositionIcon.startAnimation(
                    AnimationUtils.loadAnimation(view.getContext(), R.anim.rotate_right_to_left_infinite));
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared here, so a cancel delivered after view destruction has no listener to report to.
        mGettingPositionDialogListener = null;
        super.onDestroyView();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The listener may be null after recreation or after the view was destroyed.
        if(null != mGettingPositionDialogListener) {
            // 0 is the only value this class ever passes as which.
            mGettingPositionDialogListener.onButtonClick(0);
        }
        super.onCancel(dialog);
    }

    public interface GettingPositionDialogListener {
        void onButtonClick(int which);
    }

}
