/*
 * Draws a heads-up driving display over an inflated HudBinding layout: current speed, a
 * speed-limit sign, ETA, the next direction and distance, a warning icon and a "no route" panel.
 * The BindingMethods list lets XML attributes drive the public setters. Tapping the root fades a
 * pop-up with back, flip and brightness buttons in and out. Flip and brightness are toggles held
 * in flipped and maxBrightness and saved through SettingsManager. setSettingsManager must run
 * before either of those buttons is tapped, because onClick calls the manager directly. The view
 * must be built with an Activity context, since initView casts it for window brightness.
 */
package com.brilabex.kit.hud.views;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.brilabex.kit.hud.HudViewListener;
import com.brilabex.kit.hud.R;
import com.brilabex.kit.hud.databinding.HudBinding;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.utils.UiUtils;
import com.brilabex.navi.utils.UnitFormatUtils;
import com.brilabex.sdk.navigation.warnings.SpeedLimitInfo;

/**
 * Maps each hud_ attribute to the setter that data binding calls for it. hud_onAutoCloseFinished
 * goes to autoClosePopUp and hud_isInNaviMode goes to showNoRouteInfo, so both of those attributes
 * take a boolean.
 */
@BindingMethods({
		@BindingMethod(type = HUDView.class,
				attribute = "hud_signatureType",
				method = "setSignatureType"),
		@BindingMethod(type = HUDView.class,
				attribute = "hud_speedLimitVisibility",
				method = "setSpeedLimitVisibility"),
		@BindingMethod(type = HUDView.class,
				attribute = "hud_speedLimit",
				method = "setSpeedLimit"),
		@BindingMethod(type = HUDView.class,
				attribute = "hud_speedFormat",
				method = "setSpeedFormat"),
		@BindingMethod(type = HUDView.class,
				attribute = "hud_speeding",
				method = "setSpeeding"),
		@BindingMethod(type = HUDView.class,
				attribute = "hud_currentSpeed",
				method = "setCurrentSpeed"),
		@BindingMethod(type = HUDView.class,
				attribute = "hud_eta",
				method = "setEta"),
		@BindingMethod(type = HUDView.class,
				attribute = "hud_directionDistance",
				method = "setDirectionDistance"),
		@BindingMethod(type = HUDView.class,
				attribute = "hud_direction",
				method = "setDirection"),
		@BindingMethod(type = HUDView.class,
				attribute = "hud_warning",
				method = "setWarning"),
		@BindingMethod(type = HUDView.class,
				attribute = "hud_settingsManager",
				method = "setSettingsManager"),
		@BindingMethod(type = HUDView.class,
				attribute = "hud_onAutoCloseFinished",
				method = "autoClosePopUp"),
		@BindingMethod(type = HUDView.class,
				attribute = "hud_hudViewListener",
				method = "setHudViewListener"),
		@BindingMethod(type = HUDView.class,
				attribute = "hud_isInNaviMode",
				method = "showNoRouteInfo")
})
public class HUDView extends ConstraintLayout implements View.OnClickListener {

	// Kept after the first apply so that onClick can save each new flip or brightness state.
	private SettingsManager settingsManager;
	// Guards applySettings to one run. flipView and toggleBrightness invert state, so a second run
	// would undo the first. For example, a saved flipped view would rotate back to 0°.
	private boolean settingsApplied = false;

	// Only the value 1 selects the US sign layout. The default 0, like any other value, uses the
	// EU sign.
	@SpeedLimitInfo.CountrySignage
	private int signatureType;
	// Set true as soon as the fade-in starts, but cleared only in the fade-out end action. A tap
	// during a fade-out therefore calls hidePopUp again rather than showPopUp.
	private boolean popUpVisible;

	// Last limit passed to setSpeedLimit, compared against to decide whether to blink.
	private int speedLimit;

	private HudViewListener hudViewListener;

	// Current toggle states, both false at start. They are inverted by toggleBrightness and
	// flipView after those methods read them.
	private boolean maxBrightness;
	private boolean flipped;

	// Needed to reach the window for brightness. It is taken by casting the context in initView.
	private Activity activity;
	private Animation blinkAnimation;
	private HudBinding binding;

	// The other two constructors chain here, so initView runs exactly once for every construction
	// path.
	public HUDView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	public HUDView(Context context) {
		this(context, null);
	}

	public HUDView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	// Updates the text and blinks only for a positive value that differs from the stored one. The
	// value is stored even when it is zero. For example, 50 then 50 gives no second blink. 50,
	// then 0, then 50 keeps "50" on screen at 0 and blinks again at the second 50.
	public void setSpeedLimit(int speedLimit) {
		if (isNewSpeedLimit(speedLimit)) {
			binding.speedLimit.setText(String.valueOf(speedLimit));
			animateSpeedLimit();
		}

		this.speedLimit = speedLimit;
	}

	public void setCurrentSpeed(int currentSpeed) {
		binding.currentSpeed.setText(String.valueOf(currentSpeed));
	}

	// Colours both the speed digits and the units label, using mango_tango while speeding and
	// white otherwise.
	public void setSpeeding(boolean speeding) {
		setSpeedColor(speeding ? R.color.mango_tango : R.color.white);
	}

	// Swaps the sign background and resizes the image. setImageSize takes height before width, so
	// the US sign passes its height dimen first.
	public void setSignatureType(@SpeedLimitInfo.CountrySignage int type) {
		signatureType = type;
		// signage type 1 uses the US-style speed limit sign
		if (signatureType != 1) {
			binding.speedLimitImage.setBackgroundResource(R.drawable.hud_speed_limit_sign_eu_bg);
			setImageSize(binding.speedLimitImage, R.dimen.euSpeedLimitDimen, R.dimen.euSpeedLimitDimen);
		} else {
			binding.speedLimitImage.setBackgroundResource(R.drawable.hud_speed_limit_sign_us_bg);
			setImageSize(binding.speedLimitImage, R.dimen.usSpeedLimitHeightDimen, R.dimen.usSpeedLimitWidthDimen);
		}
	}

	// The extra limit text shows only for the US sign. Call setSignatureType first, because this
	// reads the stored type.
	public void setSpeedLimitVisibility(boolean visible) {
		binding.speedLimitGroup.setVisibility(visible ? VISIBLE : GONE);
		binding.speedLimitText.setVisibility((visible && signatureType == 1) ? VISIBLE : GONE);
	}

	// Shows the unit label for the format. The speed value itself is not converted here.
	public void setSpeedFormat(@SettingsManager.DistanceFormatType int speedFormat) {
		String speedUnit = UnitFormatUtils.Speed.getSpeedUnits(speedFormat);
		binding.speedUnits.setText(speedUnit);
	}

	// A null ETA leaves both the previous text and the flag untouched. The flag starts INVISIBLE
	// from initView and is never hidden again here.
	public void setEta(String eta) {
		if (eta != null) {
			binding.etaFlag.setVisibility(VISIBLE);
			binding.eta.setText(eta);
		}
	}

	public void setDirectionDistance(String directionDistance) {
		binding.directionDistance.setText(directionDistance);
	}

	// A resource id of 0 clears the image instead of loading a drawable.
	public void setDirection(@DrawableRes int direction) {
		binding.direction.setImageDrawable(direction == 0 ? null : UiUtils.getVectorDrawable(getContext(), direction));
	}

	public void setWarning(@DrawableRes int warning) {
		binding.warning.setImageDrawable(warning == 0 ? null : UiUtils.getVectorDrawable(getContext(), warning));
	}

	// Only the first manager's settings are applied. A later manager is stored for saving but does
	// not re-apply flip or brightness.
	public void setSettingsManager(SettingsManager settingsManager) {
		this.settingsManager = settingsManager;
		if (!this.settingsApplied) {
			applySettings(this.settingsManager);
			this.settingsApplied = true;
		}
	}

	public void setHudViewListener(HudViewListener hudViewListener) {
		this.hudViewListener = hudViewListener;
	}

	/**
	 * Hides the pop-up once auto-close has finished.
	 *
	 * @param isFinished Indicates if auto-close is finished.
	 */
	public void autoClosePopUp(boolean isFinished) {
		if (isFinished) {
			hidePopUp();
		}
	}

	// The panel is visible outside navigation mode and hidden during it.
	public void showNoRouteInfo(boolean isInNaviMode) {
		binding.noRouteInfoGroup.setVisibility(isInNaviMode ? GONE : VISIBLE);
	}

	// Dispatches on view identity. The root (this) toggles the pop-up, and each button does its
	// action and then hides the pop-up. flipView and toggleBrightness invert their flags before
	// the save, so the manager receives the new state.
	@Override
	public void onClick(View view) {
		if (view == binding.hudBack) {
			if (hudViewListener != null) {
				hudViewListener.onHudBack();
			}
			hidePopUp();
		} else if (view == binding.hudFlip) {
			flipView(400);
			settingsManager.setFlippedView(flipped);
			hidePopUp();
		} else if (view == binding.hudBrightness) {
			toggleBrightness();
			settingsManager.setMaxBrightness(maxBrightness);
			hidePopUp();
		} else if (popUpVisible) {
			hidePopUp();
		} else {
			showPopUp();
		}
	}

	// Inflates with attachToRoot true so the layout's views become children of this view. Text is
	// initialised before listeners are set and before the Activity cast.
	private void initView(Context context, AttributeSet attrs) {
		binding = HudBinding.inflate(LayoutInflater.from(context), this, true);

		blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_out_blink);
		binding.speedLimitText.setVisibility(VISIBLE);
		binding.etaFlag.setVisibility(INVISIBLE);

		setNoRouteInfoText(attrs);

		setClickListeners();
		applyCameraDistance();

		activity = (Activity) getContext();
	}

	// Replays the saved toggles from the initial false state. Each true flag calls its toggle
	// once, so it ends up matching the saved value.
	private void applySettings(SettingsManager settingsManager) {
		if (settingsManager.isMaxBrightness()) {
			toggleBrightness();
		}
		if (settingsManager.isFlippedView()) {
			flipView(400);
		}
	}

	private void setClickListeners() {
		setOnClickListener(this);
		binding.hudBack.setOnClickListener(this);
		binding.hudBrightness.setOnClickListener(this);
		binding.hudFlip.setOnClickListener(this);
	}

	// Scales the camera distance by screen density, for example 2.0 × 8000 = 16000. The ROTATION_X
	// flip is then drawn with similar perspective on every density.
	private void applyCameraDistance() {
		setCameraDistance(getResources().getDisplayMetrics().density * 8000);
	}

	// Zero and negative values never count as new. Any other positive value counts as new when it
	// differs from the stored one.
	private boolean isNewSpeedLimit(int speedLimit) {
		return (speedLimit > 0) && (speedLimit != this.speedLimit);
	}

	private void setSpeedColor(@ColorRes int color) {
		binding.currentSpeed.setTextColor(UiUtils.getColor(getContext(), color));
		binding.speedUnits.setTextColor(UiUtils.getColor(getContext(), color));
	}

	// Edits the image's existing layout params in place. Dimensions are converted to pixels and
	// then truncated to int.
	private void setImageSize(ImageView imageView, int dimenHeight, int dimenWidth) {
		ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
		layoutParams.height = (int) getResources().getDimension(dimenHeight);
		layoutParams.width = (int) getResources().getDimension(dimenWidth);
	}

	// One shared Animation instance is started on all three views so that they blink in step.
	private void animateSpeedLimit() {
		binding.speedLimit.startAnimation(blinkAnimation);
		binding.speedLimitText.startAnimation(blinkAnimation);
		binding.speedLimitImage.startAnimation(blinkAnimation);
	}

	// Alpha is reset to 0 before the view is made visible, so the 200 ms fade always starts from
	// transparent.
	private void showPopUp() {
		binding.popUp.setAlpha(0);
		binding.popUp.setVisibility(VISIBLE);
		binding.popUp.animate()
				.alpha(1)
				.setDuration(200);
		popUpVisible = true;
	}

	// Does nothing when the pop-up is not shown. Visibility becomes GONE and the flag is cleared
	// only after the fade finishes.
	private void hidePopUp() {
		if (popUpVisible) {
			binding.popUp.animate()
					.alpha(0)
					.setDuration(200)
					.withEndAction(new Runnable() {
						@Override
						public void run() {
							binding.popUp.setVisibility(GONE);
							popUpVisible = false;
						}
					});
		}
	}

	// Rotates around the X axis from the current side to the other one: 0→180 when unflipped,
	// 180→0 when flipped. flipped is inverted right after start, not at the animation's end.
	private void flipView(int duration) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ROTATION_X, flipped ? 180f : 0f, flipped ? 0f : 180f);
		animator.setInterpolator(new AccelerateDecelerateInterpolator());
		animator.setDuration(duration).start();
		flipped = !flipped;
	}

	// Chooses by the old state. From normal it forces full brightness 1f, and from max it returns
	// control to the system with BRIGHTNESS_OVERRIDE_NONE. The icon is swapped the same way before
	// the flag flips.
	private void toggleBrightness() {
		setScreenBrightness(activity, maxBrightness ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : 1f);
		binding.hudBrightness.setImageResource(maxBrightness ? R.drawable.ic_max_brightness : R.drawable.ic_brightness_back);
		maxBrightness = !maxBrightness;
	}

	// The attributes must be set back on the window; changing the returned params alone does not
	// apply them.
	private static void setScreenBrightness(Activity activity, float brightness) {
		WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
		layoutParams.screenBrightness = brightness;
		activity.getWindow().setAttributes(layoutParams);
	}

	// With no attrs the layout's own texts stay. When attrs exist, a missing attribute falls back
	// to the default string. The ids are read out before recycle, so the array is not used
	// afterwards.
	private void setNoRouteInfoText(@Nullable AttributeSet attrs) {
		if (attrs != null) {
			TypedArray typedArray =
					getResources().obtainAttributes(attrs, R.styleable.HudViewNoRouteInfo);

			int titleTextRes = typedArray.getResourceId(R.styleable.HudViewNoRouteInfo_hud_noRouteInfoTitleText,
					R.string.default_no_route_info_title_text);
			int contentTextRes = typedArray.getResourceId(R.styleable.HudViewNoRouteInfo_hud_noRouteInfoContentText,
					R.string.default_no_route_info_content_text);

			typedArray.recycle();

			binding.noRouteInfoTitle.setText(titleTextRes);
			binding.noRouteInfoContent.setText(contentTextRes);
		}
	}
}
