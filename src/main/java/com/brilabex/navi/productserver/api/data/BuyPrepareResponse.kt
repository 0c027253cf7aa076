/*
 * Fixes StoreResponse's payload type to BuyPrepare so the parser has a concrete target class.
 */
package com.brilabex.navi.productserver.api.data

class BuyPrepareResponse : StoreResponse<BuyPrepare>()
