/*
 * Connects an OnLoadMoreCallback to a RecyclerView's scrolling, so each page request from the
 * endless scroll listener reaches the callback with its page number.
 */
package com.brilabex.navi.utils.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.utils.EndlessRecyclerOnScrollListener;
import com.brilabex.navi.utils.OnLoadMoreCallback;

public class RecyclerViewBindingAdapters {

    @BindingAdapter("loadListener")
    public static void setLoadListener(RecyclerView view, final OnLoadMoreCallback callback) {
        // init runs before the listener is attached, so the callback is prepared before any page
        // request; each rebind calls init again and replaces the earlier listener.
        callback.init();
        view.setOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore(int currentPage) {
                callback.loadNextPage(currentPage);
            }
        });
    }
}
