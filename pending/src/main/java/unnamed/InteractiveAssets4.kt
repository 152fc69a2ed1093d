/*
 * Pairs a type name with an InteractiveAsset and compares instances by value. equals, hashCode and
 * toString all read the two fields, which are fixed once construction ends.
 */
package unnamed

class InteractiveAssets4(
    val __typename: String,
    interactiveAssetsFields: InteractiveAsset
) {
    val interactiveAssetsFields: InteractiveAsset
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InteractiveAssets4) return false
        val that: InteractiveAssets4 = other
        if (this.__typename != that.__typename) return false
        if (this.interactiveAssetsFields != that.interactiveAssetsFields) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = this.__typename.hashCode()
        result = result * 31 + this.interactiveAssetsFields.hashCode()
        return result
    }

    override fun toString(): String {
        return "InteractiveAssets(__typename=" + this.__typename + ", interactiveAssetsFields=" + this.interactiveAssetsFields + ")"
    }

    /**
     * Assigns the property that is declared without an initializer. equals, hashCode and toString
     * rely on this assignment having run.
     */
    init {
        this.interactiveAssetsFields = interactiveAssetsFields
    }
}
