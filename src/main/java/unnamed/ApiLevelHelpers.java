package unnamed;

import android.graphics.Insets;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.os.Binder;
import android.os.Trace;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

/**
 * Thin wrappers around newer platform methods; callers must check the device API level before
 * calling, because older devices lack these methods.
 */
public abstract class ApiLevelHelpers {
    public static void noOpStub() {
    }

    public static void noOpStubTwo() {
    }

    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    public static void disableNavigationBarContrast(Window window) {
        // Stops the system from adding its own contrast scrim behind a transparent navigation bar.
        window.setNavigationBarContrastEnforced(false);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        // Mandatory gesture insets are a subset of system gesture insets; they are set separately.
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * Pair with endAsyncTrace using the same name and cookie; the cookie tells overlapping
     * sections apart.
     */
    public static void beginAsyncTrace(int cookie, String sectionName) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void endAsyncTrace(int cookie, String sectionName) {
        Trace.endAsyncSection(sectionName, cookie);
    }

    /**
     * System fonts for these language tags are tried only after all custom fallbacks added before.
     */
    public static void setSystemFallback(Typeface.CustomFallbackBuilder builder, String languageTags) {
        builder.setSystemFallback(languageTags);
    }

    public static void addCustomFallback(Typeface.CustomFallbackBuilder builder, FontFamily family) {
        builder.addCustomFallback(family);
    }

    public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(FontFamily family) {
        return new Typeface.CustomFallbackBuilder(family);
    }

    public static FontFamily.Builder createFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static Binder createRearDisplayBinder() {
        // The descriptor string names the interface that this Binder token identifies.
        return new Binder("WINDOW_AREA_REAR_DISPLAY");
    }
}
