/*
 * Wraps one PossibleTypes element. Two wrappers are equal when their elements are equal, and
 * hashing uses the element's possibleTypes value.
 */
package unnamed

class ElementWrapper(val element: PossibleTypes) : BelmetorHelper2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ElementWrapper && element == other.element
    }

    override fun hashCode(): Int {
        return element.possibleTypes.hashCode()
    }

    override fun toString() = "Element(value=$element)"
}
