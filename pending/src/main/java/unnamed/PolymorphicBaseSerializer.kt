/*
 * Polymorphic serializer for a base class whose descriptor is built lazily as an open polymorphic
 * kind and carries this serializer's annotations. The two-argument constructor sets annotations
 * after the primary constructor has run. Because the descriptor is built only on first access, any
 * annotations assigned before then end up in it.
 */
package unnamed

import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor

public class PolymorphicBaseSerializer : PolymorphicSerializerBase {

    public override val baseClass: KClass<*>
        get() = baseClassType

    public var annotations: List<Annotation> = emptyList()


    private val baseClassType: KClass<*>
    private val lazyDescriptor: Lazy<SerialDescriptor>

    @InternalSerializationApi
    public constructor(baseClass: KClass<*>) {
        baseClassType = baseClass
        // PUBLICATION lets racing threads each build a descriptor while keeping only the first
        // result. Annotations are copied when it is built, so later assignments do not reach it.
        lazyDescriptor = lazy(LazyThreadSafetyMode.PUBLICATION) {
            buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
                annotations = this@PolymorphicBaseSerializer.annotations
            }
        }
    }

    @InternalSerializationApi
    public constructor(baseClass: KClass<*>, classAnnotations: Array<Annotation>) : this(baseClass) {
        annotations = classAnnotations.asList()
    }

    override val descriptor: SerialDescriptor
        get() = lazyDescriptor.value

    override fun toString(): String =
        "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClassType)"
}
