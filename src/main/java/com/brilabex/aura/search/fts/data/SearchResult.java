/*
 * The common, parcelable base for every search list entry. Most getters return null, 0 or the
 * plain title, so subclasses override only what they have, and only the tracking type is required.
 * getTitle() requests the title with color 0, which means no highlight, and converts it to a
 * String. addHighlights turns a HighlightedText into a text with colored spans for the view
 * holders.
 */
package com.brilabex.aura.search.fts.data;

import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.brilabex.aura.map.data.map_selection.MapSelection;
import com.brilabex.aura.search.fts.SearchDetail;

public abstract class SearchResult implements Parcelable {
	public CharSequence getTitle(int defaultHighlightColor) {
		return null;
	}

	public String getTitle() {
		// If a subclass keeps the base getTitle(int), this call throws NullPointerException, so
		// any result that is shown must override getTitle(int).
		return getTitle(0).toString();
	}

	public String getExactTitle() {
		return getTitle();
	}

	public String getAddress() {
		return null;
	}

	public int getCategoryId() {
		return 0;
	}

	public int getIcon() {
		return 0;
	}

	public int getColor() {
		return 0;
	}

	public long getItemId() {
		return 0L;
	}

	public int getSelType() {
		return 0;
	}

	public MapSelection getSelection() {
		return null;
	}

	public String getDistanceString() {
		return null;
	}

	public String getCreatedString() {
		return null;
	}

	public SearchDetail getDetail() {
		return null;
	}

	public String getIso() {
		return null;
	}

	public abstract String getTrackingType();

	public String getTrackingTitle() {
		return getTitle();
	}

	CharSequence addHighlights(HighlightedText hText, int highlightColor) {
		// Color 0 means plain text, so the raw string is returned without any spans.
		if (highlightColor == 0) {
			return hText.getText();
		}

		SpannableString spanText = new SpannableString(hText.getText());
		ForegroundColorSpan color;

		for (HighlightedText.HighlightInfo highlight : hText.getHighlights()) {
			// Empty or out-of-range highlights are skipped, for example start 3 with end 3, or end
			// 12 on a 10-character text. Every span that is set therefore satisfies 0 <= start <
			// end <= length.
			if (
					highlight.getStart() < 0 ||
					highlight.getStart() >= spanText.length() ||
					highlight.getStart() >= highlight.getEnd() ||
					highlight.getEnd() > spanText.length()
			) {
				continue;
			}

			color = new ForegroundColorSpan(highlightColor);
			spanText.setSpan(color, highlight.getStart(), highlight.getEnd(),
					Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		}

		return spanText;
	}
}
