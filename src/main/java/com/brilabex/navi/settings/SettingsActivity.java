/*
 * Hosts a single settings fragment chosen by intent extras: a fragment class name, an optional
 * menu resource and an optional action bar title. With no fragment name it shows the root settings
 * screen, and the up arrow goes back through the normal back handling.
 */
package com.brilabex.navi.settings;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.MenuRes;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.brilabex.navi.BaseActivity;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.ThemeManager;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity {

	/**
	 * Intent extra keys read in onCreate: EXTRA_FRAGMENT holds a fragment class name,
	 * EXTRA_MENU_ID a menu resource id and EXTRA_TITLE the action bar title.
	 */
	public static final String EXTRA_FRAGMENT = "fragment";
	public static final String EXTRA_MENU_ID = "menuId";
	public static final String EXTRA_TITLE = "title";

	/**
	 * Zero means no menu, and onCreateOptionsMenu then inflates nothing.
	 */
	@MenuRes
	private int menuResId;

	@Inject
	protected ThemeManager themeManager;

	@Inject
	protected SettingsManager settingsManager;

	@Inject
	protected VoiceManager voiceManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injection comes before super.onCreate, so the injected managers are set before the base
		// activity's setup runs.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
		// The fragment is added only on first creation because after recreation the fragment
		// manager restores it. menuResId is read on every creation, so a recreated activity shows
		// its menu again.
		menuResId = getIntent().getIntExtra(EXTRA_MENU_ID, 0);
		if (savedInstanceState == null) {
			String fragmentName = getIntent().getStringExtra(EXTRA_FRAGMENT);
			Fragment fragment;
			if (fragmentName != null) {
				// Fragment.instantiate builds the named class through its no-argument constructor;
				// a name that cannot be instantiated throws.
				fragment = Fragment.instantiate(this, fragmentName, null);
			} else {
				fragment = new RootSettingsFragment();
			}
			// The fragment goes into the activity's content view under the tag "settings_tag".
			BrilabexFragmentManager.getBuilder(getSupportFragmentManager(), fragment, "settings_tag", android.R.id.content)
					.replace();
		}

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			String title = getIntent().getStringExtra(EXTRA_TITLE);
			if (title != null) {
				actionBar.setTitle(title);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (menuResId != 0) {
			getMenuInflater().inflate(menuResId, menu);
		}
		// Returning true displays the options menu even when nothing was inflated.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The home arrow acts like back, so going up returns to the previous settings screen
			// instead of opening a new one.
			case android.R.id.home:
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
}
