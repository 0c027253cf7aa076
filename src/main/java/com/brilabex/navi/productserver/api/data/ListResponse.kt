/*
 * Concrete StoreResponse carrying ListData, so a listing reply parses into a typed envelope.
 */
package com.brilabex.navi.productserver.api.data

class ListResponse : StoreResponse<ListData>()
