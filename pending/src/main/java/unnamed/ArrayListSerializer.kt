/*
 * Serializes ArrayList values through the CollectionSerializer base, which calls these hooks:
 * create an empty builder, reserve capacity, insert each element at its index, then return the
 * builder itself as the result.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

internal class ArrayListSerializer<Element : Any>(element: KSerializer<Element>) :
    CollectionSerializer<Element, ArrayList<Element>, ArrayList<Element>>(element) {

    override val descriptor: SerialDescriptor = ListDescriptor(element.descriptor)

    override fun checkCapacity(builder: ArrayList<Element>, size: Int) {
        builder.ensureCapacity(size)
    }

    override fun ArrayList<Element>.builderSize(): Int = size

    override fun ArrayList<Element>.toResult(): ArrayList<Element> = this

    /**
     * Copies the incoming list, so filling the builder never changes the caller's list.
     */
    override fun ArrayList<Element>.toBuilder(): ArrayList<Element> = ArrayList(this)

    override fun builder(): ArrayList<Element> = arrayListOf()

    override fun ArrayList<Element>.insert(index: Int, element: Element) {
        add(index, element)
    }
}
