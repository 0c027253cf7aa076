package com.brilabex.traffic.utils.consent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilabex.traffic.TrafficDataSDK;

/**
 * The consent dialog's state: the parts of the screen shown (resource ids, 0 for a part left out)
 * and, once the user answers, the consent status. The positive button gives consent, the negative
 * one declines, and the neutral one moves to the next screen, or back from the last one.
 */
public class GdprConsentDialogViewModel extends ViewModel {
    private final MutableLiveData<Integer> mImage = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> mTitleText = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> mDescriptionText = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> mPositiveButtonText = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> mNegativeButtonText = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> mNeutralButtonText = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> mResult = new MutableLiveData<>();

    private GdprConsentDialogData mData;
    private int mScreen;
    @Nullable
    private TrafficDataSDK.UserConsentCallback mCallback;

    /** Takes the screens once; a recreated dialog keeps the screen it showed. */
    void setData(@NonNull GdprConsentDialogData data) {
        if (mData == null) {
            mData = data;
            show(0);
        }
    }

    /** Keeps the callback that a new dialog brings; a recreated dialog, which has none, gets it back. */
    @Nullable
    TrafficDataSDK.UserConsentCallback keepCallback(@Nullable TrafficDataSDK.UserConsentCallback callback) {
        if (callback != null) {
            mCallback = callback;
        }
        return mCallback;
    }

    private void show(int index) {
        if (index < 0 || index >= mData.getScreenCount()) {
            return;
        }
        mScreen = index;
        GdprConsentDialogData.Screen screen = mData.getScreen(index);
        mImage.setValue(screen.image);
        mTitleText.setValue(screen.title);
        mDescriptionText.setValue(screen.description);
        mPositiveButtonText.setValue(screen.positiveButtonText);
        mNegativeButtonText.setValue(screen.negativeButtonText);
        mNeutralButtonText.setValue(screen.neutralButtonText);
    }

    public LiveData<Integer> getImage() {
        return mImage;
    }

    public LiveData<Integer> getTitleText() {
        return mTitleText;
    }

    public LiveData<Integer> getDescriptionText() {
        return mDescriptionText;
    }

    public LiveData<Integer> getPositiveButtonText() {
        return mPositiveButtonText;
    }

    public LiveData<Integer> getNegativeButtonText() {
        return mNegativeButtonText;
    }

    public LiveData<Integer> getNeutralButtonText() {
        return mNeutralButtonText;
    }

    /** The user's answer as a {@link UserConsentManager.UserConsentStatus}; no value until then. */
    LiveData<Integer> getResult() {
        return mResult;
    }

    public void onPositiveButtonClick() {
        mResult.setValue(UserConsentManager.USER_CONSENT_GIVEN);
    }

    public void onNegativeButtonClick() {
        mResult.setValue(UserConsentManager.USER_CONSENT_REVOKED);
    }

    public void onNeutralButtonClick() {
        show(mScreen + 1 < mData.getScreenCount() ? mScreen + 1 : mScreen - 1);
    }
}
