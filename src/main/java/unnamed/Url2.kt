/*
 * Holds a URL and its description; toString labels it Url.
 */
package unnamed

public data class Url2(
    public val description: String,
    public val url: String,
) {
    override fun toString(): String = "Url(description=$description, url=$url)"
}
