package com.brilabex.sdk.map.object;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.view.ViewCompat;

import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.map.factory.SimpleBitmapFactory;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.ref.WeakReference;

/**
 * UiObject represents any UI widget which is shown over map view.
 * UiObject consists of view defined by its {@link ViewObject#getPosition()} and {@link #getAnchor()}
 */
public class UiObject extends MapObject
{
	private static final String TAG = "UiObject";

	/**
	 * Abstract factory which creates custom view based on {@link LayoutInflater} and {@link ViewGroup} parent.
	 */
	public interface ViewFactory extends Parcelable
	{
		@NonNull
		public abstract View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);
	}

	@NonNull
	private final ViewFactory mFactory;
	@NonNull
	private PointF mAnchor = new PointF(0.5f, 0.5f);
	private WeakReference<GlLayout> mView;
	private MapMarker mMarker;
	private LayoutRunnable mLayoutRunnable;
	@Nullable
	private MapView.GeoCoordinateToScreenPointCallback mPositionChangeCallback;

	protected UiObject(Parcel source)
	{
		super(source);
		// Parcel fields are read in the same order writeToParcel writes them: the MapObject fields
		// first, then factory, then anchor. Changing one side without the other corrupts every
		// later field.
		mFactory = source.readParcelable(ViewFactory.class.getClassLoader());
		mAnchor = source.readParcelable(PointF.class.getClassLoader());
	}

	/**
	 * Creates new UiObject defined by {@link GeoCoordinates} and {@link ViewFactory}
	 *
	 * @param position {@link GeoCoordinates} indicating UiObject position
	 * @param factory  {@link ViewFactory} creating view of object
	 */
	public UiObject(@NonNull GeoCoordinates position, @NonNull ViewFactory factory)
	{
		// The UiObject constructor passes 10, 0, 0 to the MapObject super constructor.
		super(position, 10, 0, 0);
		mFactory = factory;
	}

	/**
	 * Sets anchor of object.
	 * For example anchor (0.5f, 1f) sets the object to be lined in the middle of most bottom part of object
	 *
	 * @param x x position of anchor
	 * @param y y position of anchor
	 */
	public void setAnchor(@FloatRange(from = 0.0, to = 1.0) float x, @FloatRange(from = 0.0, to = 1.0) float y)
	{
		// The anchor is mutated in place, so a PointF returned earlier by getAnchor reflects the
		// change. An existing marker keeps the anchor it was created with until the object is
		// re-added.
		mAnchor.set(x, y);
	}

	/**
	 * Returns current anchor which has default value (0.5f, 0.5f).
	 *
	 * @return {@link PointF} of anchor position
	 */
	@NonNull
	public PointF getAnchor()
	{
		return mAnchor;
	}

	/**
	 * Returns UI view of proxy object. The view can be null if it hasn't been created
	 * via {@link ViewFactory} yet.
	 *
	 * @return {@link ViewGroup} of created view of object
	 */
	@Nullable
	public ViewGroup getView()
	{
		if (mView == null)
		{
			return null;
		}

		return mView.get();
	}

	/**
	 * Called when proxy object is inflated and knows its measured size.
	 *
	 * @param width  width of view of proxy
	 * @param height height of view of proxy
	 */
	protected void onMeasured(int width, int height)
	{
		Log.i(TAG, "createMapObject: " + width + " x " + height);
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY)
	@Nullable
	@Override
	public MapObject getMapObject()
	{
		return mMarker;
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY)
	@Override
	public boolean onAddedToMap(@NonNull MapView view)
	{
		View mapView = view.getView();
		if (mapView == null)
		{
			return false;
		}

		Context context = mapView.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		// The layout is held weakly, so after garbage collection it is rebuilt from the factory on
		// the next add.
		GlLayout layout = mView == null ? null : mView.get();
		boolean addToIndirectHierarchy;

		if (layout == null)
		{
			layout = new GlLayout(context);
			mView = new WeakReference<>(layout);

			View inflatedView = mFactory.createView(inflater, layout);
			layout.addView(inflatedView);
			addToIndirectHierarchy = true;
		} else
		{
			ViewParent mapViewParent = mapView.getParent();
			ViewParent layoutViewParent = layout.getParent();
			// If the layout already hangs under the map view's parent, it stays there. Otherwise
			// it is detached and re-attached below, which keeps a view from having two parents.
			if (!mapViewParent.equals(layoutViewParent))
			{
				// remove from hierarchy but do not "destroy" view
				removeViewFromHierarchy(layout);
				addToIndirectHierarchy = true;
			}
			else
			{
				addToIndirectHierarchy = false;
			}
		}

		// The marker is built before attaching the layout, because measuring, laying out and
		// drawing into the bitmap here fixes the marker's size. If it fails, a layout detached
		// above stays detached.
		mMarker = layout.createMapObject(view, this, mAnchor);
		if (mMarker == null)
		{
			return false;
		}
		if (addToIndirectHierarchy)
		{
			// The layout is added as a sibling of the map view so Android keeps it alive and
			// invalidates it. What the map shows is the bitmap copy, not the view itself.
			ViewGroup mapParent = (ViewGroup) mapView.getParent();
			ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			mapParent.addView(layout, layoutParams);
		}

		mLayoutRunnable = new LayoutRunnable(layout, this);

		// The callback is created once and reused, so removing it in onRemovedFromMap uses the
		// same instance that was registered.
		if (mPositionChangeCallback == null)
		{
			mPositionChangeCallback = new MapView.GeoCoordinateToScreenPointCallback()
			{
				@Override
				public GeoCoordinates getCoordinates()
				{
					return getPosition();
				}

				@Override
				public void onScreenPointsReady(MapView view, int x, int y)
				{
					updateScreenCoordinates(view, x, y);
				}
			};
		}
		view.addGeoCoordinateToScreenPointListener(mPositionChangeCallback);

		return true;
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY)
	@Override
	public boolean onRemovedFromMap(@NonNull MapView view)
	{
		if (mPositionChangeCallback != null)
		{
			view.removeGeoCoordinateToScreenPointListener(mPositionChangeCallback);
		}

		// This returns false when the weak view was already collected. The listener has still been
		// removed by then.
		View layout = getView();
		if (layout == null)
		{
			return false;
		}
		removeViewFromHierarchy(layout);
		return true;
	}

	private void removeViewFromHierarchy(View layout)
	{
		ViewParent parent = layout.getParent();
		if (parent != null)
		{
			((ViewGroup) parent).removeView(layout);
		}
	}

	private void updateScreenCoordinates(MapView view, int x, int y)
	{
		View layout = getView();
		if (layout == null)
		{
			return;
		}
		int w = layout.getMeasuredWidth();
		int h = layout.getMeasuredHeight();

		// The anchor shifts the view relative to the projected point. With x=100, w=40 and anchor
		// x 0.5, left becomes 80 and the view spans 80..120.
		int left = (int) (x - w * mAnchor.x);
		int top = (int) (y - h * mAnchor.y);

		// mLayoutRunnable is set in onAddedToMap, which registers this callback afterwards, so it
		// is non-null whenever screen points arrive.
		mLayoutRunnable.postLayout(view, left, top, left + w, top + h);
	}

	private static final class LayoutRunnable implements Runnable
	{
		private WeakReference<GlLayout> mView;
		private UiObject mUiObject;
		private int mLeft;
		private int mTop;
		private int mRight;
		private int mBottom;

		private LayoutRunnable(GlLayout view, UiObject uiObject)
		{
			mView = new WeakReference<>(view);
			mUiObject = uiObject;
		}

		private void postLayout(MapView view, int left, int top, int right, int bottom)
		{
			GlLayout layout = mView.get();
			if (layout == null)
			{
				return;
			}
			mLeft = left;
			mTop = top;
			mRight = right;
			mBottom = bottom;
			// The layout is posted to the view's thread, and only the latest bounds are applied,
			// because the fields are overwritten before each post.
			layout.post(this);

			// A redraw seen in dispatchDraw is pushed into the bitmap factory and the map marker
			// once, then the flag is cleared.
			if (layout.mInvalidated)
			{
				layout.mInvalidated = false;
				Log.i(TAG, "Will update view in map");

				layout.mBitmapFactory.update(layout.getContext(), layout.mBitmap);
				// refresh
				view.updateMapObject(mUiObject);
			}
		}

		@Override
		public void run()
		{
			View layout = mView.get();
			if (layout == null)
			{
				return;
			}

			layout.layout(mLeft, mTop, mRight, mBottom);
		}
	}

	private static class GlLayout extends FrameLayout
	{
		private SimpleBitmapFactory mBitmapFactory;
		private Bitmap mBitmap;
		private Canvas mCanvas;
		private boolean mInvalidated = false;
		private boolean mSkipDraw = false;
		private boolean mSkipInvalidate = false;

		public GlLayout(@NonNull Context context)
		{
			super(context);
			// Software layer rendering keeps drawing on a CPU canvas, so draw(mCanvas) can fill
			// the marker bitmap.
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		/**
		 * Creates Marker from current view, {@link #measure(int, int)} and {@link #layout(int, int, int, int)} won't be
		 * called from map view again. The resulting marker has size which was valid during
		 * this call.
		 *
		 * @param mapView   Mapview
		 * @param uiObject  UiObject
		 * @param anchor    Anchor
		 * @return created map marker
		 */
		@Nullable
		public MapMarker createMapObject(@NonNull MapView mapView, @NonNull UiObject uiObject, @NonNull PointF anchor)
		{
			View view = mapView.getView();
			if (view == null)
			{
				return null;
			}

			// map view may have bigger size that so it must be measured
			int wSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.AT_MOST);
			int hSpec = View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.AT_MOST);
			measure(wSpec, hSpec);
			int w = getMeasuredWidth();
			int h = getMeasuredHeight();

			uiObject.onMeasured(w, h);
			layout(0, 0, w, h);
			// The first draw writes the bitmap without marking it invalidated, because the marker
			// is created from it directly. The next system draw is skipped since the content is
			// already in the bitmap.
			mSkipInvalidate = true;
			draw(mCanvas);
			mSkipDraw = true;

			mBitmapFactory = new SimpleBitmapFactory(mBitmap);
			MapMarker mapMarker = new MapMarker(uiObject, mBitmapFactory);
			mapMarker.setAnchorPosition(anchor.x, anchor.y);

			return mapMarker;
		}

		@Override
		protected void dispatchDraw(Canvas canvas)
		{
			// A single skipped pass consumes the flag. Later passes draw again.
			if (mSkipDraw)
			{
				mSkipDraw = false;
				return;
			}
			Log.d(TAG, "UiObject.dispatchDraw() " + canvas.isHardwareAccelerated());
			if (!mSkipInvalidate)
			{
				mInvalidated = true;
			} else
			{
				mSkipInvalidate = false;
			}

			// Children are always drawn into the private bitmap canvas, never into the canvas the
			// system passes in. The bitmap is cleared first so earlier content does not remain.
			mBitmap.eraseColor(Color.TRANSPARENT);
			super.dispatchDraw(mCanvas);
		}

		@Override
		public void onDescendantInvalidated(@NonNull View child, @NonNull View target)
		{
			super.onDescendantInvalidated(child, target);
			// draw only if laid out
			if (ViewCompat.isLaidOut(target))
			{
				draw(mCanvas);
			}
		}

		@Override
		protected void onDetachedFromWindow()
		{
			super.onDetachedFromWindow();
			// After detaching, the next dispatchDraw is ignored, so a stray pass does not mark the
			// bitmap invalidated.
			mSkipDraw = true;
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			int w = getMeasuredWidth();
			int h = getMeasuredHeight();
			// The bitmap is reallocated only when the measured size changes. Max(1, …) avoids
			// createBitmap failing for a 0x0 view. The old bitmap stays referenced by an existing
			// bitmap factory.
			if (mCanvas == null || mCanvas.getWidth() != w || mCanvas.getHeight() != h)
			{
				Log.i(TAG, "Size changed " + w + " x " + h);

				mBitmap = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
				mCanvas = new Canvas(mBitmap);
			}
		}
	}

	public static Parcelable.Creator<UiObject> CREATOR = new Creator<UiObject>()
	{
		@Override
		public UiObject createFromParcel(Parcel source)
		{
			return new UiObject(source);
		}

		@Override
		public UiObject[] newArray(int size)
		{
			return new UiObject[size];
		}
	};

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		// This must match the read order in UiObject(Parcel).
		dest.writeParcelable(mFactory, flags);
		dest.writeParcelable(mAnchor, flags);
	}
}
