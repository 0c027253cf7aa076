/*
 * Limits annotated Ints to the StoreEntity codes; SOURCE retention means only lint checks it.
 */
package com.brilabex.navi.productserver.data

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    StoreEntity.FOLDER, StoreEntity.PRODUCT, StoreEntity.PACKAGE, StoreEntity.COMPONENT,
    StoreEntity.GROUP, StoreEntity.TEXT, StoreEntity.BUTTON, StoreEntity.IMAGE, StoreEntity.SELECT
)
annotation class Type
