/*
 * Wraps a class descriptor as a one-argument function whose result depends on kind: kinds 0 and 1
 * build reflection objects for its type parameters or supertypes, 2 tests a member's visibility
 * against the class, and any other kind looks the class up by class id.
 */
package unnamed

import kotlin.reflect.jvm.internal.KTypeParameterImpl
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawSubstitution
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.classId
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.types.DescriptorKType
import kotlin.reflect.jvm.internal.types.MutableCollectionKClass

// One function object for several lookups on a class descriptor, chosen by kind.
class DescriptorMapper(val descriptor: ClassDescriptor, val kind: Int) : Function1<Any?, Any?> {

    // The extra arguments are not used; this constructor selects the class-id lookup.
    constructor(
        descriptor: ClassDescriptor,
        substitution: RawSubstitution,
        type: SimpleType,
        attributes: JavaTypeAttributes,
    ) : this(descriptor, 3)

    override fun invoke(input: Any?): Any? {
        // Each branch casts the input to the type it expects, so a wrong input type throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val container = input as MutableCollectionKClass
                return descriptor.declaredTypeParameters.map { KTypeParameterImpl(container, it) }
            }
            1 -> {
                // The cast only checks the input's type; the supertypes come from the descriptor's
                // type constructor alone.
                input as MutableCollectionKClass
                return descriptor.typeConstructor.supertypes.map { DescriptorKType(it, null) }
            }
            2 -> {
                val member = input as CallableMemberDescriptor
                // Returns a Boolean: false when DescriptorVisibilities.e accepts the visibility,
                // otherwise true only when DescriptorVisibilities.c returns null for this member
                // and class.
                return if (!DescriptorVisibilities.e(member.visibility)) {
                    DescriptorVisibilities.c(DescriptorVisibilities.n, member, descriptor) == null
                } else {
                    false
                }
            }
            else -> {
                // Kind 3 from the secondary constructor, and any other unmatched kind, lands here;
                // a descriptor without a class id yields null.
                val refiner = input as KotlinTypeRefiner
                val id = descriptor.classId
                if (id != null) {
                    return refiner.findClassAcrossModuleDependencies(id)
                }
                return null
            }
        }
    }
}
