/*
 * Collects diagnostics synchronously in onCreate. It first copies the vold config files and
 * /proc/mounts to external storage. It then builds a text of device ids, telephony values, the
 * android id and each external storage entry from DataManager. The text is shown in the view and
 * written to device_info.txt on external storage; copy and write failures are only logged.
 */
package cz.talriria.bor3;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import cz.talriria.bor3.data.DataManager;
import cz.talriria.bor3.data.mmc;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.Set;

public class DebugInfoActivity extends Activity {
	private static final Log sLog = new Log(DebugInfoActivity.class.getSimpleName());
	private TextView mTextView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.debug_info);
		mTextView = (TextView)findViewById(R.id.text);
		
		// Mount files are copied before the info text is built; each copy fails on its own without
		// stopping the others.
		copyMountFiles();
		printDebugInfo();
	}

	private void copyMountFiles() {
		copyFileToExternalStorage("/system/etc/vold.fstab", "vold.fstab");
		copyFileToExternalStorage("/system/etc/vold.conf", "vold.conf");
		copyFileToExternalStorage("/proc/mounts", "proc_mounts");
	}

	/**
	 * Collects IMEI, serial, telephony related values, android id
	 * and storage card info, shows them and writes them
	 * to device_info.txt on external storage.
	 */
	private void printDebugInfo() {
		BorApplication app = BorApplication.getInstance();
		
		StringBuilder sb = new StringBuilder();

		// print out IMEI and serial and so...
		DeviceInfo devInfo = new DeviceInfo(this);
		sb.append("IMEI: ").append(devInfo.getImei()).append("\n");
		sb.append("serial: ").append(devInfo.getHwSerial()).append("\n");
		
		// telephony manager
		Object obj = getSystemService(TELEPHONY_SERVICE);
		// Telephony values, and the Build fields listed with them, appear only when the service is
		// a TelephonyManager.
		if (obj != null && (obj instanceof TelephonyManager)) {
			sb.append("telephony: yes\n");
			TelephonyManager telManager = (TelephonyManager) obj;
			sb.append(".deviceId: ").append(telManager.getDeviceId()).append("\n");
			sb.append(".manufacturer: ").append(Build.MANUFACTURER).append("\n");
			sb.append(".deviceName: ").append(Build.DEVICE).append("\n");
			sb.append(".product ").append(Build.PRODUCT).append("\n");
			sb.append(".hardware ").append(Build.HARDWARE).append("\n");
			sb.append(".brand ").append(Build.BRAND).append("\n");
			sb.append(".line1Number: ").append(telManager.getLine1Number()).append("\n");
			sb.append(".phoneType: ").append(getPhoneType(telManager)).append("\n");
			sb.append(".networkType: ").append(getNetworkType(telManager)).append("\n");
			sb.append(".subscriberId: ").append(telManager.getSubscriberId()).append("\n");
		} else {
			sb.append("telephony: no\n");
		}
		
		// android id
		String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		sb.append("android id: ").append(deviceId).append("\n");

		// get the card
		final DataManager dm = app.getDataManager();
		// load is called before the storage paths are read. Each mmc entry adds its toString plus
		// FlashCard availability and id for its path.
		dm.load();
		Set<mmc> cardSet = dm.getExternalStoragePaths();
		Iterator<mmc> it = cardSet.iterator();
		while (it.hasNext()) {
			mmc s = it.next();
			sb.append("mmc: ").append(s.toString()).append("\n");
			sb.append(".flash: ").append( (FlashCard.isAvailable(s.getPath()) ? "yes" : "no") ).append("\n");
			sb.append(".flashId: ").append(FlashCard.getId(s.getPath())).append("\n");
		}
		mTextView.setText(sb);
		
		// Overwrites device_info.txt at the external storage root in UTF-8; closing the writer in
		// finally also flushes the text.
		File savePath = new File(Environment.getExternalStorageDirectory(), "device_info.txt");
		FileOutputStream out = null;
		OutputStreamWriter writer = null;
		try {
			out = new FileOutputStream(savePath);
			writer = new OutputStreamWriter(out, "utf8");
			writer.write(sb.toString());
		} catch (IOException e) {
			sLog.e("Failed to write info into file '" + savePath.getAbsolutePath() + "'.");
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) { }
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) { }
			}
		}
	}
	
	/**
	 * Copies in 2 KB chunks; externalPath is a name relative to the external storage root. A
	 * failure opening either file is caught by the outer catch; a failure during the copy is
	 * caught by the inner one.
	 */
	private void copyFileToExternalStorage(String internalPath, String externalPath) {
		try {
			byte[] buffer = new byte[2048];
			InputStream is = new FileInputStream(internalPath);
			OutputStream os = new FileOutputStream(Environment.getExternalStorageDirectory() + "/" + externalPath);
			try {
				while (true) {
					int bytesRead = is.read(buffer);
					if (bytesRead == -1)
						break;
					os.write(buffer, 0, bytesRead);
				}
				is.close();
				os.flush();
				os.close();
			} catch (Exception e) {
				sLog.e("copy of " + internalPath + " failed");
			}
		} catch (IOException e) {
			sLog.e("copy of file " + internalPath + " failed");
		}
	}
	
	/**
	 * Maps the phone type to a name; unlisted values are printed as their number.
	 */
	private String getPhoneType(TelephonyManager manager) {
		int na = manager.getPhoneType();
		String text;
		switch(na) {
		case TelephonyManager.PHONE_TYPE_CDMA:
			text = "CDMA";
			break;
		case TelephonyManager.PHONE_TYPE_GSM:
			text = "GSM";
			break;
		case TelephonyManager.PHONE_TYPE_NONE:
			text = "NONE";
			break;
		default:
			text = String.valueOf(na);
			break;
		}
		return text;
	}
	
	/**
	 * Maps the network type the same way; any type not listed is printed as its numeric value.
	 */
	private String getNetworkType(TelephonyManager manager) {
		int na = manager.getNetworkType();
		String text;
		switch(na) {
		case TelephonyManager.NETWORK_TYPE_1xRTT:
			text = "1xRTT";
			break;
		case TelephonyManager.NETWORK_TYPE_CDMA:
			text = "CDMA";
			break;
		case TelephonyManager.NETWORK_TYPE_EDGE:
			text = "EDGE";
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_0:
			text = "EVDO_0";
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_A:
			text = "EVDO_A";
			break;
		case TelephonyManager.NETWORK_TYPE_GPRS:
			text = "GPRS";
			break;
		case TelephonyManager.NETWORK_TYPE_HSDPA:
			text = "HSDPA";
			break;
		case TelephonyManager.NETWORK_TYPE_HSPA:
			text = "HSPA";
			break;
		case TelephonyManager.NETWORK_TYPE_HSUPA:
			text = "HSUPA";
			break;
		case TelephonyManager.NETWORK_TYPE_UMTS:
			text = "UMTS";
			break;
		case TelephonyManager.NETWORK_TYPE_UNKNOWN:
			text = "UNKNOWN";
			break;
		default:
			text = String.valueOf(na);
			break;
		}
		return text;
	}
}
