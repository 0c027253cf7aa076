package com.brilabex.emptyviewrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView that the search results list layout declares; its empty state is an included
 * layout whose visibility the view model binds.
 */
public class EmptyViewRecyclerView extends RecyclerView {

    public EmptyViewRecyclerView(@NonNull Context context) {
        super(context);
    }

    public EmptyViewRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyViewRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
