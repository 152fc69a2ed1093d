/*
 * Holds one event node with hand-written value semantics. equals compares all twelve properties in
 * declaration order, hashCode folds the same twelve with multiplier 31, and toString prints them
 * under the label Node.
 */
package unnamed

public class Node17(
    public val title: String?,
    public val isFeature: Boolean,
    public val conferenceLink: String?,
    public val insertedAt: String,
    public val timezoneId: String?,
    public val endDate: String,
    public val id: String,
    public val startDate: String,
    public val currentUserStatus: String?,
    public val isNew: Boolean,
    public val images: ArrayList<Any?>,
    public val eventLocation: EventLocation?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Node17) return false

        if (title != other.title) return false
        if (isFeature != other.isFeature) return false
        if (conferenceLink != other.conferenceLink) return false
        if (insertedAt != other.insertedAt) return false
        if (timezoneId != other.timezoneId) return false
        if (endDate != other.endDate) return false
        if (id != other.id) return false
        if (startDate != other.startDate) return false
        if (currentUserStatus != other.currentUserStatus) return false
        if (isNew != other.isNew) return false
        // ArrayList equality compares elements in order, so the same images in a different order
        // make two nodes unequal.
        if (images != other.images) return false
        if (eventLocation != other.eventLocation) return false

        return true
    }

    override fun hashCode(): Int {
        // Nullable properties use Kotlin's nullable hashCode, which gives 0 for null, so a null
        // title starts result at 0. Each following step is 31 * result plus the next hash; for
        // example, 31*0 + 1231 = 1231 when isFeature is true.
        var result = title.hashCode()
        result = 31 * result + isFeature.hashCode()
        result = 31 * result + conferenceLink.hashCode()
        result = 31 * result + insertedAt.hashCode()
        result = 31 * result + timezoneId.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + currentUserStatus.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + eventLocation.hashCode()
        return result
    }

    /**
     * The label reads Node rather than Node17, so logged values show Node(...).
     */
    override fun toString(): String =
        "Node(" +
            "title=$title, " +
            "isFeature=$isFeature, " +
            "conferenceLink=$conferenceLink, " +
            "insertedAt=$insertedAt, " +
            "timezoneId=$timezoneId, " +
            "endDate=$endDate, " +
            "id=$id, " +
            "startDate=$startDate, " +
            "currentUserStatus=$currentUserStatus, " +
            "isNew=$isNew, " +
            "images=$images, " +
            "eventLocation=$eventLocation" +
            ")"
}
