/*
 * Backs a detail panel for one selected point of interest: every data-binding getter reads from
 * the single ExtendedPoiData held in poiDataInternal. Subscriptions started in init keep that
 * data's favorite, home and work flags in step with the favorites and places managers, and each
 * change calls notifyChange so bound views re-read their getters. Most user actions emit on
 * SignalingObservable streams for a host to handle. The rest call a manager directly to remove a
 * favorite, home or work entry. A map gesture listener is added in onResume and removed in
 * onPause, and every subscription the class keeps goes into one CompositeDisposable that onCleared
 * clears.
 */
package com.brilabex.navi.map.viewmodel

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.ViewSwitcher

import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner

import com.brilabex.kit.poidetail.BR
import com.brilabex.kit.poidetail.R
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.managers.persistence.model.Place
import com.brilabex.navi.managers.positionchange.PositionManagerClient
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager
import com.brilabex.navi.map.ShareLocationData
import com.brilabex.navi.navigation.NavigationManagerClient
import com.brilabex.navi.poidetail.ExtendedPoiData
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.BrilabexStringJoiner
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.UnitFormatUtils
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.viewmodel.BaseMapViewModel
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter
import com.brilabex.sdk.position.GeoCoordinates

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import kotlin.jvm.JvmOverloads
import kotlin.math.roundToInt

import timber.log.Timber

abstract class PoiDetailViewModel @JvmOverloads constructor(
        protected val settingsManager: SettingsManager,
        private val countryNameFormatter: CountryNameFormatter,
        private val favoritesManager: FavoritesManager,
        private val placesManager: PlacesManager,
        protected val navigationManagerClient: NavigationManagerClient,
        val positionManagerClient: PositionManagerClient,
        val connectivityManager: ConnectivityManager,
        private val brilabexTravelManager: BrilabexTravelManager,
        mapDataModel: MapView.MapDataModel,
        @StringRes private val mainButtonText: Int = R.string.get_directions,
        @DrawableRes private val mainButtonIcon: Int = R.drawable.ic_get_direction
) : BaseMapViewModel(mapDataModel) {

    /**
     * Of these values, only LOADING is tested in this class, by isLoadingState, getTitle and
     * getSubtitle, and CLOSED is the starting value.
     */
    @VisibleForTesting
    enum class State {
        LOADING, REAL_DATA, CLOSED
    }

    @Bindable
    var isDebugEnabled: Boolean = false
        private set

    companion object {
        /**
         * Button ids passed to onButtonClick and the getButton* hooks. The base implementations
         * ignore the id, so both buttons get the same colors, text, icon and action.
         */
        const val MAIN_BUTTON = 1
        const val SECONDARY_BUTTON = 2
    }

    /**
     * Changing state notifies only BR.loadingState. Title and subtitle are re-read only when
     * something else calls notifyChange.
     */
    protected var state: State = State.CLOSED
        set(value) {
            field = value
            notifyPropertyChanged(BR.loadingState)
        }

    /**
     * When true, performMainAction checks network availability before emitting the main action.
     */
    protected abstract val checkConnection: Boolean

    /**
     * Starts at 5. The default setter does not notify, which is why the gesture adapter calls
     * notifyPropertyChanged itself after changing the value.
     */
    @get:Bindable
    open var poiDetailState: Int = 5
        protected set

    /**
     * Each signal fires only from a user action in this class, and consumers get it through the
     * matching accessor below as a plain Observable.
     */
    private val mainPoiDetailSignal = SignalingObservable<PoiData>()
    private val saveFavoriteSignal = SignalingObservable<PoiData>()
    private val assignAsStartSignal = SignalingObservable<PoiData>()
    private val shareLocationSignal = SignalingObservable<ShareLocationData>()
    private val copyLocationToClipBoardSignal = SignalingObservable<GeoCoordinates>()

    /**
     * Holds the manager subscriptions from init, the map lookups from onResume and onPause, and
     * pending share requests. clear() disposes them but leaves the container usable.
     */
    private val disposables = CompositeDisposable()

    // touching the map moves the detail from state 3 to state 4
    private val mapGestureAdapter = object : MapGestureAdapter() {

        // Only a pan that starts in state 3 changes the state, to 4. Returning false leaves the
        // move unconsumed so the map still pans.
        override fun onMapMove(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (poiDetailState == 3) {
                poiDetailState = 4
                notifyPropertyChanged(BR.poiDetailState)
            }

            return false
        }

        // Returns true only when the tap moved the state from 3 to 4, reporting that tap as
        // handled. Any other tap returns false.
        override fun onMapClicked(e: MotionEvent, isTwoFingers: Boolean): Boolean {
            if (poiDetailState == 3) {
                poiDetailState = 4
                notifyPropertyChanged(BR.poiDetailState)
                return true
            }

            return false
        }
    }

    /**
     * Emitted in place of the main action when a connection is required but the network is
     * unavailable.
     */
    val weakConnectionSignal = SignalingObservable<RxUtils.Notification>()

    /**
     * Assigning a new object runs this setter and refreshes every binding. Mutating a field in
     * place, such as favorite or isHome, skips it, so those paths call notifyChange themselves.
     */
    protected var poiDataInternal: ExtendedPoiData = ExtendedPoiData.EMPTY
        set(value) {
            field = value
            notifyChange()
        }

    init {
        disposables.addAll(
                favoritesManager.onSaveFavoritePlace()
                        .subscribe {
                            // Matches by coordinates and builds a new object whose name is the
                            // saved favorite's title. Inside apply, poiDataInternal is still the
                            // old value because the assignment happens afterwards, so the home,
                            // work and waypoint flags carry over instead of resetting.
                            if (poiDataInternal.coordinates == it.coordinates) {
                                poiDataInternal = ExtendedPoiData(PoiData.PoiDataBuilder(poiDataInternal).setPoiName(it.title)
                                        .build()).apply {
                                    favorite = it
                                    isHome = poiDataInternal.isHome
                                    isWork = poiDataInternal.isWork
                                    isWaypoint = poiDataInternal.isWaypoint
                                }
                            }
                        },
                favoritesManager.onRemoveFavoritePlace()
                        .subscribe {
                            if (poiDataInternal.coordinates == it.coordinates) {
                                // Mutated in place, so the explicit notifyChange below is what
                                // refreshes the favorite button.
                                poiDataInternal.favorite = null
                                notifyChange()
                            }
                        },
                placesManager.home
                        .subscribe {
                            // INVALID is mapped to null so it cannot equal the POI coordinates.
                            // When no home is set, isHome becomes false.
                            val coordinates = if (it != Place.INVALID) {
                                it.coordinates
                            } else {
                                null
                            }
                            // Recomputed on every emission, so choosing a different home also
                            // clears the flag for this POI.
                            poiDataInternal.isHome = (poiDataInternal.coordinates == coordinates)
                            notifyChange()
                        },
                placesManager.work
                        .subscribe {
                            val coordinates = if (it != Place.INVALID) {
                                it.coordinates
                            } else {
                                null
                            }
                            poiDataInternal.isWork = (poiDataInternal.coordinates == coordinates)
                            notifyChange()
                        }
        )
    }

    fun saveFavorite(): Observable<PoiData> = saveFavoriteSignal

    fun assignAsStartSignal(): Observable<PoiData> = assignAsStartSignal

    fun shareLocationSignal(): Observable<ShareLocationData> = shareLocationSignal

    fun copyLocationToClipBoardSignal(): Observable<GeoCoordinates> = copyLocationToClipBoardSignal

    fun onMainPoiDetailSignal(): Observable<PoiData> = mainPoiDetailSignal

    override fun onResume(owner: LifecycleOwner) {
        // The map arrives asynchronously, so the listener is attached only once getMap emits.
        // Errors are logged.
        disposables.add(getMap().subscribe({ map ->
            map.addMapGestureListener(mapGestureAdapter)
        }, Timber::e))
    }

    override fun onPause(owner: LifecycleOwner) {
        // remove map gesture listener
        disposables.add(getMap().subscribe({ map ->
            map.removeMapGestureListener(mapGestureAdapter)
        }, Timber::e))
    }

    @Bindable
    fun isFavorite(): Boolean {
        return poiDataInternal.isFavorite
    }

    @Bindable
    fun getFavoriteVisibility(): Int {
        // Home and work entries hide the favorite toggle because they show their own remove
        // buttons.
        return if (poiDataInternal.isHome || poiDataInternal.isWork) View.GONE else View.VISIBLE
    }

    @Bindable
    fun getRemoveHomeVisibility(): Int {
        return if (poiDataInternal.isHome) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getRemoveWorkVisibility(): Int {
        return if (poiDataInternal.isWork) View.VISIBLE else View.GONE
    }

    @Bindable
    open fun getAssignAsStartVisibility(): Int {
        return View.VISIBLE
    }

    /**
     * Subclasses must call through so the subscriptions from init and the share requests are
     * disposed.
     */
    @CallSuper
    override fun onCleared(mapView: MapView?) {
        disposables.clear()
    }

    @Bindable
    fun getPhone(): String? {
        return poiDataInternal.phone
    }

    @Bindable
    fun getEmail(): String? {
        return poiDataInternal.email
    }

    @Bindable
    fun getWeb(): String? {
        return poiDataInternal.url
    }

    @Bindable
    fun isLoadingState(): Boolean {
        return state == State.LOADING
    }

    open fun onPoiDetailStateChanged(newState: Int) {
        poiDetailState = newState
    }

    open fun onBackPressed(): Boolean {
        return false
    }

    @Bindable
    fun getTitle(): FormattedString {
        // Blank while loading. Otherwise home is checked before work, and both fixed labels take
        // priority over the POI name and address.
        if (isLoadingState()) return FormattedString.empty()

        return when {
            poiDataInternal.isHome -> FormattedString.from(R.string.home)
            poiDataInternal.isWork -> FormattedString.from(R.string.work)
            else -> AddressFormatUtils.generateAddressTitle(settingsManager, poiDataInternal.poiName, poiDataInternal.city, poiDataInternal.postal, poiDataInternal.street, poiDataInternal.houseNumber, poiDataInternal.iso, poiDataInternal.coordinates)
                    .let(FormattedString.Companion::from)
        }
    }

    @Bindable
    fun getSubtitle(): String? {
        // Returns an empty string while loading so no stale distance or address flashes in.
        if (state == State.LOADING) {
            return ""
        }

        val last = positionManagerClient.getLastKnownPosition()
        val brilabexStringJoiner = BrilabexStringJoiner("\u30fb")
        // The distance is added only when both the last known position and the POI coordinates are
        // valid. Otherwise the subtitle holds just the address part, with no separator in front.
        if (last != null && last.isValid && poiDataInternal.coordinates.isValid) {
            brilabexStringJoiner.append(UnitFormatUtils.Distance.getFormattedDistance(settingsManager.distanceFormatType, last.coordinates.distanceTo(poiDataInternal.coordinates).roundToInt()))
        }

        // Home and work show the street address because their title is the fixed label. Other POIs
        // prefer a saved favorite's title over poiName.
        if (poiDataInternal.isHome || poiDataInternal.isWork) {
            brilabexStringJoiner.append(AddressFormatUtils.createStreetWithHouseNumberAndCity(poiDataInternal.city, poiDataInternal.street, poiDataInternal.houseNumber, poiDataInternal.iso))
        } else {
            val title = poiDataInternal.favorite?.title ?: poiDataInternal.poiName
            brilabexStringJoiner.append(AddressFormatUtils.generateAddressSubtitle(countryNameFormatter, title, poiDataInternal.city, poiDataInternal.street, poiDataInternal.houseNumber, poiDataInternal.iso))
        }

        return brilabexStringJoiner.toString()
    }

    @ColorRes
    open fun getButtonColor(buttonId: Int): Int = R.color.colorAccent

    @ColorRes
    open fun getButtonTextColor(buttonId: Int): Int = R.color.white

    @StringRes
    open fun getButtonText(buttonId: Int): Int = mainButtonText

    @DrawableRes
    open fun getButtonIcon(buttonId: Int): Int = mainButtonIcon

    @Bindable
    fun getPoiCoordinatesAsString(): String? {
        return AddressFormatUtils.getGeoCoordinatesAsString(settingsManager, poiDataInternal.coordinates)
    }

    @Bindable
    fun getGeoCoordinates(): GeoCoordinates {
        return poiDataInternal.coordinates
    }

    /**
     * The base class ignores buttonId, so every button runs the main action until a subclass
     * overrides this.
     */
    open fun onButtonClick(buttonId: Int) {
        performMainAction()
    }

    private fun performMainAction() {
        // EMPTY means nothing is selected, so the click is only logged and nothing is emitted.
        // The signal stays open for later clicks.
        if (poiDataInternal == ExtendedPoiData.EMPTY) {
            Timber.w("No POI selected")
        } else if (checkConnection && settingsManager.isOnlineModeAllowed && !connectivityManager.isNetworkAvailable()) {
            weakConnectionSignal.onNext(RxUtils.Notification.INSTANCE)
        } else {
            mainPoiDetailSignal.onNext(poiDataInternal)
        }
    }

    @SuppressLint("RxLeakedSubscription")
    fun onFavoriteClick() {
        poiDataInternal.favorite?.let {
            favoritesManager.removeFavoritePlace(it)
                    .subscribe()
            return
        }

        saveFavoriteSignal.onNext(poiDataInternal)
    }

    @SuppressLint("RxLeakedSubscription")
    fun onRemoveHomeClick() {
        // Nothing changes locally here. The remove button hides only once placesManager.home emits
        // a value whose coordinates differ from this POI.
        placesManager.removeHome().subscribe()
    }

    @SuppressLint("RxLeakedSubscription")
    fun onRemoveWorkClick() {
        placesManager.removeWork().subscribe()
    }

    fun onPhoneClick(view: View, phoneNumber: String) {
        // An empty number is ignored. The dialer is started only if some activity resolves the
        // intent, so a device without one does nothing.
        if (TextUtils.isEmpty(phoneNumber)) return

        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        if (intent.resolveActivity(view.context.packageManager) != null) {
            view.context.startActivity(intent)
        }
    }

    fun onUberClick(view: View) {
        view.findViewById<ViewSwitcher>(R.id.poiBottomSheetUberViewSwitcher)?.showNext()
    }

    fun onEmailClick(view: View, email: String) {
        // An empty address does nothing. The address goes in EXTRA_EMAIL, and the intent is
        // started only if an activity can handle it.
        if (!TextUtils.isEmpty(email)) {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                type = "text/plain"
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(Uri.parse(email).toString()))
            }
            if (intent.resolveActivity(view.context.packageManager) != null) {
                view.context.startActivity(intent)
            }
        }
    }

    fun onWebClick(view: View, url: String) {
        if (!TextUtils.isEmpty(url)) {
            val urlWithProtocol = if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlWithProtocol))
            view.context.startActivity(intent)
        }
    }

    fun onShareLocationClick() {
        // Does nothing when no POI is selected. A blank name falls back to the street, house
        // number and city so the share always has a label.
        poiDataInternal
                .takeIf { it != ExtendedPoiData.EMPTY }
                ?.let { poiDataInternal ->
                    val poiName = poiDataInternal.poiName.takeUnless { it.isNullOrBlank() }
                            ?: AddressFormatUtils.createStreetWithHouseNumberAndCity(poiDataInternal.city, poiDataInternal.street, poiDataInternal.houseNumber, poiDataInternal.iso)
                    val coordinates = poiDataInternal.coordinates
                    disposables.add(brilabexTravelManager.getPoiFeatures(poiName, coordinates)
                            .subscribe({
                                // share with the url of the first feature, if any
                                shareLocationSignal.onNext(ShareLocationData(poiName, coordinates, it.data?.features?.firstOrNull()?.url))
                            }, {
                                // A failed lookup is logged, and the location is still shared,
                                // without a url.
                                Timber.e(it)
                                // share without a url on failure
                                shareLocationSignal.onNext(ShareLocationData(poiName, coordinates))
                            }))
                }
    }

    fun onShareLocationLongClick(): Boolean {
        // Emits the current coordinates without the EMPTY check used elsewhere. Returning true
        // reports the long click as consumed.
        copyLocationToClipBoardSignal.onNext(poiDataInternal.coordinates)
        return true
    }

    @CallSuper
    open fun onAssignAsStartClick() {
        // This mirrors performMainAction: with no POI selected, the click is only logged and
        // nothing is emitted.
        if (poiDataInternal != ExtendedPoiData.EMPTY) {
            assignAsStartSignal.onNext(poiDataInternal)
        } else {
            Timber.w("No POI selected")
        }
    }

    @Bindable
    fun isHeaderOnlineContentAvailable(): Boolean {
        return false
    }

    @Bindable
    fun getOnlineContentLine(): String? {
        return "Some online data"
    }

    @Bindable
    fun isContainingParkingPlaces(): Boolean {
        return false
    }

    @Bindable
    fun isContainingFuelPrices(): Boolean {
        return false
    }

    @Bindable
    fun isContainingUberOffer(): Boolean {
        return false
    }

    @Bindable
    fun isStreetViewAvailable(): Boolean {
        return false
    }

    @Bindable
    fun isContainingUber(): Boolean {
        return false
    }

    fun onStreetViewClick() {}

    fun onFuelPricesClick() {
    }

    fun onParkingPlacesClick() {
    }

    @Bindable
    fun getUberNearestText(): String {
        return "Estimated time: 10m 45s"
    }

    @Bindable
    fun getUberPriceText(): String {
        return "Price: 20E"
    }
}
