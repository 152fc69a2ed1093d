/*
 * Pairs a country code with a name; equality and hashing use both.
 */
package unnamed

data class Badge6(
    val code: CountryCode,
    val name: String,
) {
    override fun hashCode(): Int = name.hashCode() * 31 + code.hashCode()

    override fun toString(): String = "Badge(name=$name, code=$code)"
}
