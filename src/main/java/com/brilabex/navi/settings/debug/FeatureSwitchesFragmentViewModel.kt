/*
 * Backs the feature switch screen: it fills an adapter with entries from the helper and registers
 * itself as that adapter's click listener. Any switch or bottom button click shows the confirm
 * button. Confirming hides the button again, writes the adapter's current items back through the
 * helper as overrides, and emits a toast through toastSignal, which the fragment subscribes to.
 */
package com.brilabex.navi.settings.debug

import androidx.databinding.Bindable
import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.feature.ButtonEntry
import com.brilabex.navi.feature.FeatureEntry
import com.brilabex.navi.feature.FeatureSwitchesHelper
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.rx.SignalingObservable
import io.reactivex.Observable

class FeatureSwitchesFragmentViewModel(private val featureSwitchesHelper: FeatureSwitchesHelper) : BindableViewModel(), FeatureSwitchesAdapter.ClickListener {

    private val toastSignal = SignalingObservable<Components.ToastComponent>()

    @Bindable
    val adapter = FeatureSwitchesAdapter()

    init {
        // Entries are loaded once, at construction, so edits persist for the lifetime of the view
        // model.
        adapter.setItems(featureSwitchesHelper.getFeatureEntryList())
        adapter.clickListener = this
    }

    @get:Bindable
    var confirmButtonVisible = false
        /**
         * The setter is private, so only the click handlers change visibility, and each change
         * notifies the binding through BR.confirmButtonVisible.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(BR.confirmButtonVisible)
        }

    override fun onFeatureSwitchClick(featureEntry: FeatureEntry) {
        confirmButtonVisible = true
    }

    override fun onBottomButtonClick(buttonEntry: ButtonEntry) {
        confirmButtonVisible = true
        // button state 0 enables all items, any other state disables them
        adapter.setAllItemsEnabled(buttonEntry.buttonState == 0)
    }

    fun onConfirmButtonClick() {
        confirmButtonVisible = false
        // Passes the adapter's items as they stand, including every unconfirmed edit.
        featureSwitchesHelper.setFeaturesOverrides(adapter.getItems())
        toastSignal.onNext(Components.ToastComponent(R.string.all_feature_switches_changes_have_been_made))
    }

    /**
     * Returned typed as Observable so callers can subscribe but cannot emit.
     */
    fun confirmationToast(): Observable<Components.ToastComponent> {
        return toastSignal
    }
}
