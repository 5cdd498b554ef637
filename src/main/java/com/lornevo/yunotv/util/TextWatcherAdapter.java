/*
 * A base TextWatcher with empty beforeTextChanged and afterTextChanged methods. onTextChanged is
 * the one method subclasses must implement.
 */
package com.lornevo.yunotv.util;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
