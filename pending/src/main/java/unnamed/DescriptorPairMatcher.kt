/*
 * A two-argument predicate that is true only when the first argument equals firstDescriptor and
 * the second equals secondDescriptor, in that order. The DescriptorEquivalenceForOverrides
 * reference plays no part in the result.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides

class DescriptorPairMatcher(
    val firstDescriptor: CallableDescriptor,
    val secondDescriptor: CallableDescriptor
) : Function2<DeclarationDescriptor?, DeclarationDescriptor?, Boolean> {

    override fun invoke(first: DeclarationDescriptor?, second: DeclarationDescriptor?): Boolean {
        @Suppress("UNUSED_VARIABLE")
        val equivalence = DescriptorEquivalenceForOverrides
        // Swapped arguments give false, and so does a null argument.
        return first == firstDescriptor && second == secondDescriptor
    }
}
