/*
 * Pairs a fixed collection of all supertypes with a replaceable list that starts as the single
 * entry ErrorUtils.d.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

class SupertypeHolder(val allSupertypes: Collection<KotlinType2>) {
    var supertypes: List<KotlinType2> = listOf(ErrorUtils.d)
}
