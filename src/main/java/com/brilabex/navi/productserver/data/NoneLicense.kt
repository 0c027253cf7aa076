/*
 * License variant that LicenseTypeAdapter builds for the JSON string "none".
 */
package com.brilabex.navi.productserver.data

class NoneLicense : License()
