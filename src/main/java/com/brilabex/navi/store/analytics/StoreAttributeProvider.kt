/*
 * Holds only constant keys and values for store analytics events, with no state or behaviour of
 * its own.
 */
package com.brilabex.navi.store.analytics

class StoreAttributeProvider {

    interface SourceValue {
        companion object {
            const val MENU = "menu"
            const val SETTINGS = "settings"
            const val HTML = "html"
            const val PUSH = "push"
        }
    }

    interface Property {
        companion object {
            const val SOURCE = "source"
            /**
             * This is the same key string as the product id key in PurchaseAttributeProvider.
             */
            const val PRODUCT_ID = "product id (eshop)"
        }
    }
}
