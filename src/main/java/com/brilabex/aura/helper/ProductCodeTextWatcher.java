/*
 * Formats an edit field into four groups of four letters or digits joined by dashes (19
 * characters). It reports validity to an optional listener after each change. The watcher detaches
 * itself while it edits the text, so its own edits do not trigger it again.
 */
package com.brilabex.aura.helper;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public class ProductCodeTextWatcher implements TextWatcher {
    private final EditText mEditText;
    private final ValidationListener mListener;
    private int mPreviousLength = 0;

    public ProductCodeTextWatcher(final EditText etProductCode, final ValidationListener listener) {
        mEditText = etProductCode;
        mListener = listener;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        // Kept so afterTextChanged can tell a deletion from an insertion.
        mPreviousLength = s.length();
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        //Do nothing
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // Shortened or empty text is left unformatted and reported invalid, so the user can delete
        // dashes freely.
        if (!TextUtils.isEmpty(editable) && mPreviousLength <= editable.length()) {

            mEditText.removeTextChangedListener(this);
            // four groups of four characters separated by dashes
            final int maxSize = 19;

            int index = 0;
            while (index < editable.length() && index < maxSize) {
                // A deleted character shifts the next one into this index, so index is not
                // advanced.
                if (!Character.isLetterOrDigit(editable.charAt(index))) {
                    editable.delete(index, index + 1);
                } else {
                    // True at index 3, 8, 13 and 18, after each fourth character. A dash goes in
                    // right after, and index skips it. The dash after index 18 lands at 19 and is
                    // cut below.
                    if ((index + 1) % 5 == 4) {
                        editable.insert(index + 1, String.valueOf('-'));
                        index++;
                    }
                    index++;
                }
            }

            if (editable.length() > maxSize) {
                editable.delete(maxSize, editable.length());
            }

            if (mListener != null) {
                // Valid only at exactly 19 characters, i.e. four full groups.
                mListener.onValidityChanged(editable.length() == maxSize);
            }

            mEditText.addTextChangedListener(this);
        } else {
            if (mListener != null) {
                mListener.onValidityChanged(false);
            }
        }
    }

    public interface ValidationListener {
        void onValidityChanged(boolean valid);
    }
}
