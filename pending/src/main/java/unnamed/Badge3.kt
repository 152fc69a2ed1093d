/*
 * Pairs a country code with a name; toString labels it as Badge.
 */
package unnamed

public data class Badge3(
    val code: CountryCode,
    val name: String
) {
    override fun toString(): String = "Badge(code=$code, name=$name)"
}
