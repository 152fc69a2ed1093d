/*
 * Static helpers for sizing, colour and drawable work and for window chrome. They compute bitmap
 * sample sizes from decoded bounds, convert between dp and pixels, darken colours and build
 * rounded, gradient, stroked and ripple backgrounds. They also read status bar and toolbar
 * heights, hide the keyboard, and set status bar colours and system UI flags. The ripple builders
 * combine a shape or stroke drawable with a pressed-state colour selector, and fall back to a
 * darkened fill colour when no ripple colour is given.
 */
package com.obdavex.core.util;

import com.obdavex.mva.core.utils.ResourceUtils;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorInt;

public final class ViewUtil {

    /**
     * Rounds each ratio of source size to requested size and uses the larger one. For example, a
     * 800x1000 image requested at 400x300 gives a width ratio of 2.0 → 2 and a height ratio of
     * 3.33 → 3, so the result is 3. When both ratios round to 1 or less, as with 1.4, the result
     * is 1, meaning no downsampling; a ratio of 1.6 already rounds to 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Ratio of raw height and width of image to the requested size
        double height, width;
        height = (double) options.outHeight / (double) reqHeight;
        width = (double) options.outWidth / (double) reqWidth;

        int inHeight = (int) Math.round(height);
        int inWidth = (int) Math.round(width);
        int inSampleSize;

        if (inHeight > 1 || inWidth > 1) {
            if (inHeight > inWidth) {
                inSampleSize = Math.max(inHeight, 2);
            } else {
                inSampleSize = Math.max(inWidth, 2);
            }
        } else {
            inSampleSize = 1;
        }

        return inSampleSize;
    }

    /**
     * With `inJustDecodeBounds` set, the decode only fills `outWidth` and `outHeight` and
     * allocates no pixel memory. Only the returned value reaches the caller, because the options
     * object is local.
     */
    public static int calculateSampleSize(Context context, int reqWidth, int reqHeight, int resId, Bitmap.Config scalePreferredConfig) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = scalePreferredConfig;
        BitmapFactory.decodeResource(context.getResources(), resId, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        return options.inSampleSize;
    }

    /**
     * A null activity counts as destroyed, as does one that is finishing but not yet destroyed, so
     * callers can skip UI work in both cases.
     */
    public static boolean checkIfActivityIsDestroyed(Activity activity) {

        if (activity == null) {
            return true;
        }

        boolean isDestroyed;
        boolean isFinishing;

        isFinishing = activity.isFinishing();
        isDestroyed = activity.isDestroyed();

        return isFinishing || isDestroyed;
    }

    /**
     * Scales the HSV value (brightness) by 0.75, so a value of 1.0 becomes 0.75 while hue and
     * saturation stay the same. Rebuilding the colour from HSV makes it fully opaque, so any alpha
     * in the input is lost.
     */
    public static int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.75f; // value component
        color = Color.HSVToColor(hsv);

        return color;
    }

    /**
     * Uses the given context's display metrics and returns an unrounded float; at density 2.0, 16
     * dp gives 32.0 px.
     */
    public static float dipToPixels(Context context, float dipValue) {
        Resources r = context.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, r.getDisplayMetrics());
    }

    /**
     * Uses the system display metrics instead of a context's, and rounds to the nearest pixel; at
     * density 1.5, 15 dp gives 22.5, which rounds to 23.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * A `ColorStateList` takes the first state set that matches. The empty set matches every
     * state, so it has to come after the pressed entry or the pressed colour would never show.
     */
    public static ColorStateList getPressedColorSelector(int normalColor, int pressedColor) {
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed}, // pressed
                        new int[]{} //default
                },
                new int[]{
                        pressedColor,
                        normalColor
                }
        );
    }

    public static int getScreenHeight() {
        return ResourceUtils.getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return ResourceUtils.getDisplayMetrics().widthPixels;
    }

    /**
     * The eight radii are an x and a y radius for each of the four corners, so every corner gets
     * the same rounding; the null inner rectangle leaves the shape solid.
     */
    private static Drawable getShapeDrawable(int color, int radius) {

        float[] outerRadius = {radius, radius, radius, radius, radius, radius, radius, radius};

        RoundRectShape rr;
        rr = new RoundRectShape(outerRadius, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(rr);
        shapeDrawable.getPaint().setColor(color);
        return shapeDrawable;
    }


    /**
     * The pressed state passes `pressedColor` as both gradient ends, so it draws a solid fill. The
     * wildcard entry matches any state and is added last so the pressed entry is checked first.
     */
    public static StateListDrawable getStateListDrawable(int normalColorStart, int normalColorEnd, int pressedColor, int cornerRadius) {

        StateListDrawable stateDrawable = new StateListDrawable();
        stateDrawable.addState(new int[]{android.R.attr.state_pressed},
                getShapeDrawable(pressedColor, pressedColor, cornerRadius));
        stateDrawable.addState(StateSet.WILD_CARD,
                getShapeDrawable(normalColorStart, normalColorEnd,cornerRadius));

        return stateDrawable;
    }

    /**
     * Both states share the corner radius and stroke and differ only in fill; the wildcard entry
     * is added last for the same first-match reason.
     */
    public static StateListDrawable getStateListStrokeDrawable(int normalColor, int pressedColor, int radius, int strokeColor, int strokeWidth) {

        StateListDrawable stateDrawable = new StateListDrawable();
        stateDrawable.addState(new int[]{android.R.attr.state_pressed},
                getStrokeDrawable(pressedColor, radius, strokeColor, strokeWidth));
        stateDrawable.addState(StateSet.WILD_CARD,
                getStrokeDrawable(normalColor, radius, strokeColor, strokeWidth));

        return stateDrawable;
    }

    /**
     * Looks up the platform dimension by name; if the lookup finds no id, it returns 0.
     */
    public static int getStatusBarHeight(Context context) {

        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private static Drawable getStrokeDrawable(int color, int radius, int strokeColor, int strokeWidth) {

        GradientDrawable gd = new GradientDrawable();
        gd.setColor(color);
        gd.setCornerRadius(radius);
        gd.setStroke(strokeWidth, strokeColor);
        return gd;
    }

    /**
     * Resolves the theme's `actionBarSize` attribute into pixels, and returns 0 when the theme
     * does not define it.
     */
    public static int getToolbarHeight(Context context) {

        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
        {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    /**
     * Uses the decor view's window token, so the keyboard is hidden whichever view has focus.
     * Failures such as a null activity are printed and swallowed.
     */
    public static void hideKeyboard(Activity activity) {

        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getWindow().getDecorView().getWindowToken(), 0
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Masks out the size bits of `screenLayout` and returns true only for the large and
     * extra-large size classes; normal and small screens return false.
     */
    public static boolean isLargeScreen(Context context) {

        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE ||
                (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * True on API 23 and above.
     */
    public static boolean isM() {

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * True on API 26 and above.
     */
    public static boolean isO() {

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Divides by the density ratio (`densityDpi` / 160) from the system metrics; at 480 dpi the
     * ratio is 3.0, so 90 px gives 30 dp.
     */
    public static float pxToDp(float pixel) {
        return pixel / ((float) Resources.getSystem().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Replaces all system UI flags with these two, so content lays out behind the status bar while
     * the bar stays visible.
     */
    public static void setActivityFullScreen(Window window, Context context) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Clearing the light-status-bar flag switches the status bar icons to light, for use on a dark
     * bar colour; below API 23 nothing changes.
     */
    public static void setDarkStatusBar(Activity activity, @ColorInt int statusBarColor) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(statusBarColor);
        }
    }

    /**
     * The status bar is made transparent before the layout flags are set, so content drawn behind
     * it shows through.
     */
    public static void setFullScreenActivity(Activity activity) {

        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        setStatusBarColor(activity, ResourceUtils.getColor(android.R.color.transparent));
        setActivityFullScreen(activity.getWindow(), activity);
    }

    /**
     * Sets the light-status-bar flag so the icons turn dark, and pairs it with a white bar; below
     * API 23 nothing changes.
     */
    public static void setLightStatusBar(Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    /**
     * A `rippleColor` of 0 means no ripple colour was given and uses `darkenColor(color)` instead,
     * so fully transparent black cannot be passed as the ripple colour. With no mask layer, the
     * ripple is clipped to the rounded shape. The ripple shows `pRippleColor` when pressed and
     * `normalColor` otherwise.
     */
    public static Drawable setShapeDrawable(int color, int rippleColor, int normalColor, int cornerRadius) {

        int pRippleColor = rippleColor == 0 ? darkenColor(color) : rippleColor;

        return new RippleDrawable(getPressedColorSelector(normalColor, pRippleColor), getShapeDrawable(color, cornerRadius), null);
    }

    /**
     * `FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS` must be set for the window to paint the status bar
     * colour. `FLAG_TRANSLUCENT_STATUS` is cleared because it would override that colour.
     */
    public static void setStatusBarColor(Activity activity, int color) {

        try {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same rule as `setShapeDrawable`: a `rippleColor` of 0 falls back to the darkened
     * fill colour. Here the ripple is clipped to the stroked rounded rectangle.
     */
    public static Drawable setStrokeDrawable(int color, int rippleColor, int normalColor, int radius, int strokeColor, int strokeWidth) {

        int pRippleColor = rippleColor == 0 ? darkenColor(color) : rippleColor;

        return new RippleDrawable(getPressedColorSelector(normalColor, pRippleColor), getStrokeDrawable(color, radius, strokeColor, strokeWidth), null);
    }

    /**
     * `SYSTEM_UI_FLAG_FULLSCREEN` hides the status bar. The flags are assigned, not combined, so
     * earlier flags such as the light-status-bar flag are cleared.
     */
    public static void setViewFullScreen(Activity activity) {

        View v = activity.getWindow().getDecorView();

        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN;
        v.setSystemUiVisibility(flags);
    }

    /**
     * Defaults the gradient to run from left (`colorStart`) to right (`colorEnd`).
     */
    private static Drawable getShapeDrawable(int colorStart, int colorEnd, int radius) {

        return getShapeDrawable(colorStart, colorEnd, radius, GradientDrawable.Orientation.LEFT_RIGHT);
    }

    /**
     * Defaults the gradient to left-to-right.
     */
    public static Drawable setShapeDrawable(int colorStart, int colorEnd, int rippleColor, int normalColor, int radius) {

        return setShapeDrawable(colorStart, colorEnd, rippleColor, normalColor, radius, GradientDrawable.Orientation.LEFT_RIGHT);
    }

    private static Drawable getShapeDrawable(int colorStart, int colorEnd, int radius, GradientDrawable.Orientation orientation) {

        GradientDrawable gradientDrawable = new GradientDrawable(orientation, new int[]{
                colorStart,
                colorEnd
        });
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    /**
     * When `rippleColor` is 0, the fallback ripple colour darkens only the starting gradient
     * colour.
     */
    public static Drawable setShapeDrawable(int colorStart, int colorEnd, int rippleColor, int normalColor, int radius, GradientDrawable.Orientation orientation) {

        int pRippleColor = rippleColor == 0 ? darkenColor(colorStart) : rippleColor;

        return new RippleDrawable(getPressedColorSelector(normalColor, pRippleColor), getShapeDrawable(colorStart, colorEnd, radius, orientation), null);
    }
}
