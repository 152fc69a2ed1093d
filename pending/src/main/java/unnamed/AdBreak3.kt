package unnamed

/**
 * Represents an ad break in video content.
 */
class AdBreak {

    constructor()

    /**
     * The unique identifier for this ad break.
     */
    lateinit var id: String

    /**
     * The list of ads associated with this ad break.
     */
    lateinit var ads: ArrayList<Any>

    /**
     * The position of this ad break.
     */
    var position: AdBreakPosition? = null

    /**
     * The scheduled time of this ad break.
     */
    var scheduleTime: Long? = null

    /**
     * The duration of content replaced by this ad break.
     */
    var replaceContentDuration: Long? = null

    /**
     * The type of tag used by this ad break.
     */
    var tagType: AdTagType? = null

    /**
     * The tag URL of this ad break, if any.
     */
    var tagUrl: String? = null

    /**
     * The fallback index of this ad break.
     */
    var fallbackIndex: Long = 0

    /**
     * Checks if this AdBreak is equals to the given object.
     *
     * @param other The object to compare this AdBreak to.
     * @return True if the objects are equal, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdBreak) return false
        if (fallbackIndex != other.fallbackIndex) return false
        // Reading the lateinit ads and id throws UninitializedPropertyAccessException until both
        // are set on both objects. ArrayList equality is element-wise and order-sensitive.
        if (ads != other.ads) return false
        if (id != other.id) return false
        if (position != other.position) return false
        if (scheduleTime != other.scheduleTime) return false
        if (replaceContentDuration != other.replaceContentDuration) return false
        if (tagType != other.tagType) return false
        if (tagUrl != other.tagUrl) return false

        return true
    }

    /**
     * Generates a hash code for this AdBreak.
     *
     * @return A hash code value for this AdBreak.
     */
    override fun hashCode(): Int {
        // Every field compared in equals is mixed in here, so equal objects hash equally. The
        // three always-null slots add nothing but still multiply by 31. Like equals, this throws
        // if id or ads is unset.
        var result = id.hashCode()
        result = 31 * result + ads.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result // slot of the offset, which is always null
        result = 31 * result + (scheduleTime?.hashCode() ?: 0)
        result = 31 * result + (replaceContentDuration?.hashCode() ?: 0)
        result = 31 * result // slot of the preload offset, which is always null
        result = 31 * result + (tagType?.hashCode() ?: 0)
        result = 31 * result + (tagUrl?.hashCode() ?: 0)
        result = 31 * result // slot of the persistent flag, which is always null
        result = 31 * result + fallbackIndex.hashCode()
        return result
    }

    /**
     * Returns a string representation of this AdBreak.
     *
     * @return Values of the instance variables as a string.
     */
    override fun toString(): String {
        // offset, preloadOffset and persistent are printed as fixed null, matching the empty slots
        // in hashCode.
        return "AdBreak(id=$id, ads=$ads, position=$position, offset=null, scheduleTime=$scheduleTime, replaceContentDuration=$replaceContentDuration, preloadOffset=null, tagType=$tagType, tagUrl=$tagUrl, persistent=null, fallbackIndex=$fallbackIndex)"
    }
}
