/*
 * Static one-call helpers for newer platform APIs. They set the locus ID, long-lived flag and
 * persons on a ShortcutInfo builder, create named RenderNodes, and register view-inspector
 * properties with a PropertyMapper. Each mapper helper returns the property ID the mapper assigns,
 * which the caller keeps in order to write the value later.
 */
package unnamed;

import android.app.Person;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public abstract class PropertyMapping {
    public static void applyLocusId(ShortcutInfo.Builder setLocusId, LocusId locusId) {
        setLocusId.setLocusId(locusId);
    }

    public static void applyLongLived(ShortcutInfo.Builder setLongLived, boolean value) {
        setLongLived.setLongLived(value);
    }

    public static void applyPersons(ShortcutInfo.Builder setPersons, Person[] value) {
        setPersons.setPersons(value);
    }

    /**
     * The string given to RenderNode is only a name used for debugging and does not change
     * rendering.
     */
    public static RenderNode createComposeRenderNode() {
        return new RenderNode("Compose");
    }

    public static RenderNode createEdgeEffectRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    /**
     * Some helpers pass a fixed android.R.attr ID, while others take the attribute ID from the
     * caller.
     */
    public static int mapImeOptions(PropertyMapper mapInt) {
        return mapInt.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static int mapIconifiedByDefault(PropertyMapper mapBoolean, int attrId) {
        return mapBoolean.mapBoolean("iconifiedByDefault", attrId);
    }

    public static int mapMaxWidth(PropertyMapper mapInt) {
        return mapInt.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    /**
     * The mapObject helpers register object-valued properties such as hints, tints and drawables,
     * while the mapInt and mapBoolean helpers register primitive ones.
     */
    public static int mapQueryHint(PropertyMapper mapObject, int attrId) {
        return mapObject.mapObject("queryHint", attrId);
    }

    public static int mapTextOff(PropertyMapper mapObject) {
        return mapObject.mapObject("textOff", android.R.attr.textOff);
    }

    public static int mapThumbTextPadding(PropertyMapper mapInt, int attrId) {
        return mapInt.mapInt("thumbTextPadding", attrId);
    }

    public static int mapThumbTint(PropertyMapper mapObject, int attrId) {
        return mapObject.mapObject("thumbTint", attrId);
    }

    public static int mapThumbTintMode(PropertyMapper mapObject, int attrId) {
        return mapObject.mapObject("thumbTintMode", attrId);
    }

    public static int mapTrack(PropertyMapper mapObject, int attrId) {
        return mapObject.mapObject("track", attrId);
    }

    public static int mapTrackTint(PropertyMapper mapObject, int attrId) {
        return mapObject.mapObject("trackTint", attrId);
    }

    public static int mapTrackTintMode(PropertyMapper mapObject, int attrId) {
        return mapObject.mapObject("trackTintMode", attrId);
    }
}
