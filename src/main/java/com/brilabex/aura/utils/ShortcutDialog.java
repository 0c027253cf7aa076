/*
 * Builds a confirmation dialog that offers to add a home-screen shortcut for a named place. Each
 * dialog outcome (later, add, cancel) logs one analytics event tagged with the place type and the
 * source and selection method given to the constructor. The static createShortcut overloads can
 * also be called without the dialog. They build a navigation URI from either one position or a
 * list of waypoints, pick an icon from the memo type and ask BrilabexHelper to create the
 * shortcut. Below Android O they also show a toast.
 */
package com.brilabex.aura.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.Toast;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.helper.CustomDialogFragment;
import com.brilabex.aura.helper.SToast;
import com.brilabex.aura.helper.BrilabexHelper;
import com.brilabex.aura.map.data.MemoItem.EMemoType;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.widget.helpers.NaviHelper;

import cz.talriria.bor3.R;

import java.util.List;
import java.util.Map;

public class ShortcutDialog
{
	private final Context mContext;
	private CustomDialogFragment.Builder mBuilder;
	private String mSource;
	private String mMethod;

	public ShortcutDialog(final Context context, final String name, final EMemoType type, final LongPosition pos, String source, String method)
	{
		mContext = context;
		mSource = source;
		mMethod = method;
		mBuilder = new CustomDialogFragment.Builder(context);
		// The dialog is fully configured here, and show() only builds and displays it. The message
		// resource must contain the literal "%name%", which is replaced by the place name.
		mBuilder.title(R.string.anui_favorites_shortcut_dialog_title)
				.body(ResourceManager.getCoreString(context, R.string.anui_favorites_shortcut_dialog_message).replace("%name%", name))
				.negativeButton(R.string.anui_favorites_shortcut_dialog_negative_button, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						track("later", type);
					}
				})
				.positiveButton(R.string.anui_favorites_shortcut_dialog_positive_button, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// The shortcut is created before the "add" event is logged, so an
						// exception during creation stops the event.
						createShortcut(context, name, type, pos);
						track("add", type);
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog)
					{
						track("cancel", type);
					}
				});
	}

	public void show()
	{
		// Each call builds a fresh dialog fragment from the same builder and shows it under the
		// tag "shortcut_dialog". Allowing state loss lets it be shown after the host state has
		// been saved.
		mBuilder.build().showAllowingStateLoss("shortcut_dialog");
	}

	public static void createShortcut(final Context context, final String name, final EMemoType type, final LongPosition position)
	{
		// The Y coordinate is passed before the X coordinate, and both are narrowed from double to
		// float before the URI is built.
		BrilabexHelper.createShortcut(name, NaviHelper.createStringUriFromPosition((float) position.getDoubleY(), (float) position.getDoubleX()), getIconByType(type));
		checkShortcutsAvailable(context);
	}

	public static void createShortcut(final Context context, final String name, final EMemoType type, final List<LongPosition> waypoints)
	{
		BrilabexHelper.createShortcut(name, NaviHelper.createStringUriFromWaypoints(waypoints), getIconByType(type));
		checkShortcutsAvailable(context);
	}

	private static void checkShortcutsAvailable(Context context)
	{
		// The confirmation toast is shown only on versions before Android O. From O onward, this
		// method shows nothing.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			SToast.makeText(context, R.string.anui_favorites_shortcut_added_toast, Toast.LENGTH_LONG).show();
		}
	}

	private void track(final String action, final EMemoType type)
	{
		InfinarioAnalyticsLogger.getInstance(mContext).track("Add home/work", new InfinarioAnalyticsLogger.AttributeProvider() {
			@Override
			public void fillAttributes(Map<String, Object> attributes)
			{
				// Any type other than work or home leaves the "type" attribute unset. The action,
				// source and selection method are always added.
				switch (type) {
					case memoWork:
						attributes.put("type", "work");
						break;
					case memoHome:
						attributes.put("type", "home");
						break;
				}

				attributes.put("action", action);
				attributes.put("source", mSource);
				attributes.put("selection method", mMethod);
			}
		});
	}

	/**
	 * Home and work get their own shortcut icons, and every other memo type falls back to the
	 * round launcher icon.
	 */
	private static int getIconByType(final EMemoType type)
	{
		switch (type) {
			case memoHome:
				return R.drawable.home_shortcut;
			case memoWork:
				return R.drawable.work_shortcut;
			default:
				return R.mipmap.ic_launcher_round;
		}
	}
}
