/*
 * Shows opening hours that switch between a single current-hours line and a full weekly table. The
 * layout is inflated into this view at construction. A tap anywhere on the view flips between the
 * collapsed and expanded states, swapping which part is visible and changing the toggle label.
 * Callers fill the table with inflateOpenHoursRows, which only appends rows, so clearOpenHoursRows
 * is needed before refilling.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.resources.ResourceManager;

import cz.talriria.bor3.R;

import java.util.List;

public class OpenHoursDetailView
        extends LinearLayout {

    private TextView mOpenHoursCurrentOpenHours;
    private LinearLayout mOpenHoursContent;
    private TextView mOpenHoursExpandText;
    private LayoutInflater mInflater;

    /**
     * Holds the state set by the last toggle rather than reading it from the views. It starts
     * false, so the first tap always expands.
     */
    private boolean mOpenHoursExpanded = false;

    public OpenHoursDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInternal(context);
    }

    private void initInternal(Context context) {
        mInflater = LayoutInflater.from(context);
        View v = mInflater.inflate(R.layout.poi_detail_open_hours_container_internal, this, true);
        mOpenHoursContent = (LinearLayout) v.findViewById(R.id.poiBottomSheetOpenHoursContent);
        mOpenHoursCurrentOpenHours = (TextView) v.findViewById(R.id.poiBottomSheetCurrentOpenHours);
        mOpenHoursExpandText = (TextView) v.findViewById(R.id.poiBottomSheetExpandOpenHours);
        // The listener is set on the whole view, so a tap anywhere on it toggles.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOpenHoursExpanded) {
                    collapseOpenHours();
                } else {
                    expandOpenHours();
                }
            }
        });
    }

    private void collapseOpenHours() {
        UiUtils.makeViewVisible(mOpenHoursCurrentOpenHours, true, true);
        UiUtils.makeViewVisible(mOpenHoursContent, false, true);
        mOpenHoursExpandText.setText(ResourceManager.getCoreString(getResources(), R.string.anui_poiDetail_openHours_showWeek));
        mOpenHoursExpanded = false;
    }

    private void expandOpenHours() {
        UiUtils.makeViewVisible(mOpenHoursCurrentOpenHours, false, true);
        UiUtils.makeViewVisible(mOpenHoursContent, true, true);
        mOpenHoursExpandText.setText(ResourceManager.getCoreString(getResources(), R.string.anui_poiDetail_openHours_hideWeek));
        mOpenHoursExpanded = true;
    }

    public void setCurrentOpenHoursText(String currentOpenHoursText) {
        mOpenHoursCurrentOpenHours.setText(currentOpenHoursText);
    }

    /**
     * Entry i is labelled with the i-th short day name from namesOfDaysShort, so hours must follow
     * that array's day order and be no longer than it. An empty entry is shown as the closed text.
     * The row whose index equals today is bold; for example, today 2 bolds the third row, and a
     * today outside the list bolds nothing.
     */
    public void inflateOpenHoursRows(List<String> hours, int today) {
        Resources resources = getResources();
        TypedArray days = resources.obtainTypedArray(R.array.namesOfDaysShort);
        for (int i = 0; i < hours.size(); i++) {
            String day = ResourceManager.getCoreString(resources, days.getResourceId(i, 0));
            String value = hours.get(i);
            if (value.isEmpty()) {
                value = ResourceManager.getCoreString(resources, R.string.anui_poiDetail_openHours_closed);
            }

            boolean isToday = (i == today);
            inflateOpenHoursRow(day, value, isToday);
        }
        // The TypedArray is recycled only after all the day resource ids have been read.
        days.recycle();
    }

    private void inflateOpenHoursRow(String key, String value, boolean isToday) {
        // Inflating with attachToRoot false returns the row itself, which is then added explicitly
        // so that it can be filled in below.
        View v = mInflater.inflate(R.layout.poi_detail_online_row, mOpenHoursContent, false);
        mOpenHoursContent.addView(v);

        TextView tvDay = (TextView) v.findViewById(R.id.itemName);
        TextView tvValue = (TextView) v.findViewById(R.id.itemValue);

        tvDay.setText(key);
        tvValue.setText(value);

        if (isToday) {
            tvDay.setTypeface(null, Typeface.BOLD);
            tvValue.setTypeface(null, Typeface.BOLD);
        }
    }

    public void clearOpenHoursRows() {
        mOpenHoursContent.removeAllViews();
    }
}
