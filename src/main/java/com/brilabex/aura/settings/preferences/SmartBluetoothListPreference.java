/*
 * List setting for when the app starts near a paired Bluetooth device. After the user confirms a
 * choice, it sends an analytics event describing that choice.
 */
package com.brilabex.aura.settings.preferences;

import android.content.Context;
import android.util.AttributeSet;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;

import java.util.Map;

public class SmartBluetoothListPreference extends SummaryListPreference {
    public SmartBluetoothListPreference(Context context) {
        super(context);
    }

    public SmartBluetoothListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        if (positiveResult) {
            final String attributeValue;

            // The stored value is parsed as an integer. A value of 1 maps to the text that also
            // requires being close to home or work; every other value maps to the
            // paired-device-only text.
            final int value = Integer.valueOf(getValue());
            if (value == 1) {
                attributeValue = "near paired device and close home or work";
            } else {
                attributeValue = "near paired device";
            }
            // The attribute is a final local so the anonymous provider can put it into the event
            // map when the event is filled.
            InfinarioAnalyticsLogger.getInstance(getContext()).track("Bluetooth settings", new InfinarioAnalyticsLogger.AttributeProvider() {
                @Override
                public void fillAttributes(Map<String, Object> eventMap) {
                    eventMap.put("start app when", attributeValue);
                }
            });
        }
    }
}
