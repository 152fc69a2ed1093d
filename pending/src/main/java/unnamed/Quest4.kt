/*
 * Holds one quest record as twelve read-only properties; as a data class it gets equals, hashCode,
 * copy and componentN functions built from all of them, while toString is written out by hand
 * below.
 */
package unnamed

/**
 * Only wordmarkAsset and headshotCoverAsset accept null; every other constructor argument must be
 * supplied non-null.
 */
public data class Quest4(
  public val id: String,
  public val name: String,
  public val type: String,
  public val coverAsset: CoverAsset34,
  public val authors: ArrayList<*>,
  public val settings: CourseSettings,
  public val enrollmentsCount: Int,
  public val owned: Boolean,
  public val language: String,
  public val wordmarkAsset: DetailsQuestWordmarkAsset?,
  public val headshotCoverAsset: HeadshotCoverAsset?,
  public val userProgress: UserProgress5,
) {
  /**
   * Prints the name "Quest" rather than Quest4. The element type of authors is unchecked, being
   * ArrayList<*>.
   */
  override fun toString(): String =
      "Quest(id=" + id + ", name=" + name + ", type=" + type + ", coverAsset=" + coverAsset + ", authors=" +
          authors + ", settings=" + settings + ", enrollmentsCount=" + enrollmentsCount + ", owned=" + owned +
          ", language=" + language + ", wordmarkAsset=" + wordmarkAsset + ", headshotCoverAsset=" +
          headshotCoverAsset + ", userProgress=" + userProgress + ")"
}
