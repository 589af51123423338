/*
 * Text view whose constructors apply 7dp side and 2dp vertical padding plus a text color, and
 * which adds an int text-size overload.
 */
package com.zenvatro.net.baomobile.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.zenvatro.net.baomobile.core.Common;

public class ContentTextView extends TextView {
    public ContentTextView(Context context) {
        super(context);
        this.setPadding(Common.getRealDP(7, context), Common.getRealDP(2, context), Common.getRealDP(7, context), Common.getRealDP(2, context));
        this.setTextColor(Color.WHITE);
    }

    public ContentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setPadding(Common.getRealDP(7, context), Common.getRealDP(2, context), Common.getRealDP(7, context), Common.getRealDP(2, context));
        this.setTextColor(Color.WHITE);
    }

    public ContentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setPadding(Common.getRealDP(7, context), Common.getRealDP(2, context), Common.getRealDP(7, context), Common.getRealDP(2, context));
        this.setTextColor(Color.BLUE);
    }

    /**
     * An int argument resolves to this overload instead of setTextSize(float); the unit passed is
     * sp, so 16 means 16sp, scaled by the user's font-size setting.
     */
    public void setTextSize(int sp) {
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }
}
