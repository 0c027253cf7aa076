/*
 * Backs an SOS screen: it holds six SosItemViewModel rows keyed by SosItem, exposes them as a
 * bindable list, and turns user actions into signals and bindable flags. Location state flows
 * through hasLocationSubject. onAllowLocationAccess pushes true, every row hears it and starts its
 * own result timer, and the rows report back through the SosPoiItemListener callbacks, which count
 * finished loads and drop rows with no results. onSendLocationClick pushes false and resets that
 * count, so the next allow starts a fresh loading round.
 */
package com.brilabex.navi.sos.viewmodel

import androidx.annotation.DimenRes
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.R
import com.brilabex.navi.interfaces.BackPressedListener
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.sos.SosItem
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class SosFragmentViewModel(private val settingsManager: SettingsManager) : BindableViewModel(), BackPressedListener,
    SosItemViewModel.SosPoiItemListener {

    private val disposables = CompositeDisposable()
    private val closeSubject = SignalingObservable<RxUtils.Notification>()
    private val sendLocationSubject = SignalingObservable<RxUtils.Notification>()
    private val allowLocationSubject = SignalingObservable<RxUtils.Notification>()
    /**
     * This subject has no initial value, so neither this class nor the rows see any location state
     * until the first onNext. It must stay declared above sosItemViewModels, because property
     * initializers run in order and each row receives it when built.
     */
    private val hasLocationSubject: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()
    private var loadedItemCount: Int = 0
    /**
     * Each SosItemViewModel element is inflated with item_sos_entry and bound under the given
     * variable id.
     */
    val sosItemBindings = OnItemBindClass<Any>()
        .map(SosItemViewModel::class.java, 22, R.layout.item_sos_entry)

    /**
     * The rows are built eagerly with this view model as their listener. mutableMapOf keeps
     * insertion order, so the list below starts as EmergencyContacts, GasStation, PoliceStation,
     * Hospital, Pharmacy, VehicleServices.
     */
    private val sosItemViewModels: MutableMap<SosItem, SosItemViewModel> = mutableMapOf(
        SosItem.EmergencyContacts to SosItemViewModel(this@SosFragmentViewModel,
            hasLocationSubject,
            SosItem.EmergencyContacts),
        SosItem.GasStation to SosItemViewModel(this@SosFragmentViewModel,
            hasLocationSubject,
            SosItem.GasStation),
        SosItem.PoliceStation to SosItemViewModel(this@SosFragmentViewModel,
            hasLocationSubject,
            SosItem.PoliceStation),
        SosItem.Hospital to SosItemViewModel(this@SosFragmentViewModel,
            hasLocationSubject,
            SosItem.Hospital),
        SosItem.Pharmacy to SosItemViewModel(this@SosFragmentViewModel,
            hasLocationSubject,
            SosItem.Pharmacy),
        SosItem.VehicleServices to SosItemViewModel(this@SosFragmentViewModel,
            hasLocationSubject,
            SosItem.VehicleServices)
    )

    /**
     * The list is filled once from the map, so any later removal has to touch both, as
     * onSosPoiItemNoResults does.
     */
    val sosItemsBindableList = ObservableArrayList<Any>().apply {
        addAll(sosItemViewModels.values)
    }

    init {
        disposables.add(hasLocationSubject.subscribe { hasCurrentLocation = it })
    }

    @get:Bindable
    val appBarTopMargin: Int
        /**
         * This returns a dimension resource id, not a pixel size, and reads the setting on every
         * get.
         */
        @DimenRes get() = if (settingsManager.isFullscreenEnabled) R.dimen.none_margin else R.dimen.status_bar_top_margin

    @get:Bindable
    var country: String = "Slovakia (SK)" //TODO: from where?
        private set

    @get:Bindable
    var flagIconName: String = "flg_sk" //TODO: from where?
        private set

    @get:Bindable
    var streetAddress: String = "Example Street 1" //TODO: from where?
        private set

    @get:Bindable
    var cityAddress: String = "000 00 Example City" //TODO: from where?
        private set

    @get:Bindable
    var geoCoordinates: String = "00°00'00.0\"N ∙ 00°00'00.0\"E" //TODO: from where?
        private set

    @get:Bindable
    var hasLocationPermission: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(264)
        }

    @get:Bindable
    var hasCurrentLocation: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(185)
        }

    @get:Bindable
    var isSosPoiLoaded: Boolean = false
        /**
         * Unlike the other two flags, this notifies only on a real change, so repeated resets to
         * false raise no binding event.
         */
        private set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(243)
            }
        }

    fun closeSos(): Observable<RxUtils.Notification> = closeSubject

    fun sendLocation(): Observable<RxUtils.Notification> = sendLocationSubject

    fun allowLocation(): Observable<RxUtils.Notification> = allowLocationSubject

    override fun onSosPoiItemClicked(sosItemType: SosItem) {
        // TODO implement operation for final item click
    }

    override fun onSosPoiItemLoadingFinished() {
        // Each row's timer reports here once per true location value; the sixth call makes
        // loadedItemCount 6, and since 6 >= 6 the flag turns true.
        loadedItemCount++
        isSosPoiLoaded = loadedItemCount >= 6 //TODO: change to number of loaded items
    }

    override fun onSosPoiItemNoResults(sosItemType: SosItem) {
        // The row leaves both the map and the list; if the same type reports again, remove returns
        // null, the let block is skipped and the list is untouched.
        sosItemViewModels.remove(sosItemType)?.let { sosItemsBindableList.remove(it) }
    }

    fun onSendLocationClick() {
        // TODO propagate send (but not close) even to activity (to send message) and close containing bottom sheet
        sendLocationSubject.onNext(RxUtils.Notification.INSTANCE)
        // The rows receive false and set hasLocation off without scheduling new timers.
        hasLocationSubject.onNext(false)
        hasLocationPermission = false
        isSosPoiLoaded = false
        loadedItemCount = 0 // this will reset progress for actual SOS items list
    }

    fun onAllowLocationAccess() {
        allowLocationSubject.onNext(RxUtils.Notification.INSTANCE)
        // TODO close SnackBar - hasLocationPermission - for now can return value
        hasLocationPermission = true
        hasLocationSubject.onNext(true) // this will cause SosItemViewModels to track location for their sosItemType available
    }

    override fun onBackPressed(): Boolean {
        closeSubject.onNext(RxUtils.Notification.INSTANCE)
        return true
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
