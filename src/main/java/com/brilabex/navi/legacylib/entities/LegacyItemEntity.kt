/*
 * Maps rows of the legacy items table, with most columns nullable.
 */
package com.brilabex.navi.legacylib.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "items")
class LegacyItemEntity {

    /**
     * The id also sets the paging order in the DAO.
     */
    @PrimaryKey
    var id: Int? = null
    var data: String? = null
    var type: Int? = null
    var lon: Int? = null
    var lat: Int? = null
    /**
     * Category and created default to 0 rather than null.
     */
    var category: Int = 0
    var priority: Int? = null

    @ColumnInfo(name = "servicedata")
    var serviceData: String? = null
    var created: Int = 0
}
