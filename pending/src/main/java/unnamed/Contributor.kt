/*
 * Holds a single name, compared by value, so two instances with the same name are equal and hash
 * alike; its toString text starts with the same prefix as Author5's.
 */
package unnamed

class Contributor(val name: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another Contributor can be equal, so an Author5 with the same name never matches.
        if (other !is Contributor) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = StringUtils4.appendValueAndClose(
        ')',
        name,
        StringBuilder().append("Author(name="),
    )
}
