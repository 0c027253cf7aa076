/*
 * Shows a title and an HTML message in an AlertDialog inside its own activity and reports back to
 * the activity that started it. showForResult packs both strings as extras, and onCreate reads
 * them and builds the dialog. The OK button and a cancel both set RESULT_FIRST_USER and finish,
 * and onDestroy dismisses the dialog if it is still open.
 */
package cz.talriria.bor3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import cz.talriria.bor3.util.Config;
import cz.talriria.bor3.util.Util;

public class MessageBoxActivity extends Activity {
	final static private String EXTRA_TITLE = "cz.talriria.bor3._TITLE";
	final static private String EXTRA_MESSAGE = "cz.talriria.bor3._MESSAGE";
	
	final private static Log sLog = new Log(MessageBoxActivity.class.getSimpleName());
	
	private AlertDialog dialog = null;
	
	/**
	 * The caller's onActivityResult receives requstCode together with RESULT_FIRST_USER.
	 */
	public static void showForResult(Activity activity, int requstCode, String title, String message) {
		Intent intent = new Intent(activity, MessageBoxActivity.class);
		
		intent.putExtra(EXTRA_TITLE, title);
		intent.putExtra(EXTRA_MESSAGE, message);
		
		activity.startActivityForResult(intent, requstCode);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d("MessageBoxActivity:", "Start sub-activity");
		
		super.onCreate(savedInstanceState);
		
		setContentView(Config.r_layout.main);
	
		// The activity must be started through showForResult; without extras getExtras() returns
		// null and the next line throws.
		Bundle extras = getIntent().getExtras(); 
		
		String title = extras.getString(EXTRA_TITLE);
		String message = extras.getString(EXTRA_MESSAGE);
		CharSequence messageText = Util.spannedFromHtml(message);
		
		dialog = null;
		
		// Creation of message dialog
		final AlertDialog.Builder ad = new AlertDialog.Builder(this);
		
			ad.setIcon(Config.r_drawable.icon);			
			ad.setTitle(title);
			ad.setMessage(messageText);
			ad.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					// Same result as OK, so the caller cannot tell a cancel from a confirm.
					MessageBoxActivity.this.setResult(RESULT_FIRST_USER);
					MessageBoxActivity.this.finish();
				}
			});
		
			ad.setPositiveButton(Config.r_string.ok_action, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					MessageBoxActivity.this.setResult(RESULT_FIRST_USER);
					MessageBoxActivity.this.finish();
				}
			});
	
		sLog.d("SHOWING AlertDialog.");
		// If show() throws, only the message is logged: dialog stays null, the activity stays open
		// with no dialog, and onDestroy has nothing to dismiss.
		try {
			dialog = ad.show();
		}
		catch (Exception e) {
			sLog.d(e.getMessage());
		}

		sLog.d("AlertDialog is ended.");
	}
	
	@Override
	protected void onDestroy() {
		// Dismissing here keeps the dialog window from outliving its activity, which Android
		// reports as a leaked window.
		if (dialog != null) {
			dialog.dismiss();
		}
		dialog = null;
		
		super.onDestroy();
	}
}
