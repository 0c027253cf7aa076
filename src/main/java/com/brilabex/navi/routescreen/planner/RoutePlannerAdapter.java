/*
 * Displays a route plan as a drag-reorderable list of waypoint rows plus one "add waypoint" row,
 * binding each row to its view model through data binding. setPlannerData rebuilds the item list
 * and must run before addWaypoint or any drag, since it stores the callback those use. Row letters
 * and remove-button state are computed at bind time from the add row's current index, so list
 * changes notify affected positions to trigger rebinding. Drags start only from a row's handle,
 * and a reorder is reported to the callback as the new waypoint list.
 */
package com.brilabex.navi.routescreen.planner;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brilabex.kit.routescreen.databinding.ItemRouteplannerAddWaypointBinding;
import com.brilabex.kit.routescreen.databinding.ItemRouteplannerWaypointBinding;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.sdk.route.Waypoint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RoutePlannerAdapter extends RecyclerView.Adapter<RoutePlannerItemViewHolder> {

	// 0 = waypoint, 1 = add waypoint
	@Retention(RetentionPolicy.SOURCE)
	private @interface ViewType {}

	/**
	 * Waypoint view models in display order, with the add row inserted among them by
	 * setPlannerData.
	 */
	private final List<RoutePlannerItemViewModel> items = new ArrayList<>();
	private RoutePlannerCallback callback;

	/**
	 * Recognised by reference identity, not by type, in getItemViewType and in the index lookups.
	 */
	private AddWaypointItemViewModel addWaypointViewModel;
	private final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new WaypointDragCallback());

	@NonNull
	private final PositionManagerClient positionManagerClient;
	@NonNull
	private final SettingsManager settingsManager;
	@NonNull
	private final Gson gson;

	public RoutePlannerAdapter(@NonNull PositionManagerClient positionManagerClient, @NonNull SettingsManager settingsManager, @NonNull Gson gson) {
		this.positionManagerClient = positionManagerClient;
		this.settingsManager = settingsManager;
		this.gson = gson;
	}

	/**
	 * Disabling change animations makes notifyItemChanged calls, such as those made during a drag,
	 * rebind rows without a cross-fade.
	 */
	@BindingAdapter({"routePlannerAdapter"})
	public static void setRecyclerAdapter(RecyclerView view, RoutePlannerAdapter adapter) {
		DefaultItemAnimator animator = new DefaultItemAnimator();
		animator.setSupportsChangeAnimations(false);
		view.setItemAnimator(animator);
		adapter.itemTouchHelper.attachToRecyclerView(view);
		view.setAdapter(adapter);
	}

	/**
	 * Replaces any items already present.
	 */
	public void setPlannerData(@NonNull List<Waypoint> waypoints, @NonNull RoutePlannerCallback callback) {
		this.callback = callback;
		items.clear();

		addWaypointViewModel = new AddWaypointItemViewModel(callback);

		for (Waypoint waypoint : waypoints) {
			items.add(new WaypointItemViewModel(waypoint, callback, positionManagerClient, settingsManager, gson));
		}

		// The add row goes before the destination when there are two or more waypoints, otherwise
		// after all of them. For example, [A,B,C] gives [A,B,add,C], [A] gives [A,add], and an
		// empty list gives [add].
		int position = waypoints.size() > 1 ? waypoints.size() - 1 : waypoints.size();
		items.add(position, addWaypointViewModel);

		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position) {
		if (items.get(position) == addWaypointViewModel) {
			return 1;
		} else {
			return 0;
		}
	}

	@Override
	@NonNull
	public RoutePlannerItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		switch (viewType) {
			case 0: {
				ItemRouteplannerWaypointBinding binding = ItemRouteplannerWaypointBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				RoutePlannerItemViewHolder holder = new RoutePlannerItemViewHolder(binding);
				binding.setDragHandleTouchListener(new DragHandleTouchListener(holder));
				return holder;
			}
			case 1: {
				ItemRouteplannerAddWaypointBinding binding = ItemRouteplannerAddWaypointBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				RoutePlannerItemViewHolder holder = new RoutePlannerItemViewHolder(binding);
				binding.setDragHandleTouchListener(new DragHandleTouchListener(holder));
				return holder;
			}
		}
		return null;
	}

	@Override
	public void onBindViewHolder(@NonNull RoutePlannerItemViewHolder holder, int position) {
		switch (getItemViewType(position)) {
			case 0: {
				WaypointItemViewModel item = (WaypointItemViewModel) items.get(position);

				// Item count minus the single add row, which is the number of waypoints;
				// WaypointItemViewModel uses it to decide letter and remove-button visibility.
				int waypointsAbsoluteIndex = getItemCount() - 1;
				int waypointsItemsIndex = items.indexOf(addWaypointViewModel);
				// Rows after the add row shift down by one to get their waypoint index: in
				// [A,B,add,C], position 3 gives index 2.
				int waypointsRelativeIndex = position >= waypointsItemsIndex ? position - 1 : position;
				item.updatePosition(waypointsRelativeIndex, waypointsAbsoluteIndex);

				((ItemRouteplannerWaypointBinding) holder.getViewBinding()).setViewModel(item);
				break;
			}
			case 1: {
				// The add row's title depends on whether it sits first, last or in between.
				addWaypointViewModel.setAdapterPosition(getAdapterPositionType(position));
				((ItemRouteplannerAddWaypointBinding) holder.getViewBinding()).setViewModel(addWaypointViewModel);
				break;
			}
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Matches by reference identity. The position counter includes the add row, so it equals the
	 * adapter position. If no row holds the waypoint, nothing changes.
	 */
	public void removeWaypoint(@NonNull Waypoint waypoint) {
		Iterator<RoutePlannerItemViewModel> iterator = items.iterator();

		RoutePlannerItemViewModel item;
		int position = 0;
		while (iterator.hasNext()) {
			item = iterator.next();
			if (item instanceof WaypointItemViewModel) {
				if (((WaypointItemViewModel) item).getWaypoint() == waypoint) {
					iterator.remove();
					notifyItemRemoved(position);
					// Rebinding all remaining rows refreshes their letters and remove-button
					// visibility, which depend on the new count.
					notifyItemRangeChanged(0, getItemCount());
					break;
				}
			}
			position++;
		}
	}

	public void addWaypoint(@NonNull Waypoint waypoint, int position) {
		// Inserting at the last index is pushed one further, so the new row lands after the
		// current last item: in [A,add,B], position 2 becomes 3, giving [A,add,B,X]. Position 0
		// stays 0 even when it is also the last index, as when only the add row is present.
		boolean isLast = position == getItemCount() - 1;
		boolean isFirst = position == 0;
		position = isLast && !isFirst ? position + 1 : position;
		items.add(position, new WaypointItemViewModel(waypoint, callback, positionManagerClient, settingsManager, gson));
		notifyItemInserted(position);
	}

	public int getAddWaypointPosition() {
		return items.indexOf(addWaypointViewModel);
	}

	@AddWaypointItemViewModel.AdapterPositionType
	private int getAdapterPositionType(int adapterPosition) {
		if (adapterPosition == 0) {
			return AddWaypointItemViewModel.AdapterPositionType.FIRST;
		} else if (adapterPosition == getItemCount() - 1) {
			return AddWaypointItemViewModel.AdapterPositionType.LAST;
		}

		return AddWaypointItemViewModel.AdapterPositionType.MIDDLE;
	}

	private class DragHandleTouchListener implements View.OnTouchListener {

		@NonNull
		private final RecyclerView.ViewHolder viewHolder;

		private DragHandleTouchListener(@NonNull RecyclerView.ViewHolder viewHolder) {
			this.viewHolder = viewHolder;
		}

		@SuppressLint("ClickableViewAccessibility")
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Dragging begins on touch-down of the handle; returning false lets the view continue
			// handling the event.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				itemTouchHelper.startDrag(viewHolder);
			}
			return false;
		}
	}

	private class WaypointDragCallback extends ItemTouchHelper.Callback {

		@Override
		public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
			// Swipe flags are declared, but isItemViewSwipeEnabled returns false, so only vertical
			// drags occur.
			final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
			final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
			return makeMovementFlags(dragFlags, swipeFlags);
		}

		@Override
		public boolean onMove(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
			final int sourceFrom = source.getAdapterPosition();
			final int sourceTo = target.getAdapterPosition();
			final int addWaypointPosition = items.indexOf(addWaypointViewModel);

			Collections.swap(items, sourceFrom, sourceTo);
			// A swap involving the add row moves only that row and leaves the waypoints' relative
			// order intact, so the callback is not told.
			boolean movedToAddWaypoint = sourceFrom == addWaypointPosition || sourceTo == addWaypointPosition;
			if (!movedToAddWaypoint && sourceFrom != sourceTo) {
				// Waypoints are collected from the already-swapped items and passed as an
				// unmodifiable list in their new order.
				List<Waypoint> waypoints = new ArrayList<>();
				for (RoutePlannerItemViewModel item : items) {
					if (item instanceof WaypointItemViewModel) {
						waypoints.add(((WaypointItemViewModel) item).getWaypoint());
					}
				}

				callback.waypointsReordered(Collections.unmodifiableList(waypoints));
			}

			// Both rows are rebound so their letters, or the add row's title, match their new
			// places before the move is animated.
			notifyItemChanged(sourceFrom);
			notifyItemChanged(sourceTo);
			notifyItemMoved(sourceFrom, sourceTo);

			return true;
		}

		@Override
		public boolean isLongPressDragEnabled() {
			// Drags start only through DragHandleTouchListener, never by long press.
			return false;
		}

		@Override
		public boolean isItemViewSwipeEnabled() {
			return false;
		}

		/**
		 * Left empty because swiping is disabled.
		 */
		@Override
		public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
		}
	}
}
