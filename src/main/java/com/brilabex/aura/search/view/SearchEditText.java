/*
 * An edit text that forwards two events to optional listeners: a Back key seen before the input
 * method handles it, and every selection change.
 */
package com.brilabex.aura.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.brilabex.aura.views.font_specials.SEditText;

public class SearchEditText extends SEditText {

	private OnKeyboardIsHidingListener mOnKeyboardIsHidingListener;
	private OnSelectionChangedListener mOnSelectionChangedListener;

	public SearchEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnKeyboardIsHidingListener(OnKeyboardIsHidingListener listener) {
		mOnKeyboardIsHidingListener = listener;
	}

	public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
		mOnSelectionChangedListener = listener;
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		// onKeyPreIme sees Back before the input method closes the keyboard; the action is not
		// checked, so both the down and up events trigger the listener, and the event still goes
		// on to super.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mOnKeyboardIsHidingListener != null) {
			mOnKeyboardIsHidingListener.onKeyboardIsHiding();
		}

		return super.onKeyPreIme(keyCode, event);
	}

	@Override
	protected void onSelectionChanged(int selStart, int selEnd) {
		// super runs first, and the listener then receives the same start and end offsets.
		super.onSelectionChanged(selStart, selEnd);

		if (mOnSelectionChangedListener != null) {
			mOnSelectionChangedListener.onSelectionChanged(selStart, selEnd);
		}
	}

	public interface OnKeyboardIsHidingListener {
		void onKeyboardIsHiding();
	}

	public interface OnSelectionChangedListener {
		void onSelectionChanged(int selStart, int selEnd);
	}
}
