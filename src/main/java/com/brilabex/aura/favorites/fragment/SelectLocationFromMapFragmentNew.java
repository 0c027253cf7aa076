/*
 * Lets the user pick a home, work or favorite location by panning the map under a fixed pin icon,
 * then hands the chosen point to a result callback. Once layout has placed the pin, its
 * bottom-center screen point is turned into a geographic position and address each time the map
 * stops moving; this fills mLastSelection, mLastAddress and the bottom-sheet detail view, and the
 * main button reports that selection. The toolbar search field opens full-text search, which
 * receives this fragment's callback. SelectionMethod records how the current position was reached,
 * and map listeners are only registered between onStart and onStop.
 */
package com.brilabex.aura.favorites.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.support.v4.widget.Space;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.brilabex.aura.activity.NaviNativeActivity;
import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.data.PlaceInfo;
import com.brilabex.aura.data.ScreenPoint;
import com.brilabex.aura.fragments.AbstractFragment;
import com.brilabex.aura.fragments.AbstractScreenFragment;
import com.brilabex.aura.fragments.FavoriteSelectionDelegate;
import com.brilabex.aura.generated.features.BrilabexFeatures;
import com.brilabex.aura.helper.EventReceivers.BubbleEventsReceiver;
import com.brilabex.aura.helper.EventReceivers.MapEventsReceiver;
import com.brilabex.aura.helper.ObjectHandler;
import com.brilabex.aura.helper.BrilabexHelper;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.helper.interfaces.MapClickListener;
import com.brilabex.aura.helper.interfaces.MapMoveListener;
import com.brilabex.aura.map.MapControlsManager;
import com.brilabex.aura.map.MemoManager;
import com.brilabex.aura.map.PositionInfo;
import com.brilabex.aura.map.data.MemoItem;
import com.brilabex.aura.map.data.map_selection.MapSelection;
import com.brilabex.aura.map.fragment.MapFragment;
import com.brilabex.aura.network.ComponentManager;
import com.brilabex.aura.poi.PoiDetailsInfo;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.search.fragment.FTSResultFragmentResultCallback;
import com.brilabex.aura.search.fragment.FullTextSearchFragment;
import com.brilabex.aura.search.fts.data.SearchResult;
import com.brilabex.aura.views.PoiDetailView;
import com.brilabex.aura.views.animation.RevealTransition;
import com.brilabex.aura.views.font_specials.STextView;
import com.brilabex.aura.views.font_specials.SToolbar;
import com.brilabex.aura.views.helper.WndManager;
import com.brilabex.aura.views.viewgroup.ModernViewSwitcher;

import cz.talriria.bor3.R;

public class SelectLocationFromMapFragmentNew extends AbstractScreenFragment implements MapClickListener, MapMoveListener, PoiDetailView.ReopenStrategy {

	private ImageView mPinIcon;

	/**
	 * Screen point of the pin's tip (horizontal center, bottom edge). It stays null until layout
	 * has moved the pin, and updateDetail does nothing while it is null.
	 */
	private ScreenPoint mPinIconScreenPoint;
	private DrawerArrowDrawable mHamburgerArrowDrawableIcon;

	private STextView mToolbarHint;

	private String mTitle;
	private boolean mFromSearchResult;
	private PoiDetailView mPoiDetailView;

	private MemoItem.EMemoType mLocationType;
	private MapSelection mSearchSelection;
	/**
	 * Written only by updateDetail and read by the main button, which does nothing while this is
	 * still null.
	 */
	private MapSelection mLastSelection;
	private String mLastAddress;

	/**
	 * Touch-down position on the search container, used as the center of the reveal transition
	 * into full-text search.
	 */
	private int mSearchXCoordinate;
	private int mSearchYCoordinate;
	/**
	 * Larger of the screen's height and width in pixels, used as the reveal's end radius; for
	 * example, 1080x1920 gives 1920.
	 */
	private int mBigRadius;
	private final SelectionMethod mSelectionMethod = new SelectionMethod();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Bundle args = getArguments();
		final SearchResult searchResult = args.getParcelable("search_result");
		if (searchResult != null) {
			mSearchSelection = searchResult.getSelection();
		}
		// When select_from_map_search is true, onViewCreated reads the position from
		// mSearchSelection, so the search_result argument must then be present.
		mLocationType = args.getParcelable("location_type");
		mFromSearchResult = args.getBoolean("select_from_map_search");
		mTitle = args.getString("title");

		// Without a location type none of the type switches below can run, so the fragment leaves
		// at once.
		if (mLocationType == null) {
			performHomeAction();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Clears any native map selection asynchronously before the layout is inflated.
		WndManager.nativeClearMapSelectionAsync();
		return inflater.inflate(R.layout.fragment_select_from_map_new, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Without a location type from onCreate, setup stops here and
		// super.onViewCreated is skipped.
		if (mLocationType == null) {
			Log.e(getClass().getCanonicalName(), "Your arguments are bad and you should feel bad.", new Throwable());
			return;
		} else {
			super.onViewCreated(view, savedInstanceState);
		}

		// Fills mBigRadius before any search transition can be built.
		setDisplayMetrics();

		// The base layer stays hidden while this fragment is shown; onDestroyView shows it again.
		Fragments.hideLayer(getActivity(), R.id.layer_base);

		mPinIcon = (ImageView) view.findViewById(R.id.pinIcon);
		mPinIcon.setImageResource(getPinImageRes());

		mPoiDetailView = (PoiDetailView) view.findViewById(R.id.poiBottomSheet);
		mPoiDetailView.disablePinControl();
		mPoiDetailView.disableAutoCollapsing();
		mPoiDetailView.showNearby(false);
		// shouldReopenSelection always returns true for this view.
		mPoiDetailView.setReopenStrategy(this);

		// The pin's screen point is only known after layout, so it is computed from a layout
		// listener rather than here.
		recalculatePinPosition();

		mPoiDetailView.setupMainButton(getFabImageRes(), getFabTitleRes(),
				new PoiDetailView.OnButtonClickedListener() {
					@Override
					public void onClicked(MapSelection selection) {
						// There is no selection until the pin has been laid out and updateDetail
						// has run.
						if (mLastSelection == null) return;

						final SelectLocationResultCallbackNew slrcn = retrieveCallback(SelectLocationResultCallbackNew.class, false);
						// Favorites go through FavoriteSelectionDelegate together with the
						// address. Other types need a callback and get a fixed caption for home or
						// work, or null for any other type.
						if (mLocationType == MemoItem.EMemoType.memoFavorites) {
							new FavoriteSelectionDelegate().onFavoriteSelected(getActivity(), mLastSelection, mLastAddress, slrcn);
						} else if (slrcn != null) {
							final String name;
							switch (mLocationType) {
								case memoHome:
									name = ResourceManager.getCoreString(getActivity(), R.string.anui_dashboard_home);
									break;
								case memoWork:
									name = ResourceManager.getCoreString(getActivity(), R.string.anui_dashboard_work);
									break;
								default:
									name = null;
									break;
							}

							slrcn.onLocationResult(mLastSelection, mLocationType, name, mSelectionMethod.get());
						}
					}
				});

		final ModernViewSwitcher switcher = (ModernViewSwitcher) view.findViewById(R.id.inputButtonsSwitcher);
		final View recognitionView = switcher.findViewById(R.id.recognitionButton);
		// The voice button is kept only when speech recognition is available and the feature flag
		// is on. Otherwise a Space takes index 0, so the switcher still has a first child for
		// switchTo(0).
		if (SpeechRecognizer.isRecognitionAvailable(getContext()) && BrilabexFeatures.FEATURE_FULL_TEXT_SEARCH_VOICE_RECOGNITION) {
			Intent speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form");
			speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
			recognitionView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NaviNativeActivity.hideKeyboard(v.getWindowToken());
					goToFTSSearch(true);
				}
			});
		} else {
			switcher.removeView(recognitionView);
			switcher.addView(new Space(getContext()), 0);
		}

		// Replaces the overlay with the map fragment tagged fragment_walk_map, hides the native
		// pin and clears the back stack for that tag.
		switcher.findViewById(R.id.clearButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final Fragments.FragmentBuilder builder = Fragments.getBuilder(getActivity(), R.id.layer_overlay);
				builder.forClass(MapFragment.class).withTag("fragment_walk_map");
				MapControlsManager.nativeShowPinAsync(null);
				builder.replace();
				Fragments.clearBackStack(getActivity(), "fragment_walk_map", true, 3);
			}
		});

		// mToolbarHint is set in onSetupToolbar, which must have run by now. The second child is
		// shown when the field holds the search title, and the first child otherwise.
		if (mToolbarHint.getText().equals(mTitle)) {
			switcher.switchTo(1);
		} else {
			switcher.switchTo(0);
		}

		// Precedence for the starting position: the search result, then the stored home or work
		// memo, then the last valid device position. If none applies, the map is left as it is and
		// the method stays "current position".
		final MemoItem item = getMemoItem();
		if (mFromSearchResult) {
			MapControlsManager.nativeSetWantedPositionAsync(mSearchSelection.getPosition());
			mSelectionMethod.set("search");
		} else if (item != null) {
			MapControlsManager.nativeSetViewPositionAsync(item.getLongPosition());
			mSelectionMethod.set("previous");
		} else if (PositionInfo.nativeHasLastValidPosition()) {
			MapControlsManager.nativeSetViewPositionAsync(PositionInfo.nativeGetLastValidPosition());
			mSelectionMethod.set("current position");
		}
	}

	/**
	 * Returns the stored memo for home or work; for any other type it returns null.
	 */
	private MemoItem getMemoItem() {
		switch (mLocationType) {
			case memoHome:
				return MemoManager.nativeGetHome();
			case memoWork:
				return MemoManager.nativeGetWork();
			default:
				return null;
		}
	}

	@Override
	protected void onSetupToolbar(SToolbar toolbar) {
		if (toolbar != null) {
			final Context context = toolbar.getContext();

			mToolbarHint = (STextView) toolbar.findViewById(R.id.textField);
			
			// Coming from search, the field shows the searched title; otherwise it shows a hint
			// for the location type.
			if (mFromSearchResult) {
				mToolbarHint.setText(mTitle);
			} else {
				mToolbarHint.setText(getSearchBarHintString());
			}

			mHamburgerArrowDrawableIcon = new DrawerArrowDrawable(context);
			mHamburgerArrowDrawableIcon.setColor(UiUtils.getColor(context, R.color.azure_radiance));
			// Progress 1 draws the arrow form of the drawable; onResume sets it again.
			mHamburgerArrowDrawableIcon.setProgress(1);
			toolbar.setNavigationIcon(mHamburgerArrowDrawableIcon);
			toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Going back passes an empty search text.
					callCallbackAndGoHome("");
				}
			});

			toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem item) {
					return onOptionsItemSelected(item);
				}
			});

			final View searchView = toolbar.findViewById(R.id.searchContainer);
			searchView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Availability is checked asynchronously, and nothing happens when it is
					// false. Coming from a search result, a tap returns to that search with the
					// current text; otherwise it opens a new full-text search.
					BrilabexHelper.isFTSAvailableAsync(new ObjectHandler.ResultListener<Boolean>() {
						@Override
						public void onResult(Boolean result) {
							if (result) {
								if (mFromSearchResult) {
									callCallbackAndGoHome(mToolbarHint.getText().toString());
								} else {
									goToFTSSearch(false);
								}
							}
						}
					});
				}
			});
			searchView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Only the touch-down point is recorded. Returning false lets the click
					// listener still receive the event.
					if(event.getAction() == MotionEvent.ACTION_DOWN) {
						mSearchXCoordinate = (int)event.getX();
						mSearchYCoordinate = (int)event.getY();
					}
					return false;
				}
			});
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// Map moves and map clicks reach this fragment only while it is started.
		MapEventsReceiver.registerMapMoveListener(this);
		BubbleEventsReceiver.registerMapClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();

		if (mHamburgerArrowDrawableIcon != null)
			mHamburgerArrowDrawableIcon.setProgress(1);
	}

	@Override
	public void onStop() {
		super.onStop();

		MapEventsReceiver.unregisterMapMoveListener(this);
		BubbleEventsReceiver.unregisterMapClickListener(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Fragments.showLayer(getActivity(), R.id.layer_base);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Hides the native pin when the fragment goes away.
		MapControlsManager.nativeShowPinAsync(null);
		NaviNativeActivity.hideKeyboard(getView());
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The pin's position and the screen size can both change with configuration, so the tip
		// point and the reveal radius are recomputed.
		recalculatePinPosition();
		setDisplayMetrics();
	}

	private int getFabImageRes() {
		switch (mLocationType) {
			case memoHome:
				return R.drawable.ic_home;
			case memoWork:
				return R.drawable.ic_work;
			default:
				return R.drawable.ic_favorite;
		}
	}

	private int getPinImageRes() {
		switch (mLocationType) {
			case memoHome:
				return R.drawable.flag_home;
			case memoWork:
				return R.drawable.flag_work;
			default:
				return R.drawable.flag_pin;
		}
	}

	private int getFabTitleRes() {
		switch (mLocationType) {
			case memoHome:
				return R.string.anui_home_work_setAsHomeTitle;
			case memoWork:
				return R.string.anui_home_work_setAsWorkTitle;
			default:
				return R.string.anui_home_work_setFavoriteTitle;
		}
	}

	private CharSequence getSearchBarHintString() {
		int stringId;
		switch (mLocationType) {
			case memoHome:
				stringId = R.string.anui_actionBar_searchType_home;
				break;
			case memoWork:
				stringId = R.string.anui_actionBar_searchType_work;
				break;
			default:
				stringId = R.string.anui_actionBar_searchType_favorite;
		}

		return ResourceManager.getCoreString(getContext(), stringId);
	}

	@Override
	public synchronized void onMapMoveDone() {
		mSelectionMethod.set("browse map");
		updateDetail();
	}

	@Override
	public void onMapMove() {}

	@Override
	public boolean shouldReopenSelection(MapSelection sel) {
		return true;
	}

	/**
	 * Clears the tip point and records the pin's current coordinates. It then waits for a global
	 * layout in which both x and y differ from them, removes the listener and stores the tip. For
	 * example, a pin at (500, 800) sized 60x90 gives (530, 890).
	 */
	private void recalculatePinPosition() {
		mPinIconScreenPoint = null;

		final int oldX = (int) mPinIcon.getX();
		final int oldY = (int) mPinIcon.getY();

		mPinIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				int newX = (int) mPinIcon.getX();
				int newY = (int) mPinIcon.getY();

				// wait until the pin has moved on both axes
				if (oldX == newX || oldY == newY) return;

				AbstractFragment.removeOnGlobalLayoutListener(mPinIcon, this);

				newX += (mPinIcon.getWidth() / 2);
				newY += mPinIcon.getHeight();

				mPinIconScreenPoint = new ScreenPoint(newX, newY);
				updateDetail();
			}
		});
	}

	/**
	 * Converts the tip point into a geographic position, place info, a selection and an address,
	 * then shows them in the bottom sheet. The selection is refreshed only here, after pin layout
	 * or a finished map move.
	 */
	private void updateDetail() {
		if (mPinIconScreenPoint == null) return;

		final LongPosition position = PositionInfo.nativeScreenToGeo(mPinIconScreenPoint);
		final PlaceInfo place = PositionInfo.nativeGetPlaceInfoFromScreen(mPinIconScreenPoint.x, mPinIconScreenPoint.y);
		mLastSelection = MapSelection.createSelectionFromPosition(position);
		mLastAddress = PoiDetailsInfo.nativeGetAddressFromLongposition(position.toNativeLong());

		mPoiDetailView.toggleSelection(null, mLastSelection, place);
	}

	/**
	 * Asks asynchronously for the number of installed maps, then opens full-text search in the
	 * overlay. It passes on this fragment's callback so that search results reach the same
	 * receiver.
	 */
	private void goToFTSSearch(final boolean startVoiceSearch) {
		ComponentManager.nativeGetInstalledMapCountAsync(new ObjectHandler.ResultListener<Integer>() {
			@Override
			public void onResult(Integer result) {
				RevealTransition transition = null;
				// A reveal from the touch point grows from radius 10 to mBigRadius over 300 ms, on
				// API 21 and above only; on older versions the transition stays null.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					transition = new RevealTransition(new Point(mSearchXCoordinate, mSearchYCoordinate), 10, mBigRadius, 300L);
				}

				Bundle data = new Bundle();
				// True when at least one map is installed, for example 2 > 0.
				data.putBoolean("HAS_INSTALLED_MAP", result > 0);
				data.putBoolean("select_from_map_search", true);
				data.putParcelable("location_type", mLocationType);
				data.putBoolean("start_voice_search", startVoiceSearch);

				Fragments.getBuilder(getActivity(), R.id.layer_overlay)
						.forClass(FullTextSearchFragment.class).withTag("full_text_search_home_work_fav")
						.addToBackStack(true).setTransition(transition).setData(data).setCallback(retrieveCallback(SelectLocationResultCallbackNew.class, false))
						.replace();
			}
		});
	}

	private void setDisplayMetrics() {
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		mBigRadius = Math.max(displaymetrics.heightPixels, displaymetrics.widthPixels);
	}

	/**
	 * Hands the search text to an FTS result callback, if one is found, and then performs the home
	 * action in every case.
	 */
	private void callCallbackAndGoHome(String searchText) {
		FTSResultFragmentResultCallback ftsCallback = retrieveCallback(FTSResultFragmentResultCallback.class, true);
		if (ftsCallback != null) ftsCallback.onFTSResultFragmentResult(searchText);
		performHomeAction();
	}

	@Override
	public void onMapClicked(String symbolId, MapSelection selection, PlaceInfo placeInfo) {
		// Recenters the map on the tapped position instead of selecting it directly.
		MapControlsManager.nativeSetWantedPositionAsync(selection.getPosition());
	}

	/**
	 * Label for how the current position was reached; it starts as "current position" and is
	 * passed to the callback.
	 */
	private static class SelectionMethod {
		private long mSetCurrentPositionTimestamp = 0;
		private String mMethod;

		public SelectionMethod() {
			mMethod = "current position";
		}

		public String get() {
			return mMethod;
		}

		public void set(String method) {
			// "browse map" is ignored after "search", which sticks, or within 500 ms of setting
			// "current position" or "previous". For example, set "previous" at t=1000: browse map
			// at t=1300 is 300 < 500 and is dropped, while at t=1600 it is accepted.
			if ("browse map".equals(method) && (mMethod.equals("search") || isTooSoonAfterCurrent())) {
				return;
			}
			// Only these two labels restart the timer; "search" is protected by the sticky rule
			// instead.
			if ("current position".equals(method) || "previous".equals(method)) {
				mSetCurrentPositionTimestamp = System.currentTimeMillis();
			}
			mMethod = method;
		}

		private boolean isTooSoonAfterCurrent() {
			return System.currentTimeMillis() - mSetCurrentPositionTimestamp < 500;
		}
	}
}
