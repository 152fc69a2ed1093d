/*
 * Holds a nullable id and name, compared field by field and hashed as 31 times the id hash plus
 * the name hash; toString labels it Country.
 */
package unnamed

class CurrentCityCountry(
    val id: Int?,
    val name: String?,

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentCityCountry) return false
        if (id != other.id) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0 through Kotlin's nullable hashCode extension, just as a null name
        // adds 0.
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Country(id=$id, name=$name)"
    }

}
