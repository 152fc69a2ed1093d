/*
 * Holds one announcement's nine fields and gives them value equality. equals compares every field,
 * and hashCode folds the same fields with factor 31, with null fields counting as 0, so equal
 * objects always hash alike. A new field must be added to equals, hashCode and toString together.
 */
package unnamed

class NetworkAnnouncement(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val announcementLink: String?,
    val buttonLabel: String?,
    val published: Boolean,
    val publishedAt: String,
    val image: AnnouncementImage?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any object that is not a NetworkAnnouncement is unequal, even one holding the same
        // values.
        if (other !is NetworkAnnouncement) return false

        // The first mismatching field returns false, so the order of these checks never changes
        // the result.
        if (id != other.id) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (description != other.description) return false
        if (announcementLink != other.announcementLink) return false
        if (buttonLabel != other.buttonLabel) return false
        if (published != other.published) return false
        if (publishedAt != other.publishedAt) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null title adds 0. With only id set, for example, this step gives 31 * id.hashCode().
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (announcementLink?.hashCode() ?: 0)
        result = 31 * result + (buttonLabel?.hashCode() ?: 0)
        result = 31 * result + published.hashCode()
        result = 31 * result + publishedAt.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text starts with NetworkAnnouncementsFragment and labels published as isPublished,
        // so logs show those words rather than the class and field names.
        return "NetworkAnnouncementsFragment(id=$id, title=$title, subtitle=$subtitle, description=$description, announcementLink=$announcementLink, buttonLabel=$buttonLabel, isPublished=$published, publishedAt=$publishedAt, image=$image)"
    }
}
