/*
 * Binds StoreResponse to the BuyDone payload type, giving Gson a concrete class to parse into.
 */
package com.brilabex.navi.productserver.api.data

class BuyDoneResponse : StoreResponse<BuyDone>()
