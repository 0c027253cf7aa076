/*
 * Maps route maneuver type codes to a roundabout check, a direction icon and an instruction
 * string. All three methods share one numbering in which 16 through 31 are roundabouts, so
 * changing that range means updating every switch together. Codes that no case lists, such as 9 or
 * anything above 38, yield false or resource id 0.
 */
package com.brilabex.navi.utils;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.brilabex.kit.R;
import com.brilabex.sdk.route.RouteManeuver;

/**
 * Static helpers only; the private constructor blocks instances.
 */
public final class DirectionUtils {

	private DirectionUtils() {
	}

	public static boolean isManeuverRoundabout(RouteManeuver maneuver) {
		// A null maneuver counts as not a roundabout instead of failing.
		if (maneuver == null) {
			return false;
		}

		// maneuver types 16 - 31 are roundabouts
		switch (maneuver.getType()) {
			// The falling-through cases gather the whole 16 to 31 range into one true result.
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
				return true;
		}

		return false;
	}

	@DrawableRes
	public static int getDirectionDrawable(@RouteManeuver.Type int type) {
		// Stays 0, meaning no drawable, for any type without a case.
		int directionDrawableRes = 0;

		switch (type) {
			// Codes 1, 4 and 5 share the finish icon, while getDirectionInstruction gives them the
			// start, end and via texts.
			case 1:
				directionDrawableRes = R.drawable.direction_finish;
				break;
			case 2:
				directionDrawableRes = R.drawable.direction_left_45;
				break;
			case 3:
				directionDrawableRes = R.drawable.direction_right_45;
				break;
			case 4:
				directionDrawableRes = R.drawable.direction_finish;
				break;
			case 5:
				directionDrawableRes = R.drawable.direction_finish;
				break;
			case 6:
				directionDrawableRes = R.drawable.direction_left_keep;
				break;
			case 7:
				directionDrawableRes = R.drawable.direction_right_keep;
				break;
			case 8:
				directionDrawableRes = R.drawable.direction_left_90;
				break;
			// No case handles 9, so that code keeps the default 0.
			case 10:
				directionDrawableRes = R.drawable.direction_right_90;
				break;
			case 11:
				directionDrawableRes = R.drawable.direction_left_135;
				break;
			case 12:
				directionDrawableRes = R.drawable.direction_right_135;
				break;
			case 13:
				directionDrawableRes = R.drawable.direction_straight;
				break;
			case 14:
				directionDrawableRes = R.drawable.direction_left_180;
				break;
			case 15:
				directionDrawableRes = R.drawable.direction_right_180;
				break;
			// 16 to 23 map to round_45 through round_360 in 45-degree steps; 24 to 30 map to the
			// round_left set in reverse, from 315 down to 45, and 31 to round_left_360.
			case 16:
				directionDrawableRes = R.drawable.direction_round_45;
				break;
			case 17:
				directionDrawableRes = R.drawable.direction_round_90;
				break;
			case 18:
				directionDrawableRes = R.drawable.direction_round_135;
				break;
			case 19:
				directionDrawableRes = R.drawable.direction_round_180;
				break;
			case 20:
				directionDrawableRes = R.drawable.direction_round_225;
				break;
			case 21:
				directionDrawableRes = R.drawable.direction_round_270;
				break;
			case 22:
				directionDrawableRes = R.drawable.direction_round_315;
				break;
			case 23:
				directionDrawableRes = R.drawable.direction_round_360;
				break;
			case 24:
				directionDrawableRes = R.drawable.direction_round_left_315;
				break;
			case 25:
				directionDrawableRes = R.drawable.direction_round_left_270;
				break;
			case 26:
				directionDrawableRes = R.drawable.direction_round_left_225;
				break;
			case 27:
				directionDrawableRes = R.drawable.direction_round_left_180;
				break;
			case 28:
				directionDrawableRes = R.drawable.direction_round_left_135;
				break;
			case 29:
				directionDrawableRes = R.drawable.direction_round_left_90;
				break;
			case 30:
				directionDrawableRes = R.drawable.direction_round_left_45;
				break;
			case 31:
				directionDrawableRes = R.drawable.direction_round_left_360;
				break;
			case 32:
				directionDrawableRes = R.drawable.direction_ferry;
				break;
			case 33:
				directionDrawableRes = R.drawable.direction_border_crossing;
				break;
			case 34:
				directionDrawableRes = R.drawable.direction_exit_right;
				break;
			// 35 reuses the straight icon of 13, and getDirectionInstruction also gives both the
			// same text.
			case 35:
				directionDrawableRes = R.drawable.direction_straight;
				break;
			case 36:
				directionDrawableRes = R.drawable.direction_exit_left;
				break;
			case 37:
				directionDrawableRes = R.drawable.direction_highway;
				break;
			case 38:
				directionDrawableRes = R.drawable.direction_tunnel;
				break;
		}

		return directionDrawableRes;
	}

	@StringRes
	public static int getDirectionInstruction(@RouteManeuver.Type int type) {
		// Stays 0, meaning no string, for any unlisted type.
		int directionInstructionRes = 0;

		switch (type) {
			case 1:
				directionInstructionRes = R.string.direction_start;
				break;
			case 2:
				directionInstructionRes = R.string.direction_easy_Left;
				break;
			case 3:
				directionInstructionRes = R.string.direction_easy_right;
				break;
			case 4:
				directionInstructionRes = R.string.direction_end;
				break;
			case 5:
				directionInstructionRes = R.string.direction_via;
				break;
			case 6:
				directionInstructionRes = R.string.direction_keep_left;
				break;
			case 7:
				directionInstructionRes = R.string.direction_keep_right;
				break;
			case 8:
				directionInstructionRes = R.string.direction_turn_left;
				break;
			case 10:
				directionInstructionRes = R.string.direction_turn_right;
				break;
			case 11:
				directionInstructionRes = R.string.direction_sharp_left;
				break;
			case 12:
				directionInstructionRes = R.string.direction_sharp_right;
				break;
			case 13:
				directionInstructionRes = R.string.direction_straight;
				break;
			case 14:
				directionInstructionRes = R.string.direction_uturn_left;
				break;
			case 15:
				directionInstructionRes = R.string.direction_uturn_right;
				break;
			// Unlike the icons, every roundabout code shares a single instruction text, so only
			// the drawable tells the exit angle apart.
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
				directionInstructionRes = R.string.direction_roundabout;
				break;
			case 32:
				directionInstructionRes = R.string.direction_ferry;
				break;
			case 33:
				directionInstructionRes = R.string.direction_border_crossing;
				break;
			case 34:
				directionInstructionRes = R.string.direction_exit_right;
				break;
			case 35:
				directionInstructionRes = R.string.direction_straight;
				break;
			case 36:
				directionInstructionRes = R.string.direction_exit_left;
				break;
			case 37:
				directionInstructionRes = R.string.direction_highway;
				break;
			case 38:
				directionInstructionRes = R.string.direction_tunnel;
				break;
		}

		return directionInstructionRes;
	}
}
