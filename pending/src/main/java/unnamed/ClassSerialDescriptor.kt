/*
 * Describes a class whose kind is EnumKind and whose element descriptors are built lazily by
 * ModeDescriptorFactory. Equality, hashing and text form come only from the serial name and
 * element names.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal class ClassSerialDescriptor(
    name: String,
    elementsCount: Int,
) : PluginGeneratedSerialDescriptor(name, null, elementsCount) {

    override val kind = EnumKind

    /**
     * Lazy, so the factory first runs on the first getElementDescriptor call, after construction
     * has finished and `this` can be handed over.
     */
    private val elementDescriptors: Array<SerialDescriptor> by lazy(
        ModeDescriptorFactory(
            elementsCount,
            name,
            this
        )
    )

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return elementDescriptors[index]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptor) return false
        // Any SerialDescriptor of kind EnumKind with the same serial name and element names counts
        // as equal, not just instances of this class.
        if (other.kind === EnumKind && serialName == other.serialName
            && SdkHelpers.getElementNames(this) == SdkHelpers.getElementNames(other)
        ) return true
        return false
    }

    override fun hashCode(): Int {
        var result = serialName.hashCode()
        // Folds each name yielded by DescriptorIterable(this, 1) into the hash, with a null name
        // adding 0, so the hash follows equals.
        result = 31 * result + DescriptorIterable(this, 1).fold(1) { hash, name ->
            31 * hash + (name?.hashCode() ?: 0)
        }
        return result
    }

    override fun toString(): String = DescriptorIterable(this, 1).joinToString(
        prefix = "$serialName(",
        separator = ", ",
        postfix = ")"
    )
}
