/*
 * Image view that always gets 15dp left and right and 2dp top and bottom padding, in pixels for
 * the device's density.
 */
package com.zenvatro.net.baomobile.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zenvatro.net.baomobile.core.Common;

public class ContentImageView extends ImageView {
    public ContentImageView(Context context) {
        super(context);
        // Every constructor repeats the padding because inflation and code may call any of them.
        this.setPadding(Common.getRealDP(15,context),Common.getRealDP(2,context),Common.getRealDP(15,context),Common.getRealDP(2,context));
    }

    public ContentImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setPadding(Common.getRealDP(15,context),Common.getRealDP(2,context),Common.getRealDP(15,context),Common.getRealDP(2,context));
    }

    public ContentImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setPadding(Common.getRealDP(15,context),Common.getRealDP(2,context),Common.getRealDP(15,context),Common.getRealDP(2,context));
    }
}
