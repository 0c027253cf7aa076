/*
 * Enumerates three list modes: normal, reordering, and deleting several items at once.
 */
package com.brilabex.navi.favorites

enum class FavoriteListMode {
    NORMAL,
    REORDER,
    MULTIPLE_DELETE
}
