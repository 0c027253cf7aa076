/*
 * Turns navigation, position, speed-limit and settings callbacks into bindable HUD values, and
 * raises notifyPropertyChanged with the matching BR id after each update. The constructor
 * registers itself with every client, and onCleared unregisters the same set. inNaviMode, fixed at
 * construction, decides whether route-stat, direction and railway, radar and curve warnings are
 * received at all. Railway, radar and curve callbacks share one warning icon, so the most recent
 * of them decides what is shown. A back press travels out through the Single returned by
 * backClicked, and the auto-close timer reports through the bindable autoCloseFinished flag.
 */
package com.brilabex.kit.hud.viewmodel;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.brilabex.bindableviewmodel.BindableViewModel;
import com.brilabex.kit.hud.BR;
import com.brilabex.kit.hud.HudViewListener;
import com.brilabex.kit.hud.R;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.navigation.DirectionClient;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.RouteInfoClient;
import com.brilabex.navi.navigation.SpeedLimitClient;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;
import com.brilabex.navi.utils.DirectionUtils;
import com.brilabex.navi.utils.UnitFormatUtils;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.navi.utils.rx.SignalingSingle;
import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.warnings.CurveInfo;
import com.brilabex.sdk.navigation.warnings.DirectionInfo;
import com.brilabex.sdk.navigation.warnings.RadarInfo;
import com.brilabex.sdk.navigation.warnings.RailwayInfo;
import com.brilabex.sdk.navigation.warnings.SpeedLimitInfo;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.position.PositionManager;

import io.reactivex.Single;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class HUDViewModel extends BindableViewModel implements HudViewListener,
		SettingsManager.OnSettingsChangedListener,
		NavigationManager.OnCurveListener,
		NavigationManager.OnDirectionListener,
		NavigationManager.OnNaviStatsListener,
		NavigationManager.OnRadarListener,
		NavigationManager.OnRailwayListener,
		NavigationManager.OnSpeedLimitListener,
		PositionManager.PositionChangeListener {

	/**
	 * Display value: the rounded measured speed converted with distanceFormatType.
	 */
	private int currentSpeed;
	/**
	 * Rounded, unconverted position speed, passed to isKmhSpeeding together with speedLimitKmh.
	 */
	private int measuredSpeed;
	// Speed limit in the country's units
	private int speedLimit;
	// Speed limit in km/h
	private int speedLimitKmh = 0;
	@SpeedLimitInfo.CountrySignage
	private int signatureType = 0;

	/**
	 * Set by the auto-close listener when the timer finishes and cleared when it resets.
	 */
	private boolean autoCloseFinished = false;
	private boolean speedLimitVisible;
	private boolean speeding;

	/**
	 * Kept in seconds so that the ETA can be recomputed from the current clock whenever a
	 * preference changes.
	 */
	private int remainingTime;

	private String etaText;
	private String directionDistanceText;

	@DrawableRes
	private int directionIcon;

	@DrawableRes
	private int warningIcon;

	@NonNull
	private final SpeedLimitClient speedLimitClient;
	@NonNull
	private final PositionManagerClient positionManagerClient;
	@NonNull
	private final RouteInfoClient routeInfoClient;
	@NonNull
	private final DirectionClient directionClient;
	@NonNull
	private final NavigationManagerClient navigationManagerClient;
	@NonNull
	private final SettingsManager settingsManager;
	/**
	 * Read once in the constructor. Speed and distance formatting keep using this value for the
	 * lifetime of the object.
	 */
	@SettingsManager.DistanceFormatType
	private final int distanceFormatType;
	@NonNull
	private final DateTimeFormatter dateTimeFormatter;
	@NonNull
	private final AutoCloseCountDownTimer autoCloseTimer;

	private final boolean inNaviMode;

	@NonNull
	private final AutoCloseCountDownTimer.ListenerAdapter autoCloseListener;

	/**
	 * Completed by onHudBack; subscribers obtain it through backClicked.
	 */
	@NonNull
	private final SignalingSingle<RxUtils.Notification> backSignal = new SignalingSingle<>();

	/**
	 * autoCloseListener is created before registerListeners because it is registered there.
	 * Registration comes last, so every field is assigned before any callback can arrive.
	 */
	public HUDViewModel(@NonNull SpeedLimitClient speedLimitClient,
						@NonNull PositionManagerClient positionManagerClient,
						@NonNull DirectionClient directionClient,
						@NonNull RouteInfoClient routeInfoClient,
						@NonNull NavigationManagerClient navigationManagerClient,
						@NonNull SettingsManager settingsManager,
						@NonNull AutoCloseCountDownTimer autoCloseTimer,
						@NonNull DateTimeFormatter dateTimeFormatter,
						boolean inNaviMode) {
		super();
		this.speedLimitClient = speedLimitClient;
		this.positionManagerClient = positionManagerClient;
		this.routeInfoClient = routeInfoClient;
		this.directionClient = directionClient;
		this.navigationManagerClient = navigationManagerClient;
		this.settingsManager = settingsManager;
		this.distanceFormatType = this.settingsManager.getDistanceFormatType();
		this.dateTimeFormatter = dateTimeFormatter;
		this.autoCloseTimer = autoCloseTimer;
		this.inNaviMode = inNaviMode;
		this.autoCloseListener = createAutoCloseListener();

		registerListeners();
	}

	@Bindable
	@SettingsManager.DistanceFormatType
	public int getSpeedFormat() {
		return distanceFormatType;
	}

	@Bindable
	public int getCurrentSpeed() {
		return currentSpeed;
	}

	@Bindable
	public int getSpeedLimit() {
		return speedLimit;
	}

	@Bindable
	@SpeedLimitInfo.CountrySignage
	public int getSignatureType() {
		return signatureType;
	}

	/**
	 * True only when the last reported limit is above zero.
	 */
	@Bindable
	public boolean getSpeedLimitVisibility() {
		return speedLimitVisible;
	}

	@Bindable
	public boolean getSpeeding() {
		return speeding;
	}

	@Bindable
	public String getEta() {
		return etaText;
	}

	@Bindable
	public String getDirectionDistance() {
		return directionDistanceText;
	}

	@Bindable
	@DrawableRes
	public int getDirection() {
		return directionIcon;
	}

	@Bindable
	@DrawableRes
	public int getWarning() {
		return warningIcon;
	}

	@Bindable
	@NonNull
	public SettingsManager getSettingsManager() {
		return settingsManager;
	}

	/**
	 * Bound under BR.onAutoCloseFinished and flipped only by the timer listener.
	 */
	@Bindable
	public boolean getOnAutoCloseFinished() {
		return autoCloseFinished;
	}

	@Bindable
	public boolean isInNaviMode() {
		return inNaviMode;
	}

	/**
	 * Delivers a notification to whoever subscribed to backClicked.
	 */
	@Override
	public void onHudBack() {
		backSignal.onSuccess(RxUtils.Notification.INSTANCE);
	}

	@Override
	public void onSpeedLimitInfoChanged(@NonNull SpeedLimitInfo info) {
		// speedLimit is in the country's units for display, while speedLimitKmh is kept separately
		// so the speeding check compares like with like. Example: a limit of 0 hides the sign and
		// forces speeding to false, whatever the current speed.
		signatureType = info.getCountrySignage();
		speedLimit = info.getSpeedLimit(info.getCountrySpeedUnits());
		// Speed limit in km/h for speeding comparison
		speedLimitKmh = info.getSpeedLimit(0);

		speedLimitVisible = speedLimit > 0;
		speeding = speedLimitVisible
				&& UnitFormatUtils.Speed.isKmhSpeeding(measuredSpeed, speedLimitKmh);

		notifyPropertyChanged(BR.signatureType);
		notifyPropertyChanged(BR.speedLimit);
		notifyPropertyChanged(BR.speedLimitVisibility);
		notifyPropertyChanged(BR.speeding);
	}

	@Override
	public void onPositionChanged(GeoPosition position) {
		// Rounds to the nearest integer, for example 13.6 becomes 14. Speeding is recomputed
		// against the last stored km/h limit, so it can change on a position fix without a new
		// limit callback.
		measuredSpeed = (int) Math.round(position.getSpeed());
		currentSpeed = UnitFormatUtils.Speed.getConvertedSpeed(distanceFormatType, measuredSpeed);
		speeding = speedLimitKmh > 0 && UnitFormatUtils.Speed.isKmhSpeeding(measuredSpeed, speedLimitKmh);
		notifyPropertyChanged(BR.currentSpeed);
		notifyPropertyChanged(BR.speeding);
	}

	/**
	 * Of these statistics only remainingTime is used.
	 */
	@Override
	public void onNaviStatsChanged(int remainingLength, int remainingConsumption, int remainingFuel, int remainingTime, int compassOrientation) {
		this.remainingTime = remainingTime;
		updateEta(this.remainingTime);
	}

	/**
	 * Arrival time is the current clock plus remainingTime seconds. For example, 900 seconds at
	 * 10:00 gives 10:15, formatted by dateTimeFormatter.
	 */
	private void updateEta(int remainingTime) {
		etaText = dateTimeFormatter.formatTime(new Date(
				System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(remainingTime)));
		notifyPropertyChanged(BR.eta);
	}

	@Override
	public void onDirectionInfoChanged(@NonNull DirectionInfo info) {
		// The distance is formatted in the unit chosen at construction, and the icon is derived
		// from the primary direction's type.
		directionDistanceText = UnitFormatUtils.Distance.getFormattedDistance(distanceFormatType, info.getDistance(), true);
		directionIcon = DirectionUtils.getDirectionDrawable(info.getPrimary().getType());

		notifyPropertyChanged(BR.directionDistance);
		notifyPropertyChanged(BR.direction);
	}

	/**
	 * Any non-zero distance shows the railway icon, and zero hides it. This hide also clears a
	 * radar or curve icon, since all three share warningIcon.
	 */
	@Override
	public void onRailwayInfoChanged(@NonNull RailwayInfo info) {
		if (info.getDistance() != 0) {
			showWarning(R.drawable.ic_railway);
		} else {
			hideWarning();
		}
	}

	@Override
	public void onRadarInfoChanged(@NonNull RadarInfo info) {
		// Types in the first group show the speed camera icon while the position is valid and hide
		// the warning otherwise. Types in the second group can only clear it. Any other type
		// leaves the current icon unchanged.
		switch (info.getType()) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 7:
			case 8:
			case 9:
			case 10:
				if (info.getPosition().isValid()) {
					showWarning(R.drawable.ic_speedcam);
				} else {
					hideWarning();
				}
				break;
			case 0:
			case 12:
			case 13:
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
				// these types never show a warning, they only clear it
				if (!info.getPosition().isValid()) {
					hideWarning();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onCurveInfoChanged(@NonNull CurveInfo info) {
		// A direction of 1 picks the right-curve icon; any other value picks the left one.
		@DrawableRes int curveIcon = info.getDirection() == 1
				? R.drawable.ic_sharp_curve_right
				: R.drawable.ic_sharp_curve_left;

		if (info.getDistance() != 0) {
			showWarning(curveIcon);
		} else {
			hideWarning();
		}
	}

	/**
	 * Whatever preference is reported, the ETA is re-formatted from the stored remainingTime. This
	 * keeps the shown time in step with formatter settings even without new route statistics.
	 */
	@Override
	public void onPreferenceChanged(int preferenceId) {
		updateEta(remainingTime);
	}

	/**
	 * Returns the same instance on every call, so all subscribers observe the one back signal.
	 */
	public Single<RxUtils.Notification> backClicked() {
		return backSignal;
	}

	/**
	 * Finishing sets the flag and notifies the binding. Resetting clears the flag after the
	 * adapter's own reset handling runs.
	 */
	private AutoCloseCountDownTimer.ListenerAdapter createAutoCloseListener() {
		return new AutoCloseCountDownTimer.ListenerAdapter() {
			@Override
			public void onAutoCloseFinished() {
				autoCloseFinished = true;
				notifyPropertyChanged(BR.onAutoCloseFinished);
			}

			@Override
			public void onAutoCloseReset() {
				super.onAutoCloseReset();
				autoCloseFinished = false;
			}
		};
	}

	/**
	 * The settings id passed here must match the one used in unregisterListeners, or the listener
	 * stays registered. The navigation-only listeners are added only when inNaviMode is set.
	 */
	private void registerListeners() {
		settingsManager.registerSettingsChangeListener(this, 12);
		speedLimitClient.addOnSpeedLimitListener(this);
		positionManagerClient.addPositionChangeListener(this);
		autoCloseTimer.registerListener(autoCloseListener);

		if (inNaviMode) {
			routeInfoClient.addOnRouteInfoListener(this);
			directionClient.addOnDirectionListener(this);
			navigationManagerClient.addOnRailwayListener(this);
			navigationManagerClient.addOnRadarListener(this);
			navigationManagerClient.addOnCurveListener(this);
		}
	}

	/**
	 * Mirrors registerListeners exactly. Because inNaviMode is final, the same gated set is
	 * removed as was added.
	 */
	private void unregisterListeners() {
		settingsManager.unregisterSettingsChangeListener(this, 12);
		speedLimitClient.removeOnSpeedLimitListener(this);
		positionManagerClient.removePositionChangeListener(this);
		autoCloseTimer.unregisterListener(autoCloseListener);

		if (inNaviMode) {
			routeInfoClient.removeOnRouteInfoListener(this);
			directionClient.removeOnDirectionListener(this);
			navigationManagerClient.removeOnRailwayListener(this);
			navigationManagerClient.removeOnRadarListener(this);
			navigationManagerClient.removeOnCurveListener(this);
		}
	}

	/**
	 * Stores the given drawable and notifies BR.warning; the drawable replaces any icon shown by
	 * another warning source.
	 */
	private void showWarning(@DrawableRes int iconRes) {
		warningIcon = iconRes;
		notifyPropertyChanged(BR.warning);
	}

	/**
	 * 0 is used as "no drawable", so the binding receives no icon.
	 */
	private void hideWarning() {
		warningIcon = 0;
		notifyPropertyChanged(BR.warning);
	}

	/**
	 * Removes every listener added in the constructor, so the view model stops receiving callbacks
	 * once it is cleared.
	 */
	@Override
	protected void onCleared() {
		unregisterListeners();
	}

}
