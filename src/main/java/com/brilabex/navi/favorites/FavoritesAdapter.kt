/*
 * Fills a RecyclerView with two optional home/work header rows, followed by either the favorites
 * or a single empty-state row. Every favorite's list index is shifted by getHeaderItemsCount()
 * when rows are bound, when diff results are sent and when dragged rows are swapped. Assigning
 * favorites either triggers a full refresh or runs DiffUtil and sends its results to the adapter
 * at shifted positions. Reordering starts only from a row's drag handle, through itemTouchHelper,
 * so the helper must be attached to the same RecyclerView. Selection and mode are read when each
 * row is bound.
 */
package com.brilabex.navi.favorites

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.databinding.ItemFavoriteResultBinding
import com.brilabex.navi.databinding.ItemSearchHomeWorkBinding
import com.brilabex.navi.databinding.LayoutFavoritesEmptyBinding
import com.brilabex.navi.favorites.viewmodel.FavoriteItemViewModel
import com.brilabex.navi.favorites.viewmodel.FavoriteListControlsViewModel
import com.brilabex.navi.managers.persistence.model.Favorite
import com.brilabex.navi.search.fts.viewmodels.HomeViewModel
import com.brilabex.navi.search.fts.viewmodels.WorkViewModel
import com.brilabex.navi.search.holders.HomeWorkViewHolder
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.results.BaseResultsAdapter
import java.util.Collections

class FavoritesAdapter(
        private val homeViewModel: HomeViewModel,
        private val workViewModel: WorkViewModel,
        private val countryNameFormatter: CountryNameFormatter
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {

        /**
         * When visible, the HOME and WORK rows take adapter positions 0 and 1.
         */
        const val HEADER_ITEMS_COUNT = 2

        @IntDef(HOME, WORK, EMPTY_VIEW, FAVORITE)
        @Retention(AnnotationRetention.SOURCE)
        annotation class ItemViewType
        const val HOME = 0
        const val WORK = 1
        const val EMPTY_VIEW = 2
        const val FAVORITE = 3
    }

    /**
     * Must be assigned before any favorite row is bound, because bindFavorite reads it and an
     * unset lateinit throws.
     */
    lateinit var favoriteOnClickListener: FavoriteOnClickListener

    private val controlsViewModel = FavoriteListControlsViewModel()
    /**
     * This setter calls no notify method; rows see the new mode only through the shared controls
     * view model that each of them binds.
     */
    var mode: FavoriteListMode
        get() = controlsViewModel.mode
        set(value) {
            controlsViewModel.mode = value
        }

    var favorites: List<Favorite> = emptyList()
        set(value) {
            // A full refresh is used when the list was or becomes empty (the empty-state row has
            // to go or come) or the size is unchanged, e.g. after a reorder; only other size
            // changes are diffed.
            if (favorites.isEmpty() || value.isEmpty() || value.size == favorites.size) {
                field = value
                notifyDataSetChanged()
            } else {
                val oldList = favorites
                field = value
                // The new list is passed first, matching the order of FavoriteDiffCallback's
                // constructor.
                val updateCallback = FavoriteDiffCallback(value, oldList)
                // Moves are not detected, so a reorder shows up as removals and insertions;
                // DiffUtil positions are favorite indices, so with headers an insertion at index 3
                // is reported at adapter position 5.
                DiffUtil.calculateDiff(updateCallback, false)
                        .dispatchUpdatesTo(object : ListUpdateCallback {
                            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + getHeaderItemsCount(), count)
                            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + getHeaderItemsCount(), count)
                            override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + getHeaderItemsCount(), toPosition + getHeaderItemsCount())
                            override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + getHeaderItemsCount(), count)
                        })
            }
        }

    /**
     * Read only when a row is bound, so after changing it call notifyFavoriteChanged or refresh;
     * membership relies on Favorite's equals and hashCode.
     */
    val selectedFavorites = mutableSetOf<Favorite>()

    /**
     * Showing or hiding the headers moves every favorite by two positions, so the whole list is
     * refreshed.
     */
    var homeWorkItemsVisible: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only vertical drags are allowed; the swipe directions are 0, so onSwiped is never triggered.
     */
    private val itemTouchCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val targetAdapterPosition = target.adapterPosition
            val initialAdapterPosition = viewHolder.adapterPosition
            // Rejects drops onto header rows: with headers, dropping onto the WORK row at position
            // 1 gives index -1.
            if (targetAdapterPosition - getHeaderItemsCount() < 0) {
                return false
            }
            // Swaps in place inside the list held by favorites, bypassing its setter so no refresh
            // runs; the list must be mutable at runtime. Example: a drag from position 4 to 3
            // swaps favorites[2] and favorites[1].
            Collections.swap(favorites, targetAdapterPosition - getHeaderItemsCount(), initialAdapterPosition - getHeaderItemsCount())
            notifyItemMoved(initialAdapterPosition, targetAdapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        // Long-press dragging is off, so drags start only from DragHandleTouchListener.
        override fun isLongPressDragEnabled() = false
    }

    val itemTouchHelper = ItemTouchHelper(itemTouchCallback)

    /**
     * Each position after the headers has the same type, EMPTY_VIEW or FAVORITE, depending on
     * whether favorites is empty.
     */
    override fun getItemViewType(position: Int) = if (homeWorkItemsVisible) {
        when (position) {
            0 -> HOME
            1 -> WORK
            else -> getFavoriteItemViewType()
        }
    } else {
        getFavoriteItemViewType()
    }

    /**
     * HOME and WORK use the same layout and holder class and differ only in their view model.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        HOME -> {
            val binding = ItemSearchHomeWorkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HomeWorkViewHolder(binding, homeViewModel)
        }
        WORK -> {
            val binding = ItemSearchHomeWorkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HomeWorkViewHolder(binding, workViewModel)
        }
        EMPTY_VIEW -> {
            val binding = LayoutFavoritesEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SimpleViewHolder(binding)
        }
        else -> {
            val binding = ItemFavoriteResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FavoriteViewHolder(binding).apply {
                // The listener keeps this holder so that touching the handle drags this row.
                binding.dragHandleTouchListener = DragHandleTouchListener(this)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? FavoriteViewHolder)?.bindFavorite(favorites[position - getHeaderItemsCount()])
    }

    /**
     * An empty list still produces one row for the empty view: 3 rows with headers, 1 without.
     */
    override fun getItemCount() = if (favorites.isEmpty()) {
        getHeaderItemsCount() + 1
    } else {
        getHeaderItemsCount() + favorites.size
    }

    /**
     * A favorite that is not in the list gives indexOf -1, so position getHeaderItemsCount() - 1
     * is notified.
     */
    fun notifyFavoriteChanged(favorite: Favorite) = notifyItemChanged(favorites.indexOf(favorite) + getHeaderItemsCount())

    @ItemViewType
    private fun getFavoriteItemViewType() = if (favorites.isEmpty()) {
        EMPTY_VIEW
    } else {
        FAVORITE
    }

    // Number of home/work rows shown before the favorites
    private fun getHeaderItemsCount() = if (homeWorkItemsVisible) HEADER_ITEMS_COUNT else 0

    /**
     * update casts its data to Favorite and throws ClassCastException for any other type.
     */
    private inner class FavoriteViewHolder(itemBinding: ItemFavoriteResultBinding) : BaseResultsAdapter.ViewHolder<Any>(itemBinding) {

        private val binding = itemBinding

        override fun update(data: Any?) {
            val favorite = data as Favorite
            bindFavorite(favorite)
        }

        fun bindFavorite(favorite: Favorite) {
            // A new item view model is built on every bind, taking its selection from
            // selectedFavorites.
            val viewModel = FavoriteItemViewModel(favoriteOnClickListener, countryNameFormatter).apply {
                updateResult(favorite)
                isSelected = favorite in selectedFavorites
            }
            binding.favoriteViewModel = viewModel
            binding.controlsViewModel = controlsViewModel
            binding.executePendingBindings()
            // After the binding has set the checkbox state, this skips its transition animation so
            // recycled rows show the state immediately.
            binding.checkBox.jumpDrawablesToCurrentState()
        }
    }

    private inner class DragHandleTouchListener(private val viewHolder: RecyclerView.ViewHolder) : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            // Starts the drag on touch-down; returning false lets the view keep handling the
            // event.
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                itemTouchHelper.startDrag(viewHolder)
            }
            return false
        }
    }

    private inner class FavoriteDiffCallback(
            private val newList: List<Favorite>,
            private val oldList: List<Favorite>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Items match by id, while contents compare with equals, so a favorite with the same
            // id but changed fields is reported as changed.
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
