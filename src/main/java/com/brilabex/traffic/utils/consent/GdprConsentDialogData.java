package com.brilabex.traffic.utils.consent;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The screens of the consent dialog, in order. A resource id of 0 leaves that part out of a screen.
 */
public final class GdprConsentDialogData implements Serializable {

    private final List<Screen> mScreens;

    private GdprConsentDialogData(List<Screen> screens) {
        mScreens = Collections.unmodifiableList(new ArrayList<>(screens));
    }

    public int getScreenCount() {
        return mScreens.size();
    }

    @NonNull
    public Screen getScreen(int index) {
        return mScreens.get(index);
    }

    public static final class Screen implements Serializable {
        @DrawableRes
        int image;
        @StringRes
        int title;
        @StringRes
        int description;
        @StringRes
        int positiveButtonText;
        @StringRes
        int negativeButtonText;
        @StringRes
        int neutralButtonText;

        Screen() {
        }
    }

    /** Each setter sets a part of the screen added last. */
    public static final class Builder {
        private final List<Screen> mScreens = new ArrayList<>();

        public Builder addNewScreen() {
            mScreens.add(new Screen());
            return this;
        }

        private Screen current() {
            if (mScreens.isEmpty()) {
                throw new IllegalStateException("addNewScreen() first");
            }
            return mScreens.get(mScreens.size() - 1);
        }

        public Builder setImage(@DrawableRes int image) {
            current().image = image;
            return this;
        }

        public Builder setTitle(@StringRes int title) {
            current().title = title;
            return this;
        }

        public Builder setDescription(@StringRes int description) {
            current().description = description;
            return this;
        }

        public Builder setPositiveButtonText(@StringRes int text) {
            current().positiveButtonText = text;
            return this;
        }

        public Builder setNegativeButtonText(@StringRes int text) {
            current().negativeButtonText = text;
            return this;
        }

        public Builder setNeutralButtonText(@StringRes int text) {
            current().neutralButtonText = text;
            return this;
        }

        public GdprConsentDialogData build() {
            if (mScreens.isEmpty()) {
                throw new IllegalStateException("the dialog needs a screen");
            }
            return new GdprConsentDialogData(mScreens);
        }
    }
}
