/*
 * Store item with type code 0, with no fields of its own.
 */
package com.brilabex.navi.productserver.data

class FolderEntity : StoreEntityWithIcon() {
    override val type: Int get() = 0
}
