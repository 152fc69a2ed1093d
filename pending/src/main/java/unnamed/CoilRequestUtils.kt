/*
 * Extension functions that attach settings to image requests: setTransformations stores the
 * transformation list under TransformationsKey and a text key under "coil#transformations", while
 * the two install functions put b44(200) under v2a.a.
 */
package unnamed

import kotlin.collections.emptyList

object CoilRequestUtils {
    val TransformationsKey = lml(emptyList<vbk>(), 15)

    val DecoderPoolKey = lml(ski(o55(4096), o55(4096)), 15)

    val FalseKey = lml(false, 15)

    val TrueKey = lml(true, 15)

    fun k2a.setTransformations(vararg transformations: vbk) {
        val list = transformations.asList()
        val extras = c().a
        val value = dfb.T(list)
        if (value != null) {
            extras.put(TransformationsKey, value)
        } else {
            extras.remove(TransformationsKey)
        }
        var index = 0
        // Each entry gets its 1-based position as a prefix, so transformations A and B give "1:A,
        // 2:B", and an empty list gives an empty string.
        val cacheKey: String? = list.joinToString { "${++index}:$it" }
        if (cacheKey != null) {
            d().put("coil#transformations", cacheKey)
        } else {
            d().remove("coil#transformations")
        }
    }

    fun k2a.installCache() {
        c().a.put(v2a.a, b44(200))
    }

    fun vc0.installRequestCache() {
        (k as q37).a.put(v2a.a, b44(200))
    }
}
