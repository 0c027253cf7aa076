/*
 * Shows one search result, or a place passed in directly, in a POI detail bottom sheet over the
 * map, with subclasses choosing only the layout and the main button's icon, text and action.
 * onCreate reads the arguments, onCreateView inflates the layout and gives the sheet its analytics
 * tracker, and onViewCreated fills the sheet, moves the map to the selection, pins it and
 * registers the back-press and map-click listeners that onDestroyView unregisters. Choosing an
 * action reports to the activity and clears the back stack. Leaving without an action passes a
 * title to FTSResultFragmentResultCallback and goes home.
 */
package com.brilabex.aura.search.fragment;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilabex.aura.activity.NaviNativeActivity;
import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.data.PlaceInfo;
import com.brilabex.aura.fragments.AbstractScreenFragment;
import com.brilabex.aura.helper.EventReceivers.BubbleEventsReceiver;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.helper.interfaces.BackPressedListener;
import com.brilabex.aura.helper.interfaces.MapClickListener;
import com.brilabex.aura.helper.tracker.PoiDetailAnalyticsTracker;
import com.brilabex.aura.map.MapControlsManager;
import com.brilabex.aura.map.data.map_selection.MapSelection;
import com.brilabex.aura.poi.detail.PoiDetailActions;
import com.brilabex.aura.poi.detail.PoiDetailFragmentResultCallback;
import com.brilabex.aura.search.fts.FtsTracker;
import com.brilabex.aura.search.fts.data.SearchResult;
import com.brilabex.aura.search.view.InaccurateAddressView;
import com.brilabex.aura.views.BaseButtonBottomSheetView;
import com.brilabex.aura.views.PoiDetailView;
import com.brilabex.aura.views.font_specials.SToolbar;
import com.brilabex.aura.views.helper.CompassConfigChangeHelper;

import cz.talriria.bor3.R;

public abstract class AbstractSingleResultFragment extends AbstractScreenFragment
		implements BackPressedListener, MapClickListener {

	/**
	 * Title shown in the sheet; taken from the "title" argument, then replaced by the result's
	 * exact title when a search result is passed.
	 */
	@Nullable private String mTitle;
	@Nullable private SearchResult mResult;
	@Nullable private String mSearchString;
	/**
	 * Text of the toolbar field; it keeps the raw "title" argument even when mTitle is replaced,
	 * or becomes the search string after a search by enter.
	 */
	@Nullable private String mToolbarTitle;
	/**
	 * onViewCreated dereferences this to centre and pin the map, so the arguments must provide it,
	 * either inside the result or as "search_selection".
	 */
	@Nullable private MapSelection mInitialSelection;
	@Nullable private PlaceInfo mPlaceInfo;
	@Nullable protected PoiDetailAnalyticsTracker mPoiDetailAnalyticsTracker;
	@Nullable protected PoiDetailView mPoiDetailView;
	@Nullable protected View mCompassView;
	private CompassConfigChangeHelper mCompassConfigChangeHelper;
	private InaccurateAddressView mInaccurateAddressView;

	/**
	 * Starts true, so without a search result the inaccurate-address notice is never filled; only
	 * a result's detail can set it false.
	 */
	private boolean mIsExactMatch = true;
	/**
	 * Makes "Voice commands" the default source reported when an action is chosen.
	 */
	private boolean startedByVoiceCommands;

	/**
	 * The inflated layout must contain poiBottomSheet as a PoiDetailView, plus
	 * inaccurateAddressView and controlCompass, because the base class looks all three up.
	 */
	protected abstract int getFragmentLayoutRes();

	@Override
	protected void onSetupToolbar(SToolbar toolbar) {
		super.onSetupToolbar(toolbar);
		((TextView) toolbar.findViewById(R.id.textField)).setText(mToolbarTitle);
		// Tapping the toolbar body returns the shown toolbar title to the search screen.
		toolbar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callCallbackAndGoHome(mToolbarTitle);
			}
		});
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Prefers the original search string; if that argument is absent, the current one
				// is used, e.g. "pizza".
				callCallbackAndGoHome(getArguments().getString("arg_original_search_string", mSearchString));
			}
		});
		// The menu icons are tinted slate gray, and clicks go through onOptionsItemSelected so
		// action_clear closes the whole search.
		toolbar.inflateMenu(R.menu.fts_search_result_menu, UiUtils.getColor(toolbar.getContext(), R.color.slate_gray));
		toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				return onOptionsItemSelected(item);
			}
		});
	}

	/**
	 * The callback is optional; performHomeAction runs whether or not one was found.
	 */
	private void callCallbackAndGoHome(@Nullable String title) {
		final FTSResultFragmentResultCallback callback = retrieveCallback(FTSResultFragmentResultCallback.class, true);
		if (callback != null) {
			callback.onFTSResultFragmentResult(title);
		}
		performHomeAction();
	}

	@Override
	public boolean onBackPressed() {
		// The sheet handles back first; the screen leaves only when the sheet does not consume it,
		// and true is returned either way so the activity does nothing more.
		if (!mPoiDetailView.onBackPressed()) {
			callCallbackAndGoHome(getArguments().getString("arg_original_search_string", mSearchString));
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_clear) {
			closeSearch();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Shared by the clear menu item and by hiding the sheet, so both paths leave the search the
	 * same way.
	 */
	private void closeSearch() {
        Fragments.clearBackStack(getActivity(), "fragment_search_tag", true, 3);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Hides the base layer while this screen exists; onDestroy shows it again, so the two must
		// stay paired.
		Fragments.hideLayer(getActivity(), R.id.layer_base);

		Bundle args = getArguments();
		if (args != null) {
			mTitle = args.getString("title");
			mToolbarTitle = mTitle;
			mResult = args.getParcelable("search_result");
			mSearchString = args.getString("arg_search_string", "");
			startedByVoiceCommands = args.getBoolean("arg_was_started_from_voice_commands", false);
			String categoryId = null;

			// Arguments come in two shapes: a full SearchResult, or separate selection, place-info
			// and category arguments.
			if (mResult != null) {
				mTitle = mResult.getExactTitle();
				mInitialSelection = mResult.getSelection();
				mPlaceInfo = mResult.getDetail().getPlaceInfo();
				mIsExactMatch = mResult.getDetail().isExactMatch();
				categoryId = mResult.getTrackingType();
				// After a search by enter for "bakery", the toolbar shows "bakery" instead of the
				// result's title.
				if(args.getBoolean("arg_search_by_enter",false)) {
					mToolbarTitle = mSearchString;
				}
			} else {
				mInitialSelection = args.getParcelable("search_selection");
				mPlaceInfo = args.getParcelable("place_info");
				categoryId = args.getString("infinario_category");
			}
			String source = args.getString("infinario_source");
			// The tracker exists only when arguments were given; source and categoryId may be
			// null.
			mPoiDetailAnalyticsTracker = new PoiDetailAnalyticsTracker(getContext(), source, categoryId);
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(getFragmentLayoutRes(), container, false);
		mPoiDetailView = (PoiDetailView) view.findViewById(R.id.poiBottomSheet);
		// The tracker is handed over before onViewCreated fills the sheet, so the sheet has it
		// from its first use.
		mPoiDetailView.setTracker(mPoiDetailAnalyticsTracker);
		return view;
	}

	@Override
	public void onViewCreated(View root, Bundle savedInstanceState) {
		super.onViewCreated(root, savedInstanceState);
		mInaccurateAddressView = (InaccurateAddressView) root.findViewById(R.id.inaccurateAddressView);
		// For a non-exact match, the notice shows the text the user searched for.
		if (!mIsExactMatch) {
			mInaccurateAddressView.setInaccurateAdress(mSearchString);
		}
		mPoiDetailView.toggleSelection(new PoiDetailView.Data(mTitle, mInitialSelection, mPlaceInfo));
		mPoiDetailView.setupMainButton(getButtonIconRes(), getButtonTextRes(), new PoiDetailView.OnButtonClickedListener() {
			@Override
			public void onClicked(MapSelection selection) {
				// The subclass decides which action the main button triggers.
				performActionOnSelection(selection, getButtonAction());
			}
		});
		mPoiDetailView.addOnStateChangedCallback(new BaseButtonBottomSheetView.BottomSheetOnStateChangedCallback() {
			@Override
			public void onBottomSheetStateChanged(int newState) {
				// Swiping the sheet fully hidden closes the search, just like the clear menu item.
				if (newState == BottomSheetBehavior.STATE_HIDDEN) {
					closeSearch();
				}
			}
		});
		// The map is unlocked from the vehicle, moved to the selection at view distance 1200 and
		// rotation 0, and the pin is placed.
		MapControlsManager.nativeUnlockVehicleAsync();
		MapControlsManager.nativeSetWantedPositionAsync(mInitialSelection.getPosition());
		MapControlsManager.nativeSetViewDistanceAsync(1200F);
		BubbleEventsReceiver.registerMapClickListener(this);
		MapControlsManager.nativeSetViewRotationAsync(0);
		if (mResult != null) {
			MapControlsManager.nativeShowCategoryPinAsync(mInitialSelection, mResult.getCategoryId(), mResult.getColor(), mResult.getSelType());
		} else {
			// Without a search result, the pin is drawn with fixed default category, colour and
			// type values.
			MapControlsManager.nativeShowCategoryPinAsync(mInitialSelection, 0, 0, 9);
		}
		mCompassView = root.findViewById(R.id.controlCompass);
		// onConfigurationChanged uses this helper, which exists only once the view has been
		// created.
		mCompassConfigChangeHelper = new CompassConfigChangeHelper(mCompassView);
		((NaviNativeActivity) getActivity()).registerBackPressedListener(this);
	}

	protected abstract PoiDetailActions getButtonAction();

	protected abstract int getButtonIconRes();

	protected abstract int getButtonTextRes();

	/**
	 * Tracks the action, passes it to the activity with a source label, then clears the back stack
	 * to "full_text_search". The activity must implement PoiDetailFragmentResultCallback, or the
	 * cast throws ClassCastException.
	 */
	protected void performActionOnSelection(final MapSelection selection, final PoiDetailActions action) {
		if (action == PoiDetailActions.ACTION_DRIVE_TO) {
			// Drive-to also marks the last search result as being navigated to.
			FtsTracker.setLastResultNavigatingAndWantsFinalPosition(getContext());
			mPoiDetailAnalyticsTracker.trackAction("get directions");
		} else if (action == PoiDetailActions.ACTION_TRAVEL_VIA) {
			mPoiDetailAnalyticsTracker.trackAction("add waypoint");
		} else if (action == PoiDetailActions.ACTION_DEMONSTRATE) {
			mPoiDetailAnalyticsTracker.trackAction("demonstrate");
		}
		final FragmentActivity activity = getActivity();
		final PoiDetailFragmentResultCallback callback = (PoiDetailFragmentResultCallback) activity;
		if (callback != null) {
			// Source order: "search FTS" by default, "Voice commands" if started by voice, and a
			// "source" argument overrides both.
			String infinarioSource = "search FTS";
			Bundle args = getArguments();
			if (args != null) {
				infinarioSource = startedByVoiceCommands ? "Voice commands" : "search FTS";
				infinarioSource = args.getString("source", infinarioSource);
			}
			callback.onPoiDetailFragmentResult(action, selection, infinarioSource);
		}
		// The activity receives the result before the fragments are cleared.
		Fragments.clearBackStack(activity, "full_text_search", true, 1);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (mToolbar != null) {
			final ViewGroup.LayoutParams lps = mToolbar.getLayoutParams();
			if (lps != null) {
				// Dimensions are read again, so they resolve for the new configuration.
				final int toolbarHeight = (int) getResources().getDimension(R.dimen.mapToolbarHeight);
				mToolbar.setMinimumHeight(toolbarHeight);
				lps.height = toolbarHeight;
				if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
					// In landscape, the width comes from mapToolbarWidth and falls back to full
					// width if that resource is missing; portrait always uses full width.
					try {
						lps.width = (int) getResources().getDimension(R.dimen.mapToolbarWidth);
					} catch (Resources.NotFoundException e) {
						lps.width = ViewGroup.LayoutParams.MATCH_PARENT;
					}
				} else {
					lps.width = ViewGroup.LayoutParams.MATCH_PARENT;
				}
			}
		}

        // The notice follows the same width rule as the toolbar, so the two line up.
        if (mInaccurateAddressView != null) {
            final ViewGroup.LayoutParams lp = mInaccurateAddressView.getLayoutParams();
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                try {
                    lp.width = (int) getResources().getDimension(R.dimen.mapToolbarWidth);
                } catch (Resources.NotFoundException e) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            } else {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
		mCompassConfigChangeHelper.onConfigurationChanged();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Fragments.showLayer(getActivity(), R.id.layer_base);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Passes null to the pin call, the counterpart to the pin placed in onViewCreated.
		MapControlsManager.nativeShowPinAsync(null);
		((NaviNativeActivity) getActivity()).unregisterBackPressedListener(this);
		// Mirrors the registration in onViewCreated, so taps no longer reach a destroyed view.
		BubbleEventsReceiver.unregisterMapClickListener(this);
	}

	@Override
	public void onMapClicked(String type, MapSelection selected, PlaceInfo info) {
		// A map tap retargets the sheet to the tapped object, except while route selection handles
		// map clicks.
		if (!MapControlsManager.nativeIsRouteSelectionMapClickEnabled()) {
			mPoiDetailView.toggleSelection(type, selected, info);
		}
	}
}
