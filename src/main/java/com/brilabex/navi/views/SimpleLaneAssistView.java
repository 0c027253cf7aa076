/*
 * A FrameLayout holding a full-size background view and a centered horizontal row of lane items
 * built from data-binding layouts. setLanes returns the current items to a queue of bindings and
 * adds new ones, reusing queued bindings before inflating new ones. The static binding adapters
 * set lanes with a tint, and build a lane image from one or more drawable ids with selected or
 * dimmed opacity.
 */
package com.brilabex.navi.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.brilabex.kit.laneassist.R;
import com.brilabex.kit.laneassist.databinding.ItemSimpleLaneBinding;
import com.brilabex.navi.utils.UiUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class SimpleLaneAssistView extends FrameLayout {

	private LinearLayout lanesContainer;

	/**
	 * Holds bindings whose roots are not in the row; addLane takes from it and clearLanes returns
	 * to it.
	 */
	private Queue<ItemSimpleLaneBinding> itemPool;
	private LayoutInflater inflater;

	public SimpleLaneAssistView(Context context) {
		super(context);
		init(context);
	}

	public SimpleLaneAssistView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		itemPool = new ArrayDeque<>();
		inflater = LayoutInflater.from(context);

		// Added first, so it is drawn behind the lanes row and fills the whole view.
		View iconBack = new View(context);
		LayoutParams iconBackLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		iconBack.setLayoutParams(iconBackLp);
		iconBack.setBackgroundColor(UiUtils.getColor(context, R.color.iconBackground));
		addView(iconBack);

		lanesContainer = new LinearLayout(context);
		lanesContainer.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER;
		lanesContainer.setLayoutParams(lp);
		addView(lanesContainer);

		//prefill the item pool
		for (int i = 0, c = 4; i < c; ++i) {
			ItemSimpleLaneBinding item = obtainBinding();
			itemPool.add(item);
		}
	}

	public void clearLanes() {
		// The count is read once and index 0 is removed each time, so every child is removed
		// whatever the count.
		for (int i = 0, c = lanesContainer.getChildCount(); i < c; ++i) {
			View view = lanesContainer.getChildAt(0);
			lanesContainer.removeViewAt(0);
			// Only views that have a binding go back to the pool; any other view is removed and
			// dropped.
			ItemSimpleLaneBinding item = DataBindingUtil.getBinding(view);
			if (item != null) {
				itemPool.offer(item);
			}
		}
	}

	public void setLanes(final List<SimpleLaneItem> lanes) {
		synchronized (this) {
			clearLanes();

			// A null list leaves the row empty.
			if (lanes != null) {
				for (SimpleLaneItem item : lanes) {
					addLane(item);
				}
			}
		}
	}

	public void setLanesColor(@ColorInt int color) {
		synchronized (this) {
			for (int i = 0; i < lanesContainer.getChildCount(); ++i) {
				View child = lanesContainer.getChildAt(i);
				// Only direct children that are ImageView instances are tinted; other children are
				// left as they are.
				if (child instanceof ImageView) {
					UiUtils.setTint((ImageView) child, color);
				}
			}
		}
	}

	private void addLane(SimpleLaneItem simpleLaneItem) {
		// The pool is empty once more lanes are needed than it holds; a new binding is inflated in
		// that case.
		ItemSimpleLaneBinding itemView = itemPool.poll();

		if (itemView == null) {
			itemView = obtainBinding();
		}

		itemView.setLaneItem(simpleLaneItem);
		// Inserting at index 0 reverses the order: lanes [A, B, C] appear as C, B, A from left to
		// right.
		lanesContainer.addView(itemView.getRoot(), 0);
	}

	private ItemSimpleLaneBinding obtainBinding() {
		// The row is passed only for layout params; attachToRoot false keeps pooled items detached
		// until addLane adds them.
		return ItemSimpleLaneBinding.inflate(inflater, lanesContainer, false);
	}

	@BindingAdapter({"lanes", "lanesColor"})
	public static void setLanesWithColor(SimpleLaneAssistView simpleLaneAssistView, @Nullable List<SimpleLaneItem> lanes,
										 @ColorInt int color) {
		// Lanes are set before the color, so the tint reaches the new items.
		simpleLaneAssistView.setLanes(lanes);
		simpleLaneAssistView.setLanesColor(color);
	}

	@BindingAdapter({"laneDrawables", "laneSelected"})
	public static void setImageDrawable(ImageView imageView, @Nullable List<Integer> laneShapeIds, boolean isLaneSelected) {
		Drawable laneDrawable = null;

		// A null or empty list leaves laneDrawable null, which clears the image.
		if (laneShapeIds != null && !laneShapeIds.isEmpty()) {
			int size = laneShapeIds.size();
			if (size == 1) {
				laneDrawable = UiUtils.getVectorDrawable(imageView.getContext(), laneShapeIds.get(0));
			} else {
				List<Drawable> lanes = new ArrayList<>();
				Context context = imageView.getContext();

				for (int laneId : laneShapeIds) {
					// In the multi-id case, zero ids and ids with no drawable are skipped; later
					// drawables are drawn on top of earlier ones.
					if (laneId != 0) {
						Drawable lane = UiUtils.getVectorDrawable(context, laneId);
						if (lane != null) {
							lanes.add(lane);
						}
					}
				}

				// If every id was skipped, the result is an empty LayerDrawable rather than null.
				laneDrawable = new LayerDrawable(lanes.toArray(new Drawable[lanes.size()]));
			}
		}

		if (laneDrawable != null) {
			// 76 of 255 is about 30% opacity for lanes that are not selected.
			laneDrawable.setAlpha(isLaneSelected ? 255 : 76);
		}
		imageView.setImageDrawable(laneDrawable);
	}
}
