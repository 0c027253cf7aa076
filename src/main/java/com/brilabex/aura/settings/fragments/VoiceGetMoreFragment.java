/*
 * Shows a screen with two voice download buttons, one for TTS voices and one for standard voices,
 * each opening a component list fragment on the dashboard layer. onCreateView inflates the layout
 * and passes each button view to setupMoreButton. That method fills in the title and icon and
 * attaches a listener from getDownloadListener. The listener carries a list id and a flag that
 * selects the fragment class, and hands on this fragment's ComponentsFragmentResultCallback.
 * onDestroyView reports completion to that callback.
 */
package com.brilabex.aura.settings.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.fragments.AbstractScreenFragment;
import com.brilabex.aura.fragments.interfaces.ComponentsFragmentResultCallback;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.store.fragment.ComponentsFragment;
import com.brilabex.aura.store.fragment.MarketPlaceFragment;
import com.brilabex.aura.store.fragment.TTSVoiceComponentsFragment;
import com.brilabex.aura.views.font_specials.STextView;
import com.brilabex.aura.views.font_specials.SToolbar;

import cz.talriria.bor3.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VoiceGetMoreFragment extends AbstractScreenFragment {

	private static final String TAG = "VoiceGetMoreFragment";

	@Override
	protected void onSetupToolbar(SToolbar toolbar) {
		super.onSetupToolbar(toolbar);

		toolbar.setTitle(R.string.anui_settings_voices_get_more);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_voice_get_more, container, false);

		setupMoreButton(v.findViewById(R.id.more_tts), MoreType.TTS);
		setupMoreButton(v.findViewById(R.id.more_standard), MoreType.STANDARD);

		return v;
	}

	/**
	 * type must be a MoreType constant; any other value returns early, so the button gets no
	 * title, icon or click handler, although its summary is already hidden.
	 */
	private void setupMoreButton(View buttonView, @MoreType int type) {
		Context context = buttonView.getContext();

		STextView title = buttonView.findViewById(R.id.title);
		View summary = buttonView.findViewById(R.id.summary);
		summary.setVisibility(View.GONE);
		ImageView flag = buttonView.findViewById(R.id.flag);
		ImageView action = buttonView.findViewById(R.id.action_icon);

		final int titleResId;
		final String selectedTitle;
		final String mapListType;
		final View.OnClickListener onclickListener ;
		// upload starts false, so STANDARD passes false and TTS passes !upload, i.e. true, which
		// makes the listener open TTSVoiceComponentsFragment.
		boolean upload = false;

		switch (type){
			case MoreType.STANDARD:
				titleResId = R.string.anui_settings_voices_standard;
				selectedTitle = ResourceManager.getCoreString(context, R.string.anui_settings_voices_standard);
				mapListType = "manage-voices-nontts";
				onclickListener = getDownloadListener(selectedTitle, mapListType, upload);
				break;
			case MoreType.TTS:
				titleResId = R.string.anui_settings_voices_tts;
				selectedTitle = ResourceManager.getCoreString(context, R.string.anui_settings_voices_tts);
				mapListType = "manage-voices-tts";
				onclickListener = getDownloadListener(selectedTitle, mapListType, !upload);
				break;
			default:
				return;
		}

		title.setCoreText(titleResId);
		// Both buttons show the same white-tinted sound icon in the flag slot, and the trailing
		// action icon is cleared.
		flag.setImageDrawable(UiUtils.getVectorDrawableWithTint(context, R.drawable.ic_sounds_on, UiUtils.getColor(context, R.color.white)));
		action.setImageDrawable(null);

		buttonView.setOnClickListener(onclickListener);
	}

	private View.OnClickListener getDownloadListener(String selectedTitle, String mapListType, boolean upload) {
		// The activity is read at click time rather than at setup, so a click after detachment
		// does nothing.
		return v -> {
			FragmentActivity activity = getActivity();
			if (activity == null){
				return;
			}
			Class<? extends ComponentsFragment> fragment = ComponentsFragment.class;
			if (upload) {
				fragment = TTSVoiceComponentsFragment.class;
			}
			// The opened fragment receives the title and the list id under the keys title and
			// map_list_id; the title also serves as the transaction tag.
			Bundle dataBundle = new Bundle();
			dataBundle.putString("title", selectedTitle);
			dataBundle.putString("map_list_id", mapListType);
			// The fragment is added on the dashboard layer with a back stack entry, so Back
			// returns to this screen, and it gets this screen's result callback.
			Fragments.getBuilder(activity, R.id.layer_dashboard)
					.withTag(selectedTitle)
					.forClass(fragment)
					.setData(dataBundle)
					.addToBackStack(true)
					.setCallback(retrieveCallback(ComponentsFragmentResultCallback.class, false))
					.add();
		};
	}

	/**
	 * Builds a listener that opens MarketPlaceFragment with a product id and a source label naming
	 * this screen; unlike the download listener, it passes no result callback.
	 */
	private View.OnClickListener getStoreListener(String selectedTitle, String storeComponentsID) {
		return v -> {
			FragmentActivity activity = getActivity();
			if (activity == null){
				return;
			}
			Bundle dataBundle = new Bundle();
			dataBundle.putString("title", selectedTitle);
			dataBundle.putString("product_id", storeComponentsID);
			dataBundle.putString("source", "VoiceGetMoreFragment");
			Fragments.getBuilder(activity, R.id.layer_dashboard)
					.withTag(selectedTitle)
					.forClass(MarketPlaceFragment.class)
					.setData(dataBundle)
					.addToBackStack(true)
					.add();
		};
	}

	@Override
	public void onDestroyView() {
		// The callback is told that this screen finished (true) before super tears the view down.
		ComponentsFragmentResultCallback callback = retrieveCallback(ComponentsFragmentResultCallback.class);
		if (callback != null) {
			callback.onFragmentFinished(true);
		}
		super.onDestroyView();
	}

	/**
	 * SOURCE retention keeps the annotation out of class files; it only marks int parameters
	 * expected to hold STANDARD (0) or TTS (1).
	 */
	@Retention(RetentionPolicy.SOURCE)
	private @interface MoreType {
		int STANDARD = 0, TTS = 1;
	}
}
