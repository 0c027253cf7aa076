/*
 * Declares two callbacks: one to initialise and one to request a numbered page.
 */
package com.brilabex.navi.utils;

public interface OnLoadMoreCallback {

	void loadNextPage(int pageCount);

	void init();
}
