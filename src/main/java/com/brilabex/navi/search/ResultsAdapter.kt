package com.brilabex.navi.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brilabex.navi.databinding.ItemSearchResultBinding
import com.brilabex.navi.managers.positionchange.PositionManagerClient
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.search.holders.PlaceResultsViewHolder
import com.brilabex.navi.search.holders.ResultViewHolder
import com.brilabex.navi.utils.CountryNameFormatter

/**
 * Adapter for place search results. Provides list of [PoiData] objects which are
 * rendered by [PlaceResultsViewHolder].
 *
 * @property settingsManager Passed to the view holders.
 * @property countryNameFormatter Passed to the view holders for formatting country names.
 * @property positionManagerClient Passed to the view holders for access to position updates.
 */
open class ResultsAdapter(
        protected val settingsManager: SettingsManager,
        protected val countryNameFormatter: CountryNameFormatter,
        protected val positionManagerClient: PositionManagerClient
) : RecyclerView.Adapter<ResultViewHolder<PoiData>>() {

    /**
     * Click listener passed to newly created [PlaceResultsViewHolder] instances.
     */
    var clickListener: ResultViewHolder.OnClickListener<PoiData>? = null

    /**
     * Holds a copy of the given list, so later changes to the caller's list don't reach the
     * adapter.
     */
    private val results = mutableListOf<PoiData>()
    private var firstItemHeight = 0
    private var secondItemHeight = 0

    fun setResults(list: List<PoiData>) {
        results.clear()
        results.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ResultViewHolder<PoiData>, position: Int) {
        holder.update(results[position])

        // Each height is measured only once, on the first bind of position 0 or 1, and then kept
        // even if results change; a height of 0 means not yet measured.
        if (firstItemHeight == 0 && position == 0) {
            // Measuring with 0, 0 means unspecified width and height, so the height is the view's
            // natural wrap size.
            holder.itemView.measure(0, 0)
            firstItemHeight = holder.itemView.measuredHeight
        } else if (secondItemHeight == 0 && position == 1) {
            holder.itemView.measure(0, 0)
            secondItemHeight = holder.itemView.measuredHeight
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder<PoiData> = PlaceResultsViewHolder(
            ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            clickListener, countryNameFormatter, settingsManager, positionManagerClient)

    override fun getItemCount(): Int = results.size

    /**
     * Get [PoiData] at specified index
     *
     * @param position index to get item from
     * @return [PoiData] instance at given index
     */
    fun getItem(position: Int): PoiData = results[position]

    /**
     * Get all result items
     *
     * @return Mutable list of [PoiData] instances used as results of current search
     */
    fun getItems(): MutableList<PoiData> = results

    /**
     * Shows the first item in full plus half of the second, hinting that there is more. For
     * example, heights of 120 and 100 give 170. Returns 0 until those items have been bound.
     */
    fun getPeekHeight(): Int {
        return firstItemHeight + (secondItemHeight / 2)
    }
}
