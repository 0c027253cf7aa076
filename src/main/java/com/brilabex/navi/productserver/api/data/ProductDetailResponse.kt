/*
 * Concrete StoreResponse whose payload parses as a ProductDetail.
 */
package com.brilabex.navi.productserver.api.data

import com.brilabex.navi.productserver.data.ProductDetail

class ProductDetailResponse : StoreResponse<ProductDetail>()
