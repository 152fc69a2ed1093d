/*
 * Holds five nullable fields whose equality and hash cover all of them, so two snapshots match
 * only when each field is equal or both are null.
 */
package unnamed

class EquatableSnapshot(val preference: ResultMapper?, val scalingRefType: RequestScale?, val scalingType: Precision?, val trackingRefType: ScaleType?, val receivePrivacyReceipts: Boolean?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EquatableSnapshot) return false

        return this.preference == other.preference && this.scalingRefType == other.scalingRefType && this.scalingType == other.scalingType && this.trackingRefType == other.trackingRefType && this.receivePrivacyReceipts == other.receivePrivacyReceipts
    }

    /**
     * Only the compared fields feed in, so equal snapshots give equal hashes; null fields count as
     * 0, so an all-null snapshot hashes to 0.
     */
    override fun hashCode(): Int {
        // multipliers are powers of 31
        var result = 0L
        result = 31 * result + (this.preference?.hashCode() ?: 0)
        result = 31 * result + (this.scalingRefType?.hashCode() ?: 0)
        result = 28629151 * result + (this.scalingType?.hashCode() ?: 0)
        result = 31 * result + (this.trackingRefType?.hashCode() ?: 0)
        result = 961 * result + (this.receivePrivacyReceipts?.hashCode() ?: 0)
        // Example: with only receivePrivacyReceipts = true, result is 1231, then 923521 * 1231 =
        // 1136854351.
        return (923521 * result).toInt()
    }
}
