/*
 * Store item with type code 2, with no fields of its own.
 */
package com.brilabex.navi.productserver.data

class PackageEntity : StoreEntity() {
    override val type: Int get() = 2
}
