/*
 * Holds one AnnouncementsByNetworkId value as Data, and toString prints it under the label Data.
 */
package unnamed

data class AnnouncementsData(
    val announcementsByNetworkId: AnnouncementsByNetworkId
) : Data {

    override fun toString(): String = "Data(announcementsByNetworkId=$announcementsByNetworkId)"
}
