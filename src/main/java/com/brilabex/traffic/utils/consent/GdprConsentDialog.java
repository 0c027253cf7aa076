package com.brilabex.traffic.utils.consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.brilabex.traffic.R;
import com.brilabex.traffic.TrafficDataSDK;
import com.brilabex.traffic.utils.TextViewBindingAdapters;

/**
 * The consent dialog: layout_gdpr_dialog bound to a {@link GdprConsentDialogViewModel}, each part
 * hidden while its resource id is 0. The user's answer is stored, the dialog closes, and the
 * callback gets the new status.
 */
public class GdprConsentDialog extends DialogFragment {
    private static final String ARG_DATA = "data";

    @Nullable
    private TrafficDataSDK.UserConsentCallback mCallback;
    private GdprConsentDialogViewModel mViewModel;

    static GdprConsentDialog newInstance(@NonNull GdprConsentDialogData data, @NonNull TrafficDataSDK.UserConsentCallback callback) {
        GdprConsentDialog dialog = new GdprConsentDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, data);
        dialog.setArguments(args);
        dialog.mCallback = callback;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // only a button answers
        setCancelable(false);
        mViewModel = new ViewModelProvider(this).get(GdprConsentDialogViewModel.class);
        mViewModel.setData((GdprConsentDialogData) requireArguments().getSerializable(ARG_DATA));
        // a dialog recreated after a rotation has lost its callback; the view model kept it
        mCallback = mViewModel.keepCallback(mCallback);
    }

    @Override
    public void onStart() {
        super.onStart();
        // as wide as the screen lets it: the texts are long
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_gdpr_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = view.findViewById(R.id.gdpr_title);
        ImageView image = view.findViewById(R.id.gdpr_image);
        TextView description = view.findViewById(R.id.gdpr_description);
        TextView positive = view.findViewById(R.id.positive_button);
        TextView negative = view.findViewById(R.id.negative_button);
        TextView neutral = view.findViewById(R.id.neutral_button);
        show(title, mViewModel.getTitleText(), resId -> TextViewBindingAdapter.setTextResource(title, resId));
        show(image, mViewModel.getImage(), image::setImageResource);
        show(description, mViewModel.getDescriptionText(), resId -> TextViewBindingAdapters.setHtmlText(description, resId));
        show(positive, mViewModel.getPositiveButtonText(), resId -> TextViewBindingAdapter.setTextResource(positive, resId));
        show(negative, mViewModel.getNegativeButtonText(), resId -> TextViewBindingAdapter.setTextResource(negative, resId));
        show(neutral, mViewModel.getNeutralButtonText(), resId -> TextViewBindingAdapter.setTextResource(neutral, resId));
        positive.setOnClickListener(v -> mViewModel.onPositiveButtonClick());
        negative.setOnClickListener(v -> mViewModel.onNegativeButtonClick());
        neutral.setOnClickListener(v -> mViewModel.onNeutralButtonClick());
        mViewModel.getResult().observe(getViewLifecycleOwner(), this::onResult);
    }

    private interface ResourceSetter {
        void set(int resId);
    }

    private void show(View view, LiveData<Integer> resource, ResourceSetter setter) {
        resource.observe(getViewLifecycleOwner(), resId -> {
            int id = resId != null ? resId : 0;
            view.setVisibility(id == 0 ? View.GONE : View.VISIBLE);
            setter.set(id);
        });
    }

    private void onResult(@UserConsentManager.UserConsentStatus int status) {
        UserConsentManager.setUserConsent(requireContext(), status);
        dismissAllowingStateLoss();
        if (mCallback != null) {
            mCallback.onResult(status);
        }
    }
}
