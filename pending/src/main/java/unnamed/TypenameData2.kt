/*
 * A data class pairing a type name with an announcements fragment.
 */
package unnamed

data class TypenameData2(
	val __typename: String,
	val networkAnnouncementsFragment: NetworkAnnouncementsFragment
) {
	/**
	 * The text is labelled "Announcement" rather than the class name.
	 */
	override fun toString(): String =
		"Announcement(__typename=$__typename, networkAnnouncementsFragment=$networkAnnouncementsFragment)"
}
