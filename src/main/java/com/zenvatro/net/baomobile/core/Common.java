/*
 * Static helpers and shared values for the app: okhttp request building, number checks, a lazily
 * created Gson, scaled placeholder drawables, dp-to-pixel conversion and URL-style slugs. The
 * screen and placeholder sizes are static fields assigned outside these methods. getPlaceHolder
 * depends on them, and its drawable stays cached until resetPlaceHolder clears it.
 */
package com.zenvatro.net.baomobile.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.google.gson.Gson;
import com.zenvatro.net.baomobile.R;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.Request;

public class Common {

    /**
     * Java defaults these to 0 until assigned; getPlaceHolder adds 20 to the width and 10 to the
     * height, so 0 gives a 20x10 pixel placeholder.
     */
    public static int placeHolderWidth;
    public static int placeHolderHeight;
    public static int screenWidth;
    public static int screenHeight;
    public static int screenWidthDp;


    /**
     * This method is used to build a request object for okhttp
     * @param url URL
     * @param tag For request tracking
     * @return the built request
     */
    public static Request buildRequest(String url, Object tag){
        return new Request.Builder().url(url).tag(tag).build();
    }
    /**
     * Double.parseDouble also accepts forms such as "NaN", "1e3" and " 12 " with surrounding
     * spaces, so all return true; null or "" throw and give false.
     */
    public static boolean isNum(String numstr) {
        try {
            Double.parseDouble(numstr);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static Gson gson;

    public static Gson getGsonInstance() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    private static Drawable placeHolder;
    private static Drawable placeHolder2;

    public static void resetPlaceHolder() {
        placeHolder = null;
        placeHolder2 = null;
    }

    /**
     * isReplace matters only when nothing is cached; later calls return the first drawable until
     * resetPlaceHolder runs.
     */
    public static Drawable getPlaceHolder(Context context,boolean isReplace) {
        if (placeHolder == null) {
            placeHolder = resizeImage(context.getApplicationContext(), isReplace ? R.drawable.place_holder_night : R.drawable.placeholder, placeHolderWidth + 20, placeHolderHeight + 10);
        }
        return placeHolder;
    }

    public static Drawable resizeImage(Context ctx, int resId, int w, int h) {
        // load the Bitmap from drawable folder
        Bitmap b = BitmapFactory.decodeResource(ctx.getResources(), resId);
        // resize
        Bitmap resizedBitmap = getResizedBitmap(b, h, w);
        // Create a Drawable and return
        return new BitmapDrawable(ctx.getResources(), resizedBitmap);
    }
    /**
     * Scales each axis on its own, with no aspect ratio kept: a 200x100 bitmap asked for 100x100
     * gets x scale 0.5 and y scale 1.0. Note that the height comes before the width.
     */
    public static Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();
// CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
// RESIZE THE BIT MAP
        matrix.postScale((float)newWidth/width, (float)newHeight/height);

// "RECREATE" THE NEW BITMAP
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
    }

    /**
     * On a density of 2.0, 15dp gives 30 pixels; Math.round turns fractional results like 7.5 into
     * 8.
     */
    public static int getRealDP(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    private static final Pattern NONLATIN = Pattern.compile("[^\\w-]");
    private static final Pattern WHITESPACE = Pattern.compile("[\\s]");

    /**
     * Example "Café Au Lait": spaces become "Café-Au-Lait", and NFD splits é into e plus a
     * combining accent. [^\w-] strips the accent because Java's \w here is only ASCII letters,
     * digits and underscore, and lowercasing gives "cafe-au-lait".
     */
    public static String toSlug(String input) {
        String nowhitespace = WHITESPACE.matcher(input).replaceAll("-");
        String normalized = Normalizer.normalize(nowhitespace, Normalizer.Form.NFD);
        String slug = NONLATIN.matcher(normalized).replaceAll("");
        return slug.toLowerCase(Locale.ENGLISH);
    }
}
