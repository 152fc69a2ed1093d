/*
 * Holds a country's optional id and name, with equality and hashing over both fields.
 */
package unnamed

class CountryInfo(
    val id: Int?,
    val name: String?,
) {
    override fun toString(): String {
        return "Country(id=$id, name=$name)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryInfo) return false
        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id or name adds 0, so a country with both null hashes to 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }
}
