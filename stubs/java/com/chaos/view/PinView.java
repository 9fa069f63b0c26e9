/*
 * Stand-in for PinView (com.chaos.view), which the registry does not serve: the library draws a
 * box per digit of a code; here it is a plain one-line EditText for the code.
 */
package com.chaos.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {

    public PinView(Context context) {
        super(context);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
