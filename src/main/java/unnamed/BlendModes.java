/*
 * Static helpers that call Android framework APIs directly. They return the ordinals of BlendMode
 * constants, switch on navigation bar contrast for a Window and build a ComposeShader with a
 * BlendMode. They also register view attributes with an inspector PropertyMapper, each helper
 * using a fixed property name and type.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.ComposeShader;
import android.graphics.Shader;
import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

public abstract class BlendModes {
    /**
     * ordinal() gives the constant's position within the BlendMode enum, not a separate framework
     * code, so each of these helpers returns an enum index.
     */
    public static int blendModePlus() {
        return BlendMode.PLUS.ordinal();
    }

    public static int blendModeSrcAtop() {
        return BlendMode.SRC_ATOP.ordinal();
    }

    public static int blendModeDstOut() {
        return BlendMode.DST_OUT.ordinal();
    }

    public static int blendModeDstIn() {
        return BlendMode.DST_IN.ordinal();
    }

    /**
     * Passing true asks the system to keep the navigation bar readable when the app requests a
     * transparent bar background.
     */
    public static void enforceNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static int blendModeSrcIn() {
        return BlendMode.SRC_IN.ordinal();
    }

    public static int blendModeXor() {
        return BlendMode.XOR.ordinal();
    }

    public static int blendModeSrcOver() {
        return BlendMode.SRC_OVER.ordinal();
    }

    /**
     * mapObject registers the named property for the given attribute id i and returns the property
     * id that later writes for this attribute must use.
     */
    public static int mapDrawableTintMode(PropertyMapper reader, int i) {
        return reader.mapObject("drawableTintMode", i);
    }

    public static int mapBackgroundTint(PropertyMapper reader, int i) {
        return reader.mapObject("backgroundTint", i);
    }

    public static ComposeShader createComposeShader(Shader shader0, Shader shader1, BlendMode mode) {
        return new ComposeShader(shader0, shader1, mode);
    }

    public static int mapBackgroundTintMode(PropertyMapper reader, int i) {
        return reader.mapObject("backgroundTintMode", i);
    }

    public static int mapDrawableTint(PropertyMapper reader, int i) {
        return reader.mapObject("drawableTint", i);
    }

    /**
     * Registered with mapInt, so values written for this id must be ints rather than objects.
     */
    public static int mapAutoSizeMaxTextSize(PropertyMapper reader, int i) {
        return reader.mapInt("autoSizeMaxTextSize", i);
    }

    /**
     * The inspector API uses this exception when an InspectionCompanion's properties are read
     * before mapProperties has run.
     */
    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static int blendModeDstAtop() {
        return BlendMode.DST_ATOP.ordinal();
    }

    public static int blendModeSrcOut() {
        return BlendMode.SRC_OUT.ordinal();
    }
}
