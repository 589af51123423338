/*
 * Exercises the Common helpers: request building, numeric checks, the shared Gson, the cached
 * placeholder image, bitmap resizing, dp conversion and slug making. The placeholder size and
 * cache are static, so that test resets them before and after.
 */
package com.zenvatro.net.baomobile.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.gson.Gson;
import com.zenvatro.net.baomobile.R;
import com.zenvatro.net.baomobile.model.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void buildRequestCarriesUrlAndTag() {
        Request request = Common.buildRequest("https://example.com/news?page=2", "news");
        assertEquals("https://example.com/news?page=2", request.url().toString());
        assertEquals("news", request.tag());
        // The empty catch is the passing path: a malformed URL must raise
        // IllegalArgumentException.
        try {
            Common.buildRequest("not a url", "news");
            fail("a malformed URL must be refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void isNumAcceptsWhatParseDoubleAccepts() {
        assertTrue(Common.isNum("12.5"));
        // Spaces around a number are allowed, and "NaN" counts as a number.
        assertTrue(Common.isNum(" 3 "));
        assertTrue(Common.isNum("1e3"));
        assertTrue(Common.isNum("NaN"));
        assertFalse(Common.isNum("abc"));
        assertFalse(Common.isNum(""));
        assertFalse(Common.isNum(null));
    }

    @Test
    public void gsonIsSharedAndRoundTripsAnEntry() {
        Gson gson = Common.getGsonInstance();
        // The same object comes back on each call, so every caller shares one configuration.
        assertSame(gson, Common.getGsonInstance());
        Entry entry = new Entry();
        entry.articleId = "42";
        // The non-ASCII title checks that the round trip keeps Unicode text intact.
        entry.title = "Phở Bò";
        Entry back = gson.fromJson(gson.toJson(entry), Entry.class);
        assertEquals("42", back.articleId);
        assertEquals("Phở Bò", back.title);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void placeHolderIsSizedAndCachedUntilReset() {
        Common.placeHolderWidth = 300;
        Common.placeHolderHeight = 200;
        // Reset after setting the size, so no drawable cached by an earlier test is returned.
        Common.resetPlaceHolder();
        Drawable day = Common.getPlaceHolder(context, false);
        Bitmap bitmap = ((BitmapDrawable) day).getBitmap();
        // From 300×200 the drawable comes out 20 wider and 10 taller, at 320×210.
        assertEquals(320, bitmap.getWidth());
        assertEquals(210, bitmap.getHeight());
        // Once a drawable is cached, the night flag is ignored and the same drawable is returned
        // until reset.
        assertSame(day, Common.getPlaceHolder(context, true));

        Common.resetPlaceHolder();
        Bitmap night = ((BitmapDrawable) Common.getPlaceHolder(context, true)).getBitmap();
        int nightColour = BitmapFactory.decodeResource(context.getResources(), R.drawable.place_holder_night).getPixel(0, 0);
        // The night bitmap's first pixel must match the night resource and differ from the day
        // bitmap's.
        assertEquals(nightColour, night.getPixel(0, 0));
        assertNotEquals(nightColour, bitmap.getPixel(0, 0));
        // Leaves the cache empty so later tests build their own drawable.
        Common.resetPlaceHolder();
    }

    @Test
    public void resizeIgnoresAspect() {
        // 100×50 becomes 200×200, because width and height are set independently with no
        // aspect-ratio fit.
        Bitmap bitmap = Common.getResizedBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888), 200, 200);
        assertEquals(200, bitmap.getWidth());
        assertEquals(200, bitmap.getHeight());
        Drawable drawable = Common.resizeImage(context, R.drawable.placeholder, 40, 30);
        assertEquals(40, ((BitmapDrawable) drawable).getBitmap().getWidth());
        assertEquals(30, ((BitmapDrawable) drawable).getBitmap().getHeight());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void realDpScalesByDensity() {
        // xhdpi has density 2, so 15 dp gives 30 px.
        assertEquals(30, Common.getRealDP(15, context));
    }

    @Test
    public void toSlugDropsMarksAndDStroke() {
        assertEquals("pho-bo", Common.toSlug("Phở Bò"));
        // Lowercase and capital D-stroke are dropped, not turned into d: "đĐng Đa" gives "ng" and
        // "a", joined by a hyphen.
        assertEquals("ng-a", Common.toSlug("đĐng Đa"));
    }
}
