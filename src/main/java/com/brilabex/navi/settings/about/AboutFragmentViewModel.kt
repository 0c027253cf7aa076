/*
 * Builds the about entries once from InfoManager, gives them to the adapter and listens for its
 * clicks. Each click on the product row raises a count, and clicks on other rows except version
 * reset it. A version click after exactly five product clicks turns the debug menu override on and
 * emits a toast.
 */
package com.brilabex.navi.settings.about

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.databinding.Bindable
import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.R
import com.brilabex.navi.feature.FeatureSwitchesHelper
import com.brilabex.navi.feature.BrilabexFeatures
import com.brilabex.navi.managers.info.InfoManager
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.rx.SignalingObservable
import io.reactivex.Observable
import java.util.Locale

class AboutFragmentViewModel(
    infoManager: InfoManager,
    private val featureSwitches: FeatureSwitchesHelper,
    @get:Bindable val adapter: AboutAdapter = AboutAdapter()
) : BindableViewModel(), AboutAdapter.AboutItemClickListener {

    private var clickCount = 0

    private val toastSignal = SignalingObservable<Components.ToastComponent>()

    init {
        mutableListOf<AboutEntry>().apply {
            add(AboutEntry(0, R.string.product, infoManager.appName))
            add(AboutEntry(1, R.string.version, infoManager.appVersionInfo))
            // Dividing by 1048576 (1024 × 1024) gives whole megabytes, truncated: 3221225472 /
            // 1048576 = 3072 MB.
            add(AboutEntry(2, R.string.ram, String.format(Locale.US, "%d MB", infoManager.availableMemory / 1048576)))
            add(AboutEntry(3, R.string.device_code, infoManager.deviceCodeInfo))
            // Ids 4 to 6 appear only when openGLInfo is non-null; resolution keeps id 7 either
            // way.
            infoManager.openGLInfo?.let {
                add(AboutEntry(4, R.string.gl_vendor, it.glVendor))
                add(AboutEntry(5, R.string.gl_renderer, it.glRenderer))
                add(AboutEntry(6, R.string.gl_version, it.glVersion))
            }
            add(AboutEntry(7, R.string.resolution, infoManager.resolutionInfo))
        }.let {
            adapter.setItems(it)
        }

        adapter.clickListener = this
    }

    @SuppressLint("SwitchIntDef")
    override fun onAboutItemClick(aboutEntry: AboutEntry) {
        when (aboutEntry.id) {
            0 ->
                clickCount++

            1 ->
                unlockDebugMenu()

            else ->
                clickCount = 0
        }
    }

    private fun unlockDebugMenu() {
        // The count must be exactly five. At six or more, nothing happens until another row resets
        // the count.
        clickCount.takeIf { it == 5 } ?: return
        // Stops here if the debug menu is already active, so no further toast is sent.
        BrilabexFeatures.FEATURE_DEBUG_MENU.takeUnless { it.isActive() } ?: return

        featureSwitches.setFeatureOverride(BrilabexFeatures.FEATURE_DEBUG_MENU, true, true)
        toastSignal.onNext(Components.ToastComponent(R.string.hidden_menu_unlocked, true))
    }

    fun showDebugMenuToastMessage(): Observable<Components.ToastComponent> {
        return toastSignal
    }

    class AboutEntry(val id: Int, @StringRes val title: Int, val value: String)
}
