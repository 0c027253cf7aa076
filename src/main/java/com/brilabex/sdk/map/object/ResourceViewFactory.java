package com.brilabex.sdk.map.object;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * This class is used to define user interface of {@link UiObject}.
 * The new view is inflated using given layout resource.
 */
public class ResourceViewFactory implements UiObject.ViewFactory {

    @LayoutRes
    private final int mLayoutRes;

    /**
     * Creates new view factory that inflates provided layout to create view of {@link UiObject}.
     *
     * @param layoutRes view layout definition
     */
    public ResourceViewFactory(@LayoutRes int layoutRes) {
        mLayoutRes = layoutRes;
    }

    /**
     * attachToRoot is false, so the inflated view uses the parent's layout params but is not added
     * to the parent.
     */
    @NonNull @Override public View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflater.inflate(mLayoutRes, parent, false);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the resource id is parcelled. It refers to the layout only within the same app
        // build.
        dest.writeInt(mLayoutRes);
    }

    protected ResourceViewFactory(Parcel in) {
        mLayoutRes = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This CREATOR is not final, unlike the others in these files, so code can reassign it.
     */
    public static Parcelable.Creator<ResourceViewFactory> CREATOR = new Parcelable.Creator<ResourceViewFactory>() {
        @Override
        public ResourceViewFactory createFromParcel(Parcel source) {
            return new ResourceViewFactory(source);
        }

        @Override
        public ResourceViewFactory[] newArray(int size) {
            return new ResourceViewFactory[size];
        }
    };
}
