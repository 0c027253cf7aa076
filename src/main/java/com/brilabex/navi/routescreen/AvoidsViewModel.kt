/*
 * Builds the list behind a route-avoidance screen. For each country it holds a header, an optional
 * marker row shown while the whole country is avoided, and one toggle row per road type, all in
 * one observable list that is bound to layouts by item class. Header and item clicks write
 * straight into the shared routingOptions and set a dirty flag. When the view model is cleared,
 * the changed options are pushed once through the signal. Closing is requested separately, through
 * a single-shot signal.
 */
package com.brilabex.navi.routescreen

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModel
import com.brilabex.kit.routescreen.BR
import com.brilabex.kit.routescreen.R
import com.brilabex.navi.routescreen.Avoid.Ferry
import com.brilabex.navi.routescreen.Avoid.Highway
import com.brilabex.navi.routescreen.Avoid.SpecialArea
import com.brilabex.navi.routescreen.Avoid.Toll
import com.brilabex.navi.routescreen.Avoid.Unpaved
import com.brilabex.navi.utils.rx.ObservableSignal
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingSingle
import com.brilabex.sdk.route.RoutingOptions
import io.reactivex.Single
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import java.util.Locale

open class AvoidsViewModel(protected val routingOptions: RoutingOptions, routingOptionsSignal: ObservableSignal<in RoutingOptions>) : ViewModel(), AvoidHeaderViewModel.OnClickListener, AvoidItemViewModel.OnClickListener {

    /**
     * Flat display order per country is header, then the marker row if the country is avoided,
     * then its avoid rows. Index-based inserts depend on this order.
     */
    private val avoidViewModels: ObservableList<Any> = ObservableArrayList()
    /**
     * The marker is created even when it is not shown, so it can be inserted later. A repeated
     * country code overwrites the earlier entry.
     */
    private val countryHeaderPairs: HashMap<String, Pair<AvoidHeaderViewModel, AvoidedCountryItem>> = HashMap()
    private val avoidItemsByCountry: HashMap<String, List<AvoidItemViewModel>> = HashMap()
    private val closeSignal = SignalingSingle<RxUtils.Notification>()

    private var dirty: Boolean = false

    val closeFragment: Single<RxUtils.Notification> = closeSignal
    val items: MergeObservableList<Any> = MergeObservableList<Any>().insertList(avoidViewModels)

    /**
     * AvoidedCountryItem is mapped with variable id 0, so no view model is bound to its layout.
     */
    open val itemBindings: OnItemBindClass<Any> = OnItemBindClass<Any>()
            .map(AvoidItemViewModel::class.java, BR.viewModel, R.layout.item_avoids)
            .map(AvoidHeaderViewModel::class.java, BR.viewModel, R.layout.item_avoids_header)
            .map(AvoidedCountryItem::class.java, 0, R.layout.item_avoided_country)

    init {
        // Countries on the route come first. The first and last are flagged as start or
        // destination. With three countries, positions 0 and 2 are flagged; with one country,
        // position 0 is both.
        routingOptions.avoidableCountries.forEachIndexed { position, countryCode ->
            addCountry(countryCode, false, position == 0 || position == routingOptions.avoidableCountries.size - 1)
        }

        // Whole-country avoids are appended after the route countries and are never start or
        // destination.
        routingOptions.dynamicPenalty.countryAvoids.forEach { countryCode ->
            addCountry(countryCode, true, false)
        }
    }

    private fun addCountry(countryCode: String, avoided: Boolean, startOrDestination: Boolean) {
        val header = AvoidHeaderViewModel(this, countryName(countryCode), countryCode, avoided, startOrDestination)
        avoidViewModels.add(header)

        val countryItem = AvoidedCountryItem()
        // When the country is not avoided, the marker stays only in countryHeaderPairs until
        // onAvoidCountryClick inserts it.
        if (avoided) {
            avoidViewModels.add(countryItem)
        }

        countryHeaderPairs[countryCode] = header to countryItem

        val avoidItems = setupAvoidItems(countryCode, avoided)
        avoidViewModels.addAll(avoidItems)

        avoidItemsByCountry[countryCode] = avoidItems
    }

    /**
     * A row starts checked if the option is avoided globally or for this country alone. For
     * example, global highway off but set for one country gives a checked Highway row there.
     */
    protected open fun setupAvoidItems(countryCode: String, isAvoided: Boolean): List<AvoidItemViewModel> =
            listOf(
                    Highway(routingOptions.isHighwayAvoided || routingOptions.isHighwayAvoided(countryCode)),
                    Toll(routingOptions.isTollRoadAvoided || routingOptions.isTollRoadAvoided(countryCode)),
                    SpecialArea(routingOptions.isSpecialAreaAvoided || routingOptions.isSpecialAreaAvoided(countryCode)),
                    Ferry(routingOptions.isBoatFerryAvoided || routingOptions.isBoatFerryAvoided(countryCode)),
                    Unpaved(routingOptions.isUnpavedRoadAvoided || routingOptions.isUnpavedRoadAvoided(countryCode))
            ).map { AvoidItemViewModel(this, countryCode, isAvoided, it) }

    private fun countryName(isoCode: String): String {
        val locale = Locale("", isoCode)
        // A Locale with an empty language and only a region yields the country's name in the
        // default locale.
        return locale.displayCountry.capitalize()
    }

    /**
     * This is initialised after the init block, which does not read it. Any use moved into init
     * would see it unset.
     */
    private val routingOptionsSignal = routingOptionsSignal as ObservableSignal<RoutingOptions>

    // Clearing a global avoid for one country keeps it avoided in every other country
    override fun onAvoidClick(avoid: Avoid, countryCode: String) {
        when (avoid) {
            is Highway -> {
                // Example: highway is avoided globally and the countries are A and B. Unchecking
                // in A turns the global flag off and sets A and B to true. The later per-country
                // call then sets A to false, so B stays avoided. That call must run after the
                // spread, or the spread would reset A to true.
                if (routingOptions.isHighwayAvoided && !avoid.newValue) {
                    routingOptions.setHighwayAvoided(false)

                    routingOptions.avoidableCountries
                            .filter { !routingOptions.isHighwayAvoided(it) }
                            .forEach { routingOptions.setHighwayAvoided(it, true) }
                }
                // When checking a row, or when the global flag is off, only the clicked country
                // changes.
                routingOptions.setHighwayAvoided(countryCode, avoid.newValue)
            }
            is Toll -> {
                if (routingOptions.isTollRoadAvoided && !avoid.newValue) {
                    routingOptions.setTollRoadAvoided(false)

                    routingOptions.avoidableCountries
                            .filter { !routingOptions.isTollRoadAvoided(it) }
                            .forEach { routingOptions.setTollRoadAvoided(it, true) }
                }
                routingOptions.setTollRoadAvoided(countryCode, avoid.newValue)
            }
            is Unpaved -> {
                if (routingOptions.isUnpavedRoadAvoided && !avoid.newValue) {
                    routingOptions.setUnpavedRoadAvoided(false)

                    routingOptions.avoidableCountries
                            .filter { !routingOptions.isUnpavedRoadAvoided(it) }
                            .forEach { routingOptions.setUnpavedRoadAvoided(it, true) }
                }
                routingOptions.setUnpavedRoadAvoided(countryCode, avoid.newValue)
            }
            is Ferry -> {
                if (routingOptions.isBoatFerryAvoided && !avoid.newValue) {
                    routingOptions.setBoatFerryAvoided(false)

                    routingOptions.avoidableCountries
                            .filter { !routingOptions.isBoatFerryAvoided(it) }
                            .forEach { routingOptions.setBoatFerryAvoided(it, true) }
                }
                routingOptions.setBoatFerryAvoided(countryCode, avoid.newValue)
            }
            is SpecialArea -> {
                if (routingOptions.isSpecialAreaAvoided && !avoid.newValue) {
                    routingOptions.setSpecialAreaAvoided(false)

                    routingOptions.avoidableCountries
                            .filter { !routingOptions.isSpecialAreaAvoided(it) }
                            .forEach { routingOptions.setSpecialAreaAvoided(it, true) }
                }
                routingOptions.setSpecialAreaAvoided(countryCode, avoid.newValue)
            }
        }
        // Any click marks the options as changed, even if the value ends up the same.
        dirty = true
    }

    override fun onAvoidCountryClick(countryCode: String, avoid: Boolean) {
        countryHeaderPairs[countryCode]?.run {
            if (avoid) {
                // The marker goes directly after its country's header.
                avoidViewModels.add(avoidViewModels.indexOf(first) + 1, second)
                routingOptions.dynamicPenalty.addCountryAvoid(countryCode)
            } else {
                avoidViewModels.remove(second)
                routingOptions.dynamicPenalty.removeCountryAvoid(countryCode)
            }
        }
        // Rows are told their country's state even when no header pair exists. dirty is still set
        // in that case.
        avoidItemsByCountry[countryCode]?.forEach { it.countryAvoided = avoid }
        dirty = true
    }

    public override fun onCleared() {
        // Edits reach listeners only once, when the view model is destroyed, and not at all if
        // nothing was clicked.
        if (dirty) routingOptionsSignal.onNext(routingOptions)
    }

    fun onNavigationClick() {
        closeSignal.onSuccess(RxUtils.Notification.INSTANCE)
    }

    class AvoidedCountryItem
}
