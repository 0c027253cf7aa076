/*
 * Fetches a promo from the product server and unwraps it from the response. The request is built
 * from the license status, the upper-cased system language, the device id and two fixed strings.
 * The license type is turned into its server-side name by a private Int extension.
 */
package com.brilabex.navi.modal.promo.manager

import com.brilabex.navi.managers.licensing.LicenseManager
import com.brilabex.navi.productserver.api.ProductServerApi
import com.brilabex.navi.productserver.data.Promo
import com.brilabex.navi.utils.InfoUtils
import com.brilabex.navi.utils.getLicenseType

import io.reactivex.Single

class PromoDialogManagerImpl(
    private val deviceId: String,
    private val serverApi: ProductServerApi,
    private val licenseManager: LicenseManager
) : PromoDialogManager {

    override fun loadPromo(): Single<Promo> {
        // The license status is read twice and passed as the first two arguments. The two trailing
        // literals are sent unchanged with every request.
        return serverApi.getPromo(
            licenseManager.getLicenseStatus().getLicenseType(),
            licenseManager.getLicenseStatus().getLicenseType(),
            licenseManager.getLicenseType().getLicenseTypeName(),
            InfoUtils.systemLanguageInfo.toUpperCase(),
            deviceId,
            "18.7.2-854",
            "cz.talriria.bor3"
        ).map { response -> response.getPromo() }
    }

    // Maps a map license type (Licensing.MapLicense.Type) to the name expected by the product server
    private fun Int.getLicenseTypeName() =
        when (this) {
            // Only codes 1 to 5 have names. For example, 4 gives "Freemium", while 0, 6 or any
            // other value falls through to "None".
            1 -> "Default"
            2 -> "Trial"
            3 -> "MotionXSoft"
            4 -> "Freemium"
            5 -> "Operator"
            else -> "None"
        }
}
