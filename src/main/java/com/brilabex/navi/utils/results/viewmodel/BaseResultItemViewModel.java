/*
 * Bindable base for one result row, holding a result of type T from which subclasses derive title,
 * subtitle, icon, icon background and click handling. Defaults give a body-colored title, white
 * icon, no title or subtitle icon, no photo and a hidden ring. updateResult swaps the result and
 * refreshes the bound view.
 */
package com.brilabex.navi.utils.results.viewmodel;

import android.net.Uri;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.brilabex.navi.R;
import com.brilabex.navi.utils.FormattedString;
import com.brilabex.sdk.search.HighlightedText;

public abstract class BaseResultItemViewModel<T> extends BaseObservable {

	protected static final double INVALID_DISTANCE = -1;

	protected T result;

	@Nullable
	public T getResult() {
		return result;
	}

	public void updateResult(@NonNull T search) {
		this.result = search;
		// notifyChange makes the binding re-read every bindable getter, since each may depend on
		// the new result.
		notifyChange();
	}

	@Bindable
	abstract public HighlightedText getTitle();

	@Bindable
	abstract public FormattedString getSubtitle();

	@Bindable
	@ColorRes
	public int getTitleColor() {
		return R.color.textBody;
	}

	@Bindable
	@ColorRes
	public int getIconColor() {
		return R.color.white;
	}

	@ColorRes
	@Bindable
	abstract public int getIconBackgroundColor();

	@DrawableRes
	@Bindable
	abstract public int getIcon();

	@DrawableRes
	@Bindable
	public int getTitleIcon() {
		// Zero is the "no drawable" value; subclasses override to show an icon.
		return 0;
	}

	@DrawableRes
	@Bindable
	public int getSubtitleIcon() {
		return 0;
	}

	@Bindable
	@Nullable
	public Uri getPhotoUri() {
		return null;
	}

    @Bindable
	public int getRingAroundIconVisibility() {
		return View.GONE;
    }

	public abstract boolean onItemLongClick(View view);

	public abstract void onItemClick(View view);
}
