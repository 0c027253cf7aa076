/*
 * Bundle key under which SearchResultFragment.newInstance stores the SearchRequest.
 */
package com.brilabex.navi.search

const val ARG_SEARCH_REQUEST = "ARG_SEARCH_REQUEST"
