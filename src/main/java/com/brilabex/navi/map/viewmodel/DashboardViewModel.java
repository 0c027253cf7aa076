/*
 * Turns navigation-drawer menu picks, license changes and drawer events into one-shot signals and
 * bindable properties for the dashboard view. onNavigationItemSelected emits on one of the
 * SignalingObservable fields, which the view reads through the matching public accessor, and then
 * closes the drawer through DrawerModel. The offline-maps item instead goes through
 * onOfflineMapsSelected, which may load the offline map list in the background before flipping
 * online map streaming. The license status is cached at construction and refreshed by
 * onLicenseChange, and the visibility and title getters read that cached value. onCleared
 * unregisters the license listener and drops the drawer subscription.
 */
package com.brilabex.navi.map.viewmodel;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.brilabex.bindableviewmodel.BindableViewModel;
import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.navi.R;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.licensing.LicenseExpired;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.licensing.LicenseStatus;
import com.brilabex.navi.managers.licensing.PremiumLicense;
import com.brilabex.navi.managers.licensing.TrialLicense;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.utils.Components;
import com.brilabex.navi.utils.FormattedString;
import com.brilabex.navi.utils.PluralFormattedString;
import com.brilabex.navi.utils.rx.RxUtils.Notification;
import com.brilabex.navi.utils.rx.SignalingObservable;
import com.brilabex.navi.webview.viewmodel.WebViewData;
import com.brilabex.sdk.online.OnlineManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DashboardViewModel extends BindableViewModel implements DrawerLayout.DrawerListener, NavigationView.OnNavigationItemSelectedListener, LicenseManager.LicenseChangedListener {

	/**
	 * Holds the drawer-state subscription made in the constructor; onCleared clears it.
	 */
	@NonNull
	private final CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * Each signaling field below is exposed to the view only as an Observable through its public
	 * accessor; emitting on one asks the view to perform the matching action.
	 */
	@NonNull
	private final SignalingObservable<String> openAppSubject = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<Notification> premiumDialogSubject = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<Notification> storeSubject = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<Notification> travelbookSubject = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<Notification> sosSubject = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<Notification> accountSubject = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<Notification> settingsSubject = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<Notification> manageMapsSubject = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<Notification> continentsSubject = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<Notification> giveUsFeedbackSubject = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<Notification> onlineModeSubject = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<Boolean> onlineModeProgressSubject = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<Components.DialogComponent> dialogSubject = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<WebViewData> webViewSubject = new SignalingObservable<>();

	@NonNull
	private final DownloadManager downloadManager;
	@NonNull
	private final SettingsManager settingsManager;
	@NonNull
	private final PersistenceManager persistenceManager;
	@NonNull
	private final OnlineManager onlineManager;
	@NonNull
	private final DrawerModel drawerModel;
	@NonNull
	private final NavigationManagerClient navigationManagerClient;
	@NonNull
	private final LicenseManager licenseManager;
	/**
	 * Cached license status read by the bindable visibility and title getters; it is replaced on
	 * every license change.
	 */
	@NonNull
	private LicenseStatus licenseStatus;

	public DashboardViewModel(@NonNull DownloadManager downloadManager,
							  @NonNull SettingsManager settingsManager,
							  @NonNull PersistenceManager persistenceManager,
							  @NonNull OnlineManager onlineManager,
							  @NonNull DrawerModel drawerModel,
							  @NonNull NavigationManagerClient navigationManagerClient,
							  @NonNull LicenseManager licenseManager) {
		this.downloadManager = downloadManager;
		this.settingsManager = settingsManager;
		this.persistenceManager = persistenceManager;
		this.onlineManager = onlineManager;
		this.drawerModel = drawerModel;
		this.navigationManagerClient = navigationManagerClient;
		this.licenseManager = licenseManager;
		// Read before the listener is registered so the getters have a value even if no license
		// change is ever reported.
		licenseStatus = licenseManager.getLicenseStatus();
		licenseManager.addLicenseChangedListener(this);

		// Every drawer open or close reported by DrawerModel rebinds the drawer status; the
		// Boolean payload itself is not used.
		disposables.add(drawerModel.drawerState().subscribe(this::onDrawerStateSignal));
	}

	private void onDrawerStateSignal(Boolean open) throws Exception {
		// drawerStatus binding property
		notifyPropertyChanged(204);
	}

	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem item) {
		switch (item.getItemId()) {
			case R.id.nav_travel:
				openAppSubject.onNext("com.tripomatic");
				break;
			case R.id.nav_travel_book:
				// With an expired license the premium dialog is shown instead of the travel book.
				if (licenseManager.isLicenseExpired()) {
					premiumDialogSubject.onNext(Notification.INSTANCE);
					break;
				}

				travelbookSubject.onNext(Notification.INSTANCE);
				break;
			case R.id.nav_help_nearby:
				sosSubject.onNext(Notification.INSTANCE);
				break;
			case R.id.my_account:
				accountSubject.onNext(Notification.INSTANCE);
				break;
			case R.id.nav_settings:
				settingsSubject.onNext(Notification.INSTANCE);
				break;
			case R.id.nav_maps:
				manageMapsSubject.onNext(Notification.INSTANCE);
				break;
			case R.id.use_offline_maps:
				// Returns early and skips the closeDrawer call below, so the drawer closes only if
				// toggleOnlineMapStreaming runs.
				onOfflineMapsSelected(item);
				return false;
			case R.id.nav_store:
				storeSubject.onNext(Notification.INSTANCE);
				break;
			case R.id.nav_fuelio:
				openAppSubject.onNext("com.kajda.fuelio");
				break;
			case R.id.nav_give_us_feedback:
				giveUsFeedbackSubject.onNext(Notification.INSTANCE);
				break;
			case R.id.nav_whats_new:
				webViewSubject.onNext(new WebViewData("https://help.example/en/free-gps-navigation-app-beta/intro/beta-info", FormattedString.from(R.string.whats_new), null, false, false, true));
				break;
			case R.id.nav_family:
				openAppSubject.onNext("com.brilabex.familywhere.android");
				break;
		}
		// Reached by every item except offline maps, whatever signal was emitted.
		drawerModel.closeDrawer();
		return false;
	}

	@Bindable
	public boolean getDrawerStatus() {
		return drawerModel.isOpen();
	}

	/**
	 * Has three outcomes: an active route shows an informational dialog and changes nothing; when
	 * settings disallow online mode the streaming is toggled at once; otherwise the offline map
	 * list is loaded on the io scheduler and handled on the main thread.
	 */
	private void onOfflineMapsSelected(@NonNull MenuItem offlineMapsMenuItem) {
		if (navigationManagerClient.getCurrentRoute() != null) {
			dialogSubject.onNext(new Components.DialogComponent(0, R.string.online_offline_switch_with_route_message, R.string.got_it, null, 0, null));
		} else {
			if (!settingsManager.isOnlineModeAllowed()) {
				toggleOnlineMapStreaming();
			} else {
				// Disabling the item blocks a second load while this one runs; the success and
				// error handlers both enable it again.
				offlineMapsMenuItem.setEnabled(false);
				onlineModeProgressSubject.onNext(true);

				downloadManager.loadOfflineMapList()
							   .subscribeOn(Schedulers.io())
							   .observeOn(AndroidSchedulers.mainThread())
							   .subscribe(offlineMapDataList -> onOfflineMapListLoaded(offlineMapsMenuItem, offlineMapDataList),
									   throwable -> {
										   // On failure the progress is hidden and the item
										   // re-enabled, with no mode change and no dialog.
										   onlineModeProgressSubject.onNext(false);
										   offlineMapsMenuItem.setEnabled(true);
									   });
			}
		}
	}

	/**
	 * Runs on the main thread after the load. A non-empty list toggles streaming and, only on the
	 * first such occasion, shows an education dialog; an empty list offers to download maps
	 * instead.
	 */
	private void onOfflineMapListLoaded(@NonNull MenuItem offlineMapsMenuItem, @NonNull List offlineMapDataList) throws Exception {
		onlineModeProgressSubject.onNext(false);
		offlineMapsMenuItem.setEnabled(true);

		if (!offlineMapDataList.isEmpty()) {
			toggleOnlineMapStreaming();
			// The flag is saved before the dialog is emitted, so the dialog is shown at most once
			// even if the view drops it.
			if (!persistenceManager.wasUseOfflineMapsEducationDialogShown()) {
				persistenceManager.setUseOfflineMapsEducationDialogShown(true);
				dialogSubject.onNext(new Components.DialogComponent(0, R.string.use_offline_maps_with_maps_message, R.string.ok, null, 0, null));
			}
		} else {
			// Only the download button has a handler; the later button just dismisses.
			dialogSubject.onNext(new Components.DialogComponent(0, R.string.use_offline_maps_without_maps_message, R.string.download_maps, this::onDownloadMapsClicked, R.string.later, null));
		}
	}

	/**
	 * Closes the drawer first, then asks the view to open the continents list.
	 */
	private void onDownloadMapsClicked(DialogInterface dialogInterface, int which) {
		drawerModel.closeDrawer();
		continentsSubject.onNext(Notification.INSTANCE);
	}

	/**
	 * Flips streaming relative to OnlineManager's current value, not the stored setting, and
	 * writes the new value to settings so both agree; for example, streaming on becomes streaming
	 * off with setOnlineMode(false). The view is then signaled and the drawer closed.
	 */
	private void toggleOnlineMapStreaming() {
		boolean isOnlineMapStreamingEnabled = onlineManager.isOnlineMapStreamingEnabled();
		onlineManager.enableOnlineMapStreaming(!isOnlineMapStreamingEnabled);
		settingsManager.setOnlineMode(!isOnlineMapStreamingEnabled);
		onlineModeSubject.onNext(Notification.INSTANCE);
		drawerModel.closeDrawer();
	}

	/**
	 * Emits package-name strings of other apps the view should open.
	 */
	public Observable<String> openApp() {
		return openAppSubject;
	}

	public Observable<Notification> openPremiumDialog() {
		return premiumDialogSubject;
	}

	public Observable<Notification> openStore() {
		return storeSubject;
	}

	public Observable<Notification> openTravelbook() {
		return travelbookSubject;
	}

	public Observable<Notification> openSos() {
		return sosSubject;
	}

	public Observable<Notification> openAccount() {
		return accountSubject;
	}

	public Observable<Notification> openSettings() {
		return settingsSubject;
	}

	public Observable<Notification> openManageMaps() {
		return manageMapsSubject;
	}

	public Observable<Notification> openContinents() {
		return continentsSubject;
	}

	public Observable<Notification> openGiveUsFeedback() {
		return giveUsFeedbackSubject;
	}

	public Observable<Notification> onlineMode() {
		return onlineModeSubject;
	}

	public Observable<Boolean> onlineModeProgress() {
		return onlineModeProgressSubject;
	}

	public Observable<Components.DialogComponent> showDialog() {
		return dialogSubject;
	}

	public Observable<WebViewData> openWebView() {
		return webViewSubject;
	}

	@Bindable
	public int getPremiumButtonVisibility() {
		return !(licenseStatus instanceof LicenseExpired)
				&& !(licenseStatus instanceof TrialLicense)
				? View.GONE : View.VISIBLE;
	}

	@Bindable
	public int getTrialTitleVisibility() {
		return licenseStatus instanceof TrialLicense
				? View.VISIBLE : View.GONE;
	}

	@Bindable
	public int getPremiumTitleVisibility() {
		return licenseStatus instanceof PremiumLicense
				? View.VISIBLE
				: View.GONE;
	}

	@Bindable
	public FormattedString getTrialTitle() {
		// A trial yields a plural string chosen by the remaining days, so 1 day and 5 days pick
		// different plural forms; any other status yields an empty string.
		if (licenseStatus instanceof TrialLicense) {
			return PluralFormattedString.from(R.plurals.premium_expires_in_x_days, ((TrialLicense) licenseStatus).getRemainingDays());
		} else {
			return FormattedString.empty();
		}
	}

	/**
	 * Sends the same store signal as the store menu item.
	 */
	public void onPremiumButtonClick() {
		storeSubject.onNext(Notification.INSTANCE);
	}

	@Override
	public void onDrawerOpened(@NonNull View drawerView) {
		drawerModel.openDrawer();
	}

	@Override
	public void onDrawerClosed(@NonNull View drawerView) {
		drawerModel.closeDrawer();
	}

	@Override
	public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
	}

	@Override
	public void onDrawerStateChanged(int newState) {
	}

	@Override
	public void onLicenseChange() {
		// Refreshed before notifying, otherwise the rebinding getters would read the old license.
		licenseStatus = licenseManager.getLicenseStatus();
		// license-dependent binding properties
		notifyPropertyChanged(256);
		notifyPropertyChanged(234);
		notifyPropertyChanged(268);
		notifyPropertyChanged(260);
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		// Stops LicenseManager from calling back into a cleared view model, then drops the drawer
		// subscription.
		licenseManager.removeLicenseChangedListener(this);
		disposables.clear();
	}
}
