/*
 * Holds a reusable reference to the flags property of KmPropertyAccessorAttributes, readable and
 * writable.
 */
package unnamed

import kotlin.reflect.KMutableProperty1
import kotlin.reflect.jvm.internal.impl.km.KmPropertyAccessorAttributes

object FlagsPropertyReference {

    val FLAGS: KMutableProperty1<KmPropertyAccessorAttributes, Int> =
        KmPropertyAccessorAttributes::flags

}
