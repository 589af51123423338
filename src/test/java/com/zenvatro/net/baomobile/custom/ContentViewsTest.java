/*
 * Checks that ContentImageView and ContentTextView set fixed padding in every constructor,
 * overriding a 40dp padding given in attributes, and that the text view picks its colour by
 * constructor.
 */
package com.zenvatro.net.baomobile.custom;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ContentViewsTest {
    /**
     * The class runs at xhdpi, whose density of 2 every pixel value below depends on.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final AttributeSet padded =
            Robolectric.buildAttributeSet().addAttribute(android.R.attr.padding, "40dp").build();

    /**
     * Compares left and right against one value, and top and bottom against another.
     */
    private static void assertPadding(View view, int side, int vertical) {
        assertEquals(side, view.getPaddingLeft());
        assertEquals(vertical, view.getPaddingTop());
        assertEquals(side, view.getPaddingRight());
        assertEquals(vertical, view.getPaddingBottom());
    }

    @Test
    public void imageViewPaddingReplacesXml() {
        assertPadding(new ContentImageView(context), 30, 4);
        // The 40dp padding from the attributes would be 80 px, so seeing 30 and 4 shows that it is
        // replaced.
        assertPadding(new ContentImageView(context, padded), 30, 4);
        assertPadding(new ContentImageView(context, padded, 0), 30, 4);
    }

    @Test
    public void textViewPaddingAndColour() {
        ContentTextView plain = new ContentTextView(context);
        ContentTextView fromXml = new ContentTextView(context, padded);
        ContentTextView styled = new ContentTextView(context, padded, 0);
        assertPadding(plain, 14, 4);
        assertPadding(fromXml, 14, 4);
        assertPadding(styled, 14, 4);
        assertEquals(Color.WHITE, plain.getCurrentTextColor());
        assertEquals(Color.WHITE, fromXml.getCurrentTextColor());
        // Only the three-argument constructor gives blue text instead of white.
        assertEquals(Color.BLUE, styled.getCurrentTextColor());
    }

    @Test
    public void intTextSizeIsSp() {
        ContentTextView view = new ContentTextView(context);
        view.setTextSize(14);
        // An int size is read as sp: 14 × scaled density 2 = 28 px.
        assertEquals(28f, view.getTextSize(), 0.01f);
    }
}
