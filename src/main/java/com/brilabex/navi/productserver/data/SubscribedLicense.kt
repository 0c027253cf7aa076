/*
 * License subtype with no fields; ProductEntity.hasLicense treats it as licensed.
 */
package com.brilabex.navi.productserver.data

class SubscribedLicense : License()
