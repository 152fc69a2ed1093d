/*
 * Author2 has value equality on name and id, a matching hashCode, and a readable toString.
 */
package unnamed

class Author2(val name: String, val id: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is Author2) return false

        if (name != other.name) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // This computes 31 * name.hashCode() + id.hashCode(), so objects that are equal under
        // equals always have the same hash.
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "Author(name=$name, id=$id)"
    }
}
