/*
 * Drives a data-bound signpost view from three callbacks: direction updates, navi sign updates and
 * settings changes. Direction updates supply the distance, the two maneuver arrows and a fallback
 * instruction. Sign updates supply colors, road signs, a pictogram and a sign-based instruction.
 * mInstructionFromDirection and mPendingSignText decide which source the instruction text comes
 * from: a roundabout or empty text forces direction text, and otherwise non-empty sign text wins.
 * Listeners are added in the constructor and removed in onCleared, so the view model keeps
 * receiving callbacks until it is cleared.
 */
package com.brilabex.navi.navigation.viewmodel.signposts;

import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brilabex.bindableviewmodel.BindableViewModel;
import com.brilabex.kit.signpostview.BR;
import com.brilabex.kit.signpostview.R;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.navigation.DirectionClient;
import com.brilabex.navi.navigation.NaviSignClient;
import com.brilabex.navi.utils.DirectionUtils;
import com.brilabex.navi.utils.FormattedString;
import com.brilabex.navi.utils.TextUtils;
import com.brilabex.navi.utils.UnitFormatUtils;
import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.warnings.DirectionInfo;
import com.brilabex.sdk.navigation.warnings.JunctionInfo;
import com.brilabex.sdk.navigation.warnings.NaviSignInfo;
import com.brilabex.sdk.route.RouteManeuver;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public class DirectionsSignpostsViewModel extends BindableViewModel implements SettingsManager.OnSettingsChangedListener, NavigationManager.OnDirectionListener, NavigationManager.OnNaviSignListener {

	// 0 = primary maneuver, 1 = secondary maneuver
	@Retention(RetentionPolicy.SOURCE)
	private @interface DirectionManeuver {
	}

	/**
	 * Both clients keep this view model as a listener from construction until onCleared removes
	 * it.
	 */
	private final DirectionClient mDirectionClient;
	private final NaviSignClient mNaviSignClient;
	private final SettingsManager mSettingsManager;

	/**
	 * Fallback background, used initially, when no on-route sign exists, or when a sign reports a
	 * transparent background.
	 */
	@ColorInt
	private int mBackgroundColor = 0xFF0080FF;
	@ColorInt
	private int mTextColor = Color.WHITE;
	private List<RoadSignInfo.Data> mRoadSigns = Collections.emptyList();
	@DrawableRes
	private int mPictogramDrawableRes;

	/**
	 * Last non-empty instruction built from a sign. It is kept while direction text is shown so a
	 * later direction update can switch the instruction back to it.
	 */
	@Nullable
	private FormattedString mPendingSignText;

	// true while the shown instruction was built from the direction info rather than from a navi sign
	private boolean mInstructionFromDirection;

	/**
	 * Read once here and again on every settings callback; getDistance formats with whatever value
	 * is current.
	 */
	@SettingsManager.DistanceFormatType
	protected int distanceFormat;
	@Nullable
	protected DirectionInfo directionInfo;
	@Nullable
	private FormattedString mInstructionText;

	/**
	 * Copy of the latest sign list; null until the first sign callback. Only getVisibility reads
	 * it.
	 */
	@Nullable
	private ArrayList<NaviSignInfo> mNaviSigns;

	public DirectionsSignpostsViewModel(@NonNull DirectionClient directionClient, @NonNull NaviSignClient naviSignClient, @NonNull SettingsManager settingsManager) {
		mDirectionClient = directionClient;
		mNaviSignClient = naviSignClient;
		mSettingsManager = settingsManager;
		distanceFormat = settingsManager.getDistanceFormatType();

		mDirectionClient.addOnDirectionListener(this);
		mNaviSignClient.addOnNaviSignListener(this);

		// The same key must be passed to unregisterSettingsChangeListener in onCleared to undo
		// this registration.
		mSettingsManager.registerSettingsChangeListener(this, 11);
	}

	@Override
	protected void onCleared() {
		super.onCleared();

		mDirectionClient.removeOnDirectionListener(this);
		mNaviSignClient.removeOnNaviSignListener(this);

		mSettingsManager.unregisterSettingsChangeListener(this, 11);
	}

	@Override
	public void onPreferenceChanged(int key) {
		distanceFormat = mSettingsManager.getDistanceFormatType();
		// Of the bound values, only the distance depends on the format, so only it is refreshed.
		notifyPropertyChanged(BR.distance);
	}

	@Bindable
	public int getVisibility() {
		// The view shows if there is a valid primary maneuver or at least one sign of any kind,
		// even a sign that is off the route.
		RouteManeuver primary = getManeuver(directionInfo, 0);
		if (primary == null && (mNaviSigns == null || mNaviSigns.size() == 0)) {
			return View.GONE;
		} else {
			return View.VISIBLE;
		}
	}

	@Bindable
	public SpannableString getDistance() {

		if (directionInfo != null) {
			return new SpannableString(UnitFormatUtils.Distance.getFormattedDistance(distanceFormat, directionInfo.getDistance(), true));
		}
		return null;
	}

	@Bindable
	@SuppressWarnings("SimplifiableIfStatement")
	public @DrawableRes
	int getPrimaryDirection() {
		return getManeuverDrawable(0);
	}

	@Bindable
	@SuppressWarnings("SimplifiableIfStatement")
	public @DrawableRes
	int getSecondaryDirection() {
		return getManeuverDrawable(1);
	}

	/**
	 * Returns 0, meaning no drawable, when direction info is missing or the requested maneuver is
	 * absent or invalid.
	 */
	@DrawableRes
	private int getManeuverDrawable(@DirectionManeuver int maneuverType) {
		RouteManeuver routeManeuver = getManeuver(directionInfo, maneuverType);
		if (routeManeuver != null) {
			return DirectionUtils.getDirectionDrawable(routeManeuver.getType());
		} else {
			return 0;
		}
	}

	@Bindable
	@Nullable
	public FormattedString getInstructionText() {
		return mInstructionText;
	}

	private void setInstructionText(@NonNull FormattedString text) {
		mInstructionText = text;
		notifyPropertyChanged(BR.instructionText);
		notifyPropertyChanged(BR.visibility);
	}

	@Bindable
	public @ColorInt
	int getBackgroundColor() {
		return mBackgroundColor;
	}

	@Bindable
	public @DrawableRes
	int getBackgroundResource() {
		return R.drawable.signpost_background;
	}

	private void setBackgroundColor(@ColorInt int backgroundColor) {
		// A transparent value (0) means the sign gave no color, so the default is restored rather
		// than drawing an invisible background.
		if (backgroundColor == Color.TRANSPARENT) {
			mBackgroundColor = 0xFF0080FF;
		} else {
			mBackgroundColor = backgroundColor;
		}
		notifyPropertyChanged(BR.backgroundColor);
	}

	@Bindable
	public @ColorInt
	int getTextColor() {
		return mTextColor;
	}

	private void setTextColor(@ColorInt int textColor) {
		// As with the background, a transparent text color falls back to white so the text stays
		// visible.
		if (textColor == Color.TRANSPARENT) {
			mTextColor = Color.WHITE;
		} else {
			mTextColor = textColor;
		}
		notifyPropertyChanged(BR.textColor);
	}

	@Bindable
	public List<RoadSignInfo.Data> getRoadSigns() {
		return mRoadSigns;
	}

	private void setRoadSigns(List<RoadSignInfo.Data> roadSigns) {
		mRoadSigns = roadSigns;
		notifyPropertyChanged(BR.roadSigns);
	}

	@Bindable
	public @DrawableRes
	int getPictogramDrawableRes() {
		return mPictogramDrawableRes;
	}

	private void setPictogramDrawableRes(@DrawableRes int pictogramDrawableRes) {
		mPictogramDrawableRes = pictogramDrawableRes;
		notifyPropertyChanged(BR.pictogramDrawableRes);
	}

	private void clearPictogram() {
		mPictogramDrawableRes = 0;
		notifyPropertyChanged(BR.pictogramDrawableRes);
	}

	@Override
	public void onDirectionInfoChanged(@NonNull DirectionInfo directionInfo) {
		// Drops only the very first update if it has distance 0. Example: with no info yet, a
		// distance of 0 is ignored. Once any info is stored, later zero-distance updates are
		// accepted.
		if (!(this.directionInfo == null && directionInfo.getDistance() == 0)) {
			this.directionInfo = directionInfo;
			notifyPropertyChanged(BR.distance);
			notifyPropertyChanged(BR.primaryDirection);
			notifyPropertyChanged(BR.secondaryDirection);
			notifyPropertyChanged(BR.visibility);

			// Rebuild the text from the direction when the primary maneuver is a roundabout or
			// nothing is shown yet. A shown sign text stays untouched on other updates.
			if (DirectionUtils.isManeuverRoundabout(directionInfo.getPrimary()) || TextUtils.isEmpty(mInstructionText)) {
				resetInstructionFromDirection();
			} else if (mInstructionFromDirection) {
				// Direction text is showing. A held sign text takes over if there is one;
				// otherwise the direction text is rebuilt, since the maneuver or road name may
				// have changed.
				if (!TextUtils.isEmpty(mPendingSignText)) {
					setInstructionText(mPendingSignText);
					mInstructionFromDirection = false;
				} else {
					resetInstructionFromDirection();
				}
			}
		}
	}

	private void resetInstructionFromDirection() {
		FormattedString formattedString = buildDirectionText(directionInfo);

		setInstructionText(formattedString);

		// The flag is set only for non-empty text, so an empty direction result lets the next sign
		// update replace it.
		mInstructionFromDirection = !TextUtils.isEmpty(formattedString);
	}

	@Override
	public void onNaviSignChanged(@NonNull List<NaviSignInfo> signs) {
		// The callback's list is copied, so later changes to the caller's list do not affect the
		// stored one.
		mNaviSigns = new ArrayList<>(signs);
		logSignInfo(mNaviSigns);

		NaviSignInfo sign = findOnRouteSign(mNaviSigns);
		FormattedString instruction = null;

		if (sign != null) {
			setBackgroundColor(sign.getBackgroundColor());
			setTextColor(sign.getTextColor());
			instruction = buildSignText(sign);

			setRoadSigns(new RoadSignInfo(sign).getData());
			setPictogramDrawableRes(PictogramsKt.getPictogram(sign));
		} else {
			setBackgroundColor(0xFF0080FF);
			setTextColor(Color.WHITE);
			setRoadSigns(Collections.emptyList());
			clearPictogram();
		}

		// No usable sign text. Direction text that is already shown is kept as is; otherwise
		// direction text is built, which may itself be empty.
		if (TextUtils.isEmpty(instruction)) {
			mPendingSignText = null;

			if (mInstructionFromDirection) {
				return;
			} else {
				instruction = buildDirectionText(directionInfo);
				mInstructionFromDirection = !TextUtils.isEmpty(instruction);
			}
		} else {
			// Sign text replaces the shown text unless direction text is showing for a roundabout.
			// In that case it waits in mPendingSignText until onDirectionInfoChanged picks it up.
			mPendingSignText = instruction;

			if (!mInstructionFromDirection || directionInfo == null || !DirectionUtils.isManeuverRoundabout(directionInfo.getPrimary())) {
				mInstructionFromDirection = false;
			} else {
				return;
			}
		}

		setInstructionText(instruction);
	}

	@NonNull
	private static String getRoadName(@NonNull RouteManeuver routeManeuver) {
		// Prefers the road name and falls back to the road number when the name is empty.
		return TextUtils.isEmpty(routeManeuver.getNextRoadName()) ? routeManeuver.getNextRoadNumber() : routeManeuver.getNextRoadName();
	}

	@Nullable
	private static RouteManeuver getManeuver(DirectionInfo info, @DirectionManeuver int maneuverType) {
		if (info == null) {
			return null;
		}

		RouteManeuver maneuver;
		switch (maneuverType) {
			case 0:
				maneuver = info.getPrimary();
				break;
			case 1:
				maneuver = info.getSecondary();
				break;
			default:
				maneuver = null;
				break;
		}

		// Invalid maneuvers are treated the same as missing ones, so callers only need a null
		// check.
		if (maneuver == null || !maneuver.isValid()) {
			return null;
		} else {
			return maneuver;
		}
	}

	/**
	 * Picks the first on-route sign with a non-transparent background, otherwise the first
	 * on-route sign, otherwise null. Example: [off-route red, on-route transparent, on-route blue]
	 * returns the blue sign.
	 */
	@Nullable
	private NaviSignInfo findOnRouteSign(@NonNull List<NaviSignInfo> signs) {
		if (signs.isEmpty()) {
			return null;
		}

		List<NaviSignInfo> onRouteSigns = new ArrayList<>();
		for (NaviSignInfo naviSign : signs) {
			if (naviSign.isOnRoute()) {
				onRouteSigns.add(naviSign);
			}
		}

		if (onRouteSigns.isEmpty()) {
			return null;
		}

		for (NaviSignInfo naviSign : onRouteSigns) {
			if (naviSign.getBackgroundColor() != Color.TRANSPARENT) {
				return naviSign;
			}
		}

		return onRouteSigns.get(0);
	}

	/**
	 * Text precedence: for a roundabout, the instruction with its exit number; otherwise the road
	 * name; otherwise the generic instruction for the maneuver type. When none applies, an empty
	 * FormattedString is returned, never null.
	 */
	private FormattedString buildDirectionText(DirectionInfo directionInfo) {
		RouteManeuver maneuver = getManeuver(directionInfo, 0);
		if (maneuver != null) {
			if (DirectionUtils.isManeuverRoundabout(maneuver)) {
				return buildRoundaboutText(maneuver);
			}

			FormattedString result = FormattedString.empty();
			String roadName = getRoadName(maneuver);

			if (!TextUtils.isEmpty(roadName)) {
				result.setData(roadName);
			} else {
				int directionInstruction = DirectionUtils.getDirectionInstruction(maneuver.getType());
				if (directionInstruction != 0) {
					result.set(directionInstruction);
				}
			}
			return result;
		} else {
			return FormattedString.empty();
		}
	}

	private FormattedString buildRoundaboutText(RouteManeuver maneuver) {
		FormattedString result = FormattedString.empty();
		int directionInstruction = DirectionUtils.getDirectionInstruction(maneuver.getType());
		// The roundabout exit number is passed as the argument of the instruction string. If the
		// maneuver type has no instruction, the result stays empty.
		return directionInstruction != 0
				? result.set(directionInstruction, maneuver.getRoundaboutExit())
				: result;
	}

	private FormattedString buildSignText(NaviSignInfo signInfo) {
		return buildSignInstruction(signInfo.getSignElements());
	}

	/**
	 * Keeps only exit elements (type 2) and pictogram elements (types 6 and 7), with exits listed
	 * first. Example: [type 6 "A1", type 2 "12"] joins to "12, A1", which is wrapped in
	 * exit_instruction because an exit is present.
	 */
	@NonNull
	private FormattedString buildSignInstruction(List<NaviSignInfo.SignElement> signElements) {
		List<NaviSignInfo.SignElement> pictogramElements = new ArrayList<>();
		List<NaviSignInfo.SignElement> filteredSignElements = new ArrayList<>();

		boolean isExitInstruction = false;

		for (NaviSignInfo.SignElement signElement : signElements) {
			if (isPictogramElement(signElement)) {
				pictogramElements.add(signElement);
			} else if (signElement.getElementType() == 2) {
				// exit element
				isExitInstruction = true;
				filteredSignElements.add(signElement);
			}
		}

		filteredSignElements.addAll(pictogramElements);

		return isExitInstruction
				? FormattedString.from(R.string.exit_instruction, joinSignElements(filteredSignElements))
				: FormattedString.from(joinSignElements(filteredSignElements));
	}

	private StringBuilder joinSignElements(List<NaviSignInfo.SignElement> filteredSignElements) {
		StringBuilder signText = new StringBuilder();

		for (NaviSignInfo.SignElement filteredSignElement : filteredSignElements) {
			// The separator goes only between elements, so an empty list yields empty text.
			if (signText.length() != 0) {
				signText.append(", ");
			}
			signText.append(filteredSignElement.getText());
		}
		return signText;
	}

	private boolean isPictogramElement(NaviSignInfo.SignElement signElement) {
		int type = signElement.getElementType();
		return type == 6 || type == 7;
	}

	/**
	 * Builds one debug line per sign for the "Signpost" log tag. It has no effect on the bound
	 * state.
	 */
	private void logSignInfo(@NonNull List<NaviSignInfo> infoList) {
		StringBuilder signText = new StringBuilder();
		signText.append("Count: ")
				.append(infoList.size());

		for (NaviSignInfo info : infoList) {
			signText.append("\n");
			signText.append("  [bg: ").append(String.format("%X", info.getBackgroundColor())).append(" ]");
			signText.append("[text: ").append(String.format("%X", info.getTextColor())).append(" ]");
			signText.append("[on route ").append(info.isOnRoute()).append(" ]");
			JunctionInfo junctionInfo = info.getJunctionInfo();
			int areaType = junctionInfo.getAreaType();
			signText.append("[junction ").append(areaType).append(" ]");
			signText.append(" == ");

			List<NaviSignInfo.SignElement> signElements = info.getSignElements();
			for (NaviSignInfo.SignElement signElement : signElements) {
				boolean pictogram = signElement.getElementType() == 5;
				signText.append("[").append(signElement.getElementType()).append('-')
						.append(pictogram ? "p" + signElement.getPictogramType() : signElement.getText())
						.append("]");
			}
		}

		Timber.tag("Signpost").d("onNaviSignChanged " + signText.toString());
	}
}
