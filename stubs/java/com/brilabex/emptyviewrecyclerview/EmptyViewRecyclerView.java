/*
 * Stand-in for the EmptyViewRecyclerView library that no registry serves. The app's layouts use it
 * as a plain RecyclerView (their empty state is a view of its own), so this is one.
 */
package com.brilabex.emptyviewrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewRecyclerView extends RecyclerView {

    public EmptyViewRecyclerView(Context context) {
        super(context);
    }

    public EmptyViewRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyViewRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
