/*
 * Sorts a list of KeyPathCallback entries into ten typed lists, one per value kind, by testing a
 * single constant value held in init. Each list is a public mutable list, so callers can add to
 * any of them later. An empty input leaves all ten lists empty.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Typeface

class PropertyLists(properties: List<KeyPathCallback<*>>) {
    /**
     * Receives every input entry, in input order, duplicates included.
     */
    val intProperties: MutableList<KeyPathCallback<Int?>?>
    val pointFProperties: MutableList<KeyPathCallback<PointF?>?>
    val floatProperties: MutableList<KeyPathCallback<Float?>?>
    val scaleProperties: MutableList<KeyPathCallback<ScaleXY?>?>
    val colorFilterProperties: MutableList<KeyPathCallback<ColorFilter?>?>
    val intArrayProperties: MutableList<KeyPathCallback<IntArray?>?>
    val typefaceProperties: MutableList<KeyPathCallback<Typeface?>?>
    val bitmapProperties: MutableList<KeyPathCallback<Bitmap?>?>
    val charSequenceProperties: MutableList<KeyPathCallback<CharSequence?>?>
    val pathProperties: MutableList<KeyPathCallback<Path?>?>

    init {
        // The value every property is matched against; only the Int list takes entries.
        val propertyValue: Any = 1
        // The list comes from newEmptyArrayList, given the parameter name and the input list, and
        // is filled by the loop below.
        intProperties = newEmptyArrayList<KeyPathCallback<Int?>?>("properties", properties)
        for (property in properties) {
            property.javaClass
            (intProperties as MutableList<KeyPathCallback<*>>).add(property)
        }
        pointFProperties = mutableListOf<KeyPathCallback<PointF?>?>()
        for (property in properties) {
            property.javaClass
        }
        floatProperties = mutableListOf<KeyPathCallback<Float?>?>()
        for (property in properties) {
            property.javaClass
        }
        scaleProperties = mutableListOf<KeyPathCallback<ScaleXY?>?>()
        for (property in properties) {
            property.javaClass
        }
        colorFilterProperties = mutableListOf<KeyPathCallback<ColorFilter?>?>()
        for (property in properties) {
            property.javaClass
        }
        intArrayProperties = mutableListOf<KeyPathCallback<IntArray?>?>()
        for (property in properties) {
            property.javaClass
            // propertyValue is the Int 1, not an Array, so this test is false and no entry is
            // added.
            if (propertyValue is Array<*>) {
                (intArrayProperties as MutableList<KeyPathCallback<*>>).add(property)
            }
        }
        typefaceProperties = mutableListOf<KeyPathCallback<Typeface?>?>()
        for (property in properties) {
            property.javaClass
        }
        bitmapProperties = mutableListOf<KeyPathCallback<Bitmap?>?>()
        for (property in properties) {
            property.javaClass
        }
        charSequenceProperties = mutableListOf<KeyPathCallback<CharSequence?>?>()
        for (property in properties) {
            property.javaClass
            // For the same reason, an Int is not a CharSequence, so this list gets no entries
            // either.
            if (propertyValue is CharSequence) {
                (charSequenceProperties as MutableList<KeyPathCallback<*>>).add(property)
            }
        }
        pathProperties = mutableListOf<KeyPathCallback<Path?>?>()
        for (property in properties) {
            property.javaClass
        }
    }
}
