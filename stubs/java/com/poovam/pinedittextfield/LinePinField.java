// Stand-in for com.poovam:pin-edittext-field (not served): an EditText for a PIN of a fixed
// number of digits (numeric password input), 4 unless the layout sets android:maxLength;
// drawn as a plain EditText.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

public class LinePinField extends AppCompatEditText {
    private static final int DEFAULT_NUMBER_OF_FIELDS = 4;

    public LinePinField(Context context) {
        this(context, null);
    }

    public LinePinField(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public LinePinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLength});
        int numberOfFields = values.getInt(0, DEFAULT_NUMBER_OF_FIELDS);
        values.recycle();
        // The platform style may already hold a general length limit: the PIN length replaces it.
        List<InputFilter> filters = new ArrayList<>();
        for (InputFilter filter : getFilters()) {
            if (!(filter instanceof InputFilter.LengthFilter)) {
                filters.add(filter);
            }
        }
        filters.add(new InputFilter.LengthFilter(numberOfFields));
        setFilters(filters.toArray(new InputFilter[0]));
    }
}
