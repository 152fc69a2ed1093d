/*
 * Holds a single URL. Equality, hash code and text form depend on that string alone, so two assets
 * with the same URL are equal and print as WordmarkAsset(url=...).
 */
package unnamed

public data class WordmarkAsset(
    public val url: String,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is WordmarkAsset) return false

        if (this.url != other.url) return false

        return true
    }

    public override fun hashCode(): Int = url.hashCode()

    public override fun toString(): String {
        val result = StringBuilder()
        result.append("WordmarkAsset(")
        result.append("url=")
        result.append(this.url)
        result.append(")")
        return result.toString()
    }
}
