@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.reflect.KMutableProperty1
import kotlin.reflect.jvm.internal.impl.km.KmType

/**
 * Mutable property reference to the flags of a [KmType].
 */
object KmTypeFlagsProperty {
    /**
     * Writes through this reference change the flags of the KmType passed in.
     */
    val flagsProperty: KMutableProperty1<KmType, Int> = KmType::flags
}
