/*
 * Bound function reference that, when called with a KotlinTypeRefiner, builds an a15 from its
 * bound receiver and that refiner.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class DeserializedClassRefinerFunction(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (KotlinTypeRefiner) -> a15 {

    override fun invoke(kotlinTypeRefiner: KotlinTypeRefiner): a15 {
        // The receiver is the boundReceiver given at construction and must be a
        // DeserializedClassDescriptor, or this cast throws on each call.
        return a15(receiver as DeserializedClassDescriptor, kotlinTypeRefiner)
    }
}
