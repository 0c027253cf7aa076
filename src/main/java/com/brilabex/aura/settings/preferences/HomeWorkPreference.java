/*
 * Settings entry for the saved home or work place, chosen by the subclass's memo type. At setup it
 * asks the native memo store for the current place. If a place exists, it shows an edit title with
 * the place text as the summary; if not, it shows a set-place title. Tapping the entry clears the
 * fragment back stack, runs an asynchronous check to choose which map picker to open, and opens
 * it. The chosen location then replaces any existing memo of that type, and a shortcut dialog
 * follows.
 */
package com.brilabex.aura.settings.preferences;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.favorites.fragment.SelectLocationFromMapFragment;
import com.brilabex.aura.favorites.fragment.SelectLocationFromMapFragmentNew;
import com.brilabex.aura.favorites.fragment.SelectLocationResultCallbackNew;
import com.brilabex.aura.helper.CrashlyticsHelper;
import com.brilabex.aura.helper.ObjectHandler;
import com.brilabex.aura.helper.BrilabexHelper;
import com.brilabex.aura.map.MemoManager;
import com.brilabex.aura.map.data.MemoItem;
import com.brilabex.aura.map.data.map_selection.MapSelection;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.utils.ShortcutDialog;

import cz.talriria.bor3.R;

public abstract class HomeWorkPreference extends IconTextPreference {

	public HomeWorkPreference(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public HomeWorkPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HomeWorkPreference(Context context) {
		super(context);
	}

	@Override
	protected void initPref(Context context, AttributeSet attrs) {
		super.initPref(context, attrs);

		MemoItem memoItem = null;
		int titleResId = 0;
		int summaryResId = 0;
		// Only home and work are handled. Any other type logs an error and leaves memoItem null.
		final MemoItem.EMemoType memoType = getMemoType();
		switch (memoType) {
			case memoHome: {
				memoItem = MemoManager.nativeGetHome();
				titleResId = R.string.anui_settings_route_trafficNotifications_home_title_edit;
				summaryResId = R.string.anui_settings_route_trafficNotifications_home_title_set;
				break;
			}
			case memoWork: {
				memoItem = MemoManager.nativeGetWork();
				titleResId = R.string.anui_settings_route_trafficNotifications_work_title_edit;
				summaryResId = R.string.anui_settings_route_trafficNotifications_work_title_set;
				break;
			}
			default: {
				// should not be reached
				CrashlyticsHelper.logError(HomeWorkPreference.class.getSimpleName(), "Unsupported memoType: " + memoType.name());
				break;
			}
		}

		// With a stored place, the title reads as an edit prompt and the summary shows the place
		// text. Without one, only the set-place string is shown, used as the title.
		if (memoItem != null) {
			setTitle(ResourceManager.getCoreString(context, titleResId));
			setSummary(memoItem.getStrOrigText());
		} else {
			setTitle(ResourceManager.getCoreString(context, summaryResId));
		}
	}

	@Override
	protected void onClick() {
		final Context context = getContext();
		// Fragment navigation needs an Activity, so a tap from any other kind of context, or a
		// null one, does nothing.
		if (context != null && context instanceof Activity) {
			final Activity activity = (Activity) context;

			Fragments.clearBackStack(activity, true);

			BrilabexHelper.isFTSAvailableAsync(new ObjectHandler.ResultListener<Boolean>() {
				@Override
				public void onResult(Boolean isFts) {
					Bundle args = new Bundle();
					args.putParcelable("location_type", getMemoType());
					// The asynchronous result chooses between the newer and older map selection
					// fragment. Either one is added to the overlay layer under a fixed tag, kept
					// on the back stack, and given the memo type as its argument.
					Fragments
							.getBuilder(activity, R.id.layer_overlay)
							.forClass(isFts ? SelectLocationFromMapFragmentNew.class : SelectLocationFromMapFragment.class)
							.withTag("fragment_select_from_map_tag")
							.addToBackStack(true)
							.setData(args)
							.setCallback(new SelectLocationResultCallbackNew() {
								@Override
								public void onLocationResult(MapSelection selection, MemoItem.EMemoType memoType, String iconName, String shortcutType) {
									// All existing memos of this type are removed first, so the
									// new place replaces the old one instead of being added beside
									// it.
									MemoManager.nativeRemoveAllMemoByType(activity, memoType);
									MemoManager.nativeAddPlugin(activity, selection.getPosition(), iconName, memoType);
									// The back stack is cleared again to close the picker before
									// the shortcut dialog appears.
									Fragments.clearBackStack(activity, true);
									new ShortcutDialog(activity, iconName, memoType, selection.getPosition(), "settings", shortcutType).show();
								}

								@Override
								public void onLocationResult(MapSelection selection, MemoItem.EMemoType eMemoType, int index, String s) {

								}
							})
							.add();
				}
			});
		}
	}

	protected abstract MemoItem.EMemoType getMemoType();
}
