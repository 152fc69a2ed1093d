/*
 * Holds one page of announcement edges together with its paging info.
 */
package unnamed

data class AnnouncementsFragment2(
  val edges: List<AnnouncementsFragment1?>?,
  val pageInfo: AnnouncementsPageInfo,
) {
  override fun toString() = "AnnouncementsFragment(edges=" + this.edges + ", pageInfo=" + this.pageInfo + ")"
}
