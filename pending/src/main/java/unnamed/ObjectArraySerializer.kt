/*
 * Serializes Array<E> through the collection-serializer base, collecting decoded elements in an
 * ArrayList builder and turning that builder into a typed array at the end. Decoding places
 * elements with insertElement at their given indexes, and toResultArray then creates an array of
 * elementClass's runtime type, which is needed because the element type of a generic array is
 * erased.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
internal class ObjectArraySerializer<E : Any>(
    private val elementClass: KClass<E>,
    eSerializer: KSerializer<E>
) : CollectionSerializer<E, Array<E>, ArrayList<E>>(eSerializer) {
    override val descriptor: SerialDescriptor = ArrayClassDescriptor(eSerializer.descriptor, 0)

    override fun builder(): ArrayList<E> = ArrayList()
    override fun builderSize(builder: ArrayList<E>): Int = builder.size
    override fun builderCapacity(builder: ArrayList<E>, capacity: Int) { builder.ensureCapacity(capacity) }
    override fun Array<E>.iterator(): Iterator<E> = iterator()
    override fun Array<E>.collectionSize(): Int = size

    // Always fails with a NullPointerException.
    override fun Array<E>.toBuilderUnsupported(): ArrayList<E> {
        ArrayUtils2.asList(null)
        throw NullPointerException()
    }

    override fun ArrayList<E>.toResultArray(): Array<E> {
        // For example, an ArrayList of three Strings yields a new String[3], and toArray fills it
        // in place because its size already matches.
        val result = java.lang.reflect.Array.newInstance(elementClass.java, size) as Array<E>
        val array = toArray(result)
        return array
    }

    override fun insertElement(builder: ArrayList<E>, index: Int, element: E) {
        builder.add(index, element)
    }

}
