/*
 * Static helpers that turn the app's Components descriptor objects into Android UI: snackbars,
 * toasts, alert and select dialogs, popup menus, tap-target education overlays and map pin
 * markers. The dialog helpers all end in showDialogWithMessage. It returns silently on a null
 * context, leaves out any part whose resource id is 0 or whose message is null, and copies a
 * LocalNightModeActivity's local night mode onto the dialog before showing it. Big-pin markers
 * share one anchor setup, and route markers are labelled with letters derived from a waypoint
 * index. Callers learn of user choices only through the listeners and callbacks carried in the
 * component objects.
 */
package com.brilabex.navi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.PopupMenu;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.snackbar.Snackbar;
import com.brilabex.kit.R;
import com.brilabex.navi.interfaces.LocalNightModeActivity;
import com.brilabex.navi.utils.bitmapfactory.BitmapWithTextFactory;
import com.brilabex.navi.utils.bitmapfactory.PinWithDotBitmapFactory;
import com.brilabex.navi.utils.bitmapfactory.PinWithIconBitmapFactory;
import com.brilabex.navi.utils.bitmapfactory.PinWithTextBitmapFactory;
import com.brilabex.navi.utils.bitmapfactory.PoiCategoryPinBitmapFactory;
import com.brilabex.navi.utils.dialogs.BrilabexDialogFragment;
import com.brilabex.sdk.map.object.BitmapFactory;
import com.brilabex.sdk.map.object.MapMarker;
import com.brilabex.sdk.places.PoiInfo;
import com.brilabex.sdk.position.GeoCoordinates;

public final class GuiUtils {

	/**
	 * Label text colour shared by the lettered start, waypoint and finish markers.
	 */
	@ColorRes
	private static final int mirageColorRes = R.color.mirage;

	/**
	 * Shows a long snackbar with an accent-coloured Undo action. The component's callback fires
	 * only when the snackbar closes without Undo being tapped.
	 */
	public static void showUndoSnackbar(@NonNull Context context, @NonNull View parentView, @NonNull Components.UndoSnackBarComponent undoComponent) {
		Snackbar.make(parentView, undoComponent.getMessageResId(), Snackbar.LENGTH_LONG)
				.setAction(R.string.undo, v -> onUndoActionClick(v))
				.addCallback(new Snackbar.Callback() {
					@Override
					public void onDismissed(Snackbar snackbar, int event) {
						super.onDismissed(snackbar, event);
						// Any dismissal other than the action click, such as a timeout, a swipe or
						// being replaced by another snackbar, counts as not undone.
						if (event != DISMISS_EVENT_ACTION) {
							undoComponent.getCallback().onDismissedWithoutAction();
						}
					}
				})
				.setActionTextColor(ContextCompat.getColor(context, R.color.colorAccent))
				.show();
	}

	/**
	 * A non-null listener is needed for Snackbar to show the Undo button at all. The click needs
	 * no work of its own, because onDismissed then sees DISMISS_EVENT_ACTION and skips the
	 * callback.
	 */
	private static void onUndoActionClick(View v) {
		//handled by onDismiss callback
	}

	/**
	 * The component's callback becomes the click listener of the Allow button.
	 */
	public static void showEnableGpsSnackBar(@NonNull View view, @NonNull Components.EnableGpsSnackBarComponent enableGpsComponent) {
		createSnackBar(view, enableGpsComponent.getMessageResId(), Snackbar.LENGTH_LONG, R.string.allow, enableGpsComponent.getCallback())
				.show();
	}

	public static void showActionSnackBar(@NonNull View view, @NonNull Components.ActionSnackBarComponent actionComponent) {
		createSnackBar(view, actionComponent.getMessageResId(), Snackbar.LENGTH_LONG, actionComponent.getActionTitleResId(), actionComponent.getCallback())
				.show();
	}

	public static void showInfoToast(@NonNull Context context, @NonNull Components.InfoToastComponent infoToastComponent) {
		showInfoToast(context, infoToastComponent, false);
	}

	/**
	 * Inflates a custom layout with the component's icon and title and centres it on screen. The
	 * two-argument overload passes false, which gives a short duration.
	 */
	public static void showInfoToast(@NonNull Context context, @NonNull Components.InfoToastComponent infoToastComponent, boolean longToast) {
		View view = View.inflate(context, R.layout.layout_big_info_toast, null);
		ImageView imageView = view.findViewById(R.id.toastImageView);
		imageView.setImageDrawable(AppCompatResources.getDrawable(context, infoToastComponent.getIconResId()));

		((TextView) view.findViewById(R.id.toastTextDesc)).setText(infoToastComponent.getTitleResId());

		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setView(view);
		toast.setDuration(longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);

		toast.show();
	}

	/**
	 * Delegates to the resource-id overload, which maps isLong to LENGTH_LONG or LENGTH_SHORT.
	 */
	public static void showToast(@NonNull Context context, @NonNull Components.ToastComponent toastComponent) {
		showToast(context, toastComponent.getTitleResId(), toastComponent.isLong());
	}

	public static void showToast(@NonNull Context context, @NonNull Components.ToastComponentWithText toastComponent) {
		Toast.makeText(context, toastComponent.getTitle(), toastComponent.isLong() ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT)
				.show();
	}

	/**
	 * The formatted title is resolved against the given context before the toast is built.
	 */
	public static void showToast(@NonNull Context context, @NonNull Components.ToastComponentFormattedText toastComponent) {
		Toast.makeText(context, toastComponent.getTitle().getFormattedString(context), toastComponent.isLong() ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT)
				.show();
	}

	public static void showToast(@NonNull Context context, @StringRes int titleResId, boolean longToast) {
		Toast.makeText(context, titleResId, longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT)
				.show();
	}

	/**
	 * Shared builder for action snackbars; callers must call show() themselves. With a null
	 * listener, Snackbar leaves the action button hidden.
	 */
	@NonNull
	public static Snackbar createSnackBar(@NonNull View view, @StringRes int actionMsgResId, int duration, @StringRes int actionTitleResId, @Nullable View.OnClickListener actionListener) {
		return Snackbar.make(view, actionMsgResId, duration)
				.setAction(actionTitleResId, actionListener)
				.setActionTextColor(UiUtils.getColor(view.getContext(), R.color.colorAccent));
	}

	/**
	 * The message is resolved through getFormattedString with the view's own context, and no
	 * action button is added.
	 */
	public static void showSnackBar(@NonNull View view, @NonNull Components.SnackBarComponent snackBarComponent) {
		Snackbar.make(
				view,
				snackBarComponent.getMessage().getFormattedString(view.getContext()),
				snackBarComponent.getDuration()).show();
	}

	/**
	 * Launches this app's system details settings screen for its package, then shows label as a
	 * long toast after starting that screen.
	 */
	public static void openPermissionScreen(Context context, @StringRes int label) {
		Intent permissionIntent = new Intent(
				android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.fromParts("package", context.getPackageName(), null)
		);

		context.startActivity(permissionIntent);
		Toast.makeText(context, label, Toast.LENGTH_LONG).show();
	}

	/**
	 * The positive button calls finishAffinity, which finishes this activity and those below it
	 * that share its affinity. Cancel only dismisses the dialog.
	 */
	public static void showExitAppDialog(Activity activity) {
		new AlertDialog.Builder(activity, R.style.ExitDialogStyle)
				.setMessage(R.string.exit_application)
				.setNegativeButton(R.string.cancel, null)
				.setPositiveButton(R.string.exit, (dialogInterface, i) -> finishAppOnClick(activity, dialogInterface, i))
				.create()
				.show();
	}

	private static void finishAppOnClick(Activity activity, DialogInterface dialogInterface, int i) {
		activity.finishAffinity();
	}

	/**
	 * Takes the resource-based path, so the message id is turned into text with context.getString.
	 */
	public static void showWeakConnectionDialog(Context context) {
		GuiUtils.showDialog(context, new Components.DialogComponent(
				R.string.connection_needed,
				R.string.no_internet_connection_description,
				android.R.string.ok));
	}

	/**
	 * The message is formatted only when a context exists. A null context still reaches
	 * showDialogWithMessage, which then returns without showing anything.
	 */
	public static void showDialog(@Nullable Context context, @NonNull Components.DialogFormattedMessageComponent dialogComponent) {
		showDialogWithMessage(
				context,
				dialogComponent.getTitle(),
				context != null ? dialogComponent.getMessage().getFormattedString(context) : null,
				dialogComponent.getPositiveButtonText(),
				dialogComponent.getPositiveButtonAction(),
				dialogComponent.getNegativeButtonText(),
				dialogComponent.getNegativeButtonAction(),
				dialogComponent.getCancelable());
	}

	public static void showDialog(@Nullable Context context, @NonNull Components.DialogComponent dialogComponent) {
		showDialogFromResources(
				context,
				dialogComponent.getTitle(),
				dialogComponent.getMessage(),
				dialogComponent.getPositiveButtonText(),
				dialogComponent.getPositiveButtonAction(),
				dialogComponent.getNegativeButtonText(),
				dialogComponent.getNegativeButtonAction(),
				dialogComponent.getCancelable());
	}

	public static void showDialogFragment(@NonNull FragmentManager fragmentManager, @NonNull Components.DialogFragmentComponent dialogComponent) {
		BrilabexDialogFragment fragment = BrilabexDialogFragment.newInstance(dialogComponent);
		fragment.show(fragmentManager, dialogComponent.getDialogIdentifier());
	}

	/**
	 * messageResId must name a real string when context is non-null. Unlike the title and buttons,
	 * 0 is not treated as absent here, since it is passed straight to getString.
	 */
	private static void showDialogFromResources(@Nullable Context context, @StringRes int titleResId, @StringRes int messageResId, @StringRes int positiveButtonTextResId, @Nullable DialogInterface.OnClickListener positiveListener, @StringRes int negativeButtonTextResId, @Nullable DialogInterface.OnClickListener negativeListener, boolean cancelable) {
		showDialogWithMessage(context, titleResId, context != null ? context.getString(messageResId) : null, positiveButtonTextResId, positiveListener, negativeButtonTextResId, negativeListener, cancelable);
	}

	/**
	 * Optional parts use sentinels: resource id 0 leaves out the title or that button, and a null
	 * message leaves out the message text.
	 */
	private static void showDialogWithMessage(@Nullable Context context, @StringRes int titleResId, @Nullable String message, @StringRes int positiveButtonTextResId, @Nullable DialogInterface.OnClickListener positiveListener, @StringRes int negativeButtonTextResId, @Nullable DialogInterface.OnClickListener negativeListener, boolean cancelable) {
		if (context == null) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		if (titleResId != 0) {
			builder.setTitle(titleResId);
		}
		if (message != null) {
			builder.setMessage(message);
		}
		if (positiveButtonTextResId != 0) {
			builder.setPositiveButton(positiveButtonTextResId, positiveListener);
		}
		if (negativeButtonTextResId != 0) {
			builder.setNegativeButton(negativeButtonTextResId, negativeListener);
		}
		builder.setCancelable(cancelable);
		AlertDialog alertDialog = builder.create();
		// Applied before show() so the dialog is first displayed in the parent activity's night
		// mode.
		applyLocalNightMode(alertDialog, context);
		alertDialog.show();
	}

	@NonNull
	public static MapMarker createMapMarkerForBigPin(@NonNull GeoCoordinates coords, BitmapFactory bitmapFactory) {
		MapMarker mapMarker = new MapMarker(coords, bitmapFactory);
		mapMarker.setAnchorPosition(0.5f, 0.9f);
		return mapMarker;
	}

	@NonNull
	public static MapMarker createMapMarkerForBigPin(@NonNull GeoCoordinates coords) {
		return createMapMarkerForBigPin(coords, new PinWithDotBitmapFactory(R.color.textBody, R.color.white));
	}

	@NonNull
	public static MapMarker createMapMarkerForBigPin(@NonNull GeoCoordinates coords, @DrawableRes int iconResId) {
		return createMapMarkerForBigPin(coords, new PinWithIconBitmapFactory(R.color.azure_radiance, R.color.white, iconResId));
	}

	@NonNull
	public static MapMarker createMapMarkerForBigPinWithText(@NonNull GeoCoordinates coords, @ColorRes int pinColorRes, String text, @ColorRes int textColorRes, float textSizeSp) {
		return createMapMarkerForBigPin(coords, new PinWithTextBitmapFactory(pinColorRes, R.color.white, text, textColorRes, textSizeSp));
	}

	@NonNull
	public static MapMarker createMapMarkerForBigPinByCategory(@NonNull GeoCoordinates coords, @PoiInfo.PoiCategory int category, @PoiInfo.PoiGroup int poiGroup) {
		// poiGroup 0 falls back to the default dot pin; any other group gets a pin built from the
		// category and group.
		if (poiGroup == 0) {
			return createMapMarkerForBigPin(coords);
		} else {
			return createMapMarkerForBigPin(coords, new PoiCategoryPinBitmapFactory(category, poiGroup));
		}
	}

	@NonNull
	public static MapMarker createStartMarker(@NonNull GeoCoordinates coords) {
		// The start marker is always labelled from the character code of 'A' on a success-coloured
		// big pin, with a 20 sp label.
		return createMapMarkerForBigPinWithText(coords, R.color.success, TextUtils.stringFromIntAscii('A'), mirageColorRes, 20);
	}

	@NonNull
	public static MapMarker createWaypointMarker(@NonNull GeoCoordinates coords, int waypointIndex) {
		// Waypoints use a drawable pin rather than a coloured big pin and keep the marker's
		// default anchor. The label code is index plus 'A', so index 1 gives 'B', and index 26 and
		// above gives codes past 'Z' (26 gives 91).
		return new MapMarker(coords, new BitmapWithTextFactory(R.drawable.ic_pin_waypoint, TextUtils.stringFromIntAscii(waypointIndex + 'A'), mirageColorRes, 20));
	}

	@NonNull
	public static MapMarker createFinishMarker(@NonNull GeoCoordinates coords, int waypointIndex) {
		// Uses the same letter scheme as waypoints on an error-coloured big pin, so index 2 is
		// labelled 'C'.
		return createMapMarkerForBigPinWithText(coords, R.color.error, TextUtils.stringFromIntAscii(waypointIndex + 'A'), mirageColorRes, 20);
	}

	public static void showPopupMenu(@NonNull Components.PopupMenuComponent popupMenuComponent) {
		View view = popupMenuComponent.getAnchorView();
		// The menu is anchored to the component's view, styled with the PopupMenu style, filled
		// from the component's menu resource, and its item clicks go to the component's listener.
		PopupMenu popupMenu = new PopupMenu(view.getContext(), view, Gravity.NO_GRAVITY, 0, R.style.PopupMenu);
		popupMenu.inflate(popupMenuComponent.getPopupMenu());
		popupMenu.setOnMenuItemClickListener(popupMenuComponent.getClickListener());
		popupMenu.show();
	}

	/**
	 * Single-choice list with the component's selected index pre-checked. Picking an item reports
	 * it and dismisses the dialog. The Cancel button and a back or outside cancel both report
	 * onCancelClicked; the button only dismisses, so each path reports once.
	 */
	public static void showSelect(@NonNull Context context, @NonNull Components.SelectComponent selectComponent) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setTitle(selectComponent.getTitle());

		builder.setNegativeButton(selectComponent.getCancelButtonText(), (dialog, which) -> onSelectCancelButtonClick(selectComponent, dialog, which));

		// Titles are copied in list order, so the which index from a click maps back to the same
		// item.
		String[] selectItems = new String[selectComponent.getItems().size()];
		for (int i = 0; i < selectComponent.getItems().size(); i++) {
			selectItems[i] = selectComponent.getItems().get(i).getTitle();
		}
		builder.setSingleChoiceItems(selectItems, selectComponent.getSelectedItemIndex(), (dialog, which) -> onSelectItemClick(selectComponent, dialog, which));

		builder.setOnCancelListener(dialog -> onSelectDialogCancelled(selectComponent, dialog));

		AlertDialog alertDialog = builder.create();
		applyLocalNightMode(alertDialog, context);
		alertDialog.show();
	}

	private static void onSelectCancelButtonClick(Components.SelectComponent selectComponent, DialogInterface dialog, int which) {
		selectComponent.getSelectComponentListener().onCancelClicked();
	}

	private static void onSelectItemClick(Components.SelectComponent selectComponent, DialogInterface dialog, int which) {
		// An index past the end of the item list is ignored, and the dialog stays open.
		if (selectComponent.getItems().size() <= which) return;
		Components.SelectComponent.Item item = selectComponent.getItems().get(which);
		selectComponent.getSelectComponentListener().onSelectClicked(item);
		dialog.dismiss();
	}

	private static void onSelectDialogCancelled(Components.SelectComponent selectComponent, DialogInterface dialog) {
		selectComponent.getSelectComponentListener().onCancelClicked();
	}

	public static void showEducation(@NonNull Activity activity, @NonNull Components.EducationComponent educationComponent) {
		// Nothing is shown if the target id is not found in the activity's views.
		View targetView = activity.findViewById(educationComponent.getTargetView());
		if (targetView == null) return;

		// A title id of 0 becomes an empty string, and a description id of 0 becomes null, so no
		// description text is passed to the overlay.
		String title = educationComponent.getTitle() != 0 ? activity.getString(educationComponent.getTitle()) : "";
		String description = educationComponent.getDescription() != 0 ? activity.getString(educationComponent.getDescription()) : null;

		TapTargetView.showFor(activity, TapTarget
				.forView(targetView, title, description)
				.outerCircleColor(educationComponent.getCircleColor())
				.transparentTarget(true)
				.titleTextColor(educationComponent.getTitleColor())
				.descriptionTextColor(educationComponent.getDescriptionColor())
				.outerCircleAlpha(1.0f)
				.textTypeface(ResourcesCompat.getFont(activity, R.font.medium))
				.titleTextDimen(R.dimen.fontSizeMedium)
				.descriptionTextDimen(R.dimen.fontSizeSmall)
				.descriptionTextAlpha(1.0f)
				.dimColor(android.R.color.black), new TapTargetView.Listener() {

			@Override
			public void onOuterCircleClick(TapTargetView view) {
				// A tap outside the target closes the overlay without clicking the underlying
				// view.
				view.dismiss(false);
			}

			@Override
			public void onTargetClick(TapTargetView view) {
				// The default handling dismisses the overlay. The tap is then forwarded as a click
				// on the real view, so the highlighted control still acts.
				super.onTargetClick(view);
				targetView.performClick();
			}
		});
	}

	public interface UndoSnackBarCallback {
		void onDismissedWithoutAction();
	}

	@NonNull
	public static View getSnackBarFriendlyView(@NonNull ViewGroup viewGroup) {
		for (int i = 0, n = viewGroup.getChildCount(); i < n; i++) {
			View child = viewGroup.getChildAt(i);
			if (child != null && child instanceof CoordinatorLayout) {
				return child;
			}
		}

		return viewGroup;
	}

	/**
	 * Applies local night mode state from parentContext if it is instance of @see LocalNightModeActivity
	 * to passed alertDialog.
	 *
	 * @param alertDialog that needs to be styled to match night mode
	 * @param parentContext to read night mode state from if it is instance of @see LocalNightModeActivity
	 */
	private static void applyLocalNightMode(@NonNull AlertDialog alertDialog, @NonNull Context parentContext) {
		// Contexts that are not a LocalNightModeActivity, including wrappers around one, leave the
		// dialog in its default night mode.
		if (parentContext instanceof LocalNightModeActivity) {
			LocalNightModeActivity localNightModeActivity = (LocalNightModeActivity) parentContext;
			alertDialog.getDelegate().setLocalNightMode(localNightModeActivity.getLocalNightMode());
		}
	}
}
