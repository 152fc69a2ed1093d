/*
 * Wraps a url as a value whose hand-written equals, hashCode and toString rest only on that url.
 * Two instances with the same url are therefore interchangeable as keys. toString uses the label
 * CoverAsset.
 */
package unnamed

data class CoverAsset26(val url: String){
    override fun equals(other: Any?): Boolean {
        if (this === other){
            return true
        }
        if (other !is CoverAsset26){
            return false
        }
        if (this.url != other.url) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.url.hashCode()

    }

    override fun toString(): String {
        val builder = StringBuilder("CoverAsset(url=")
        builder.append(this.url)
        builder.append(')')
        return builder.toString()

    }
}
