/*
 * Holds a GraphQL-style result pairing its __typename with an announcements fragment. Equality and
 * hashing use both fields, so two instances match only when the type name and the fragment are
 * equal. The hash mixes them with the usual multiply-by-31 step.
 */
package unnamed

  class AnnouncementsByNetworkId(
          val __typename: String,
          val announcementsFragment: AnnouncementsFragment2,
  )
{
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AnnouncementsByNetworkId) return false

    if (this.__typename != other.__typename) return false
    if (this.announcementsFragment != other.announcementsFragment) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + announcementsFragment.hashCode()
    return result
  }

  override fun toString(): String =
      "AnnouncementsByNetworkId(" +
        "__typename=" + __typename + ", " +
        "announcementsFragment=" + announcementsFragment +
        ")"
}
