package unnamed

data class NearMeData(
  val nearMe: NearMe
) : Data2 {
  /**
   * Printed as Data(...), the same prefix used by the other Data2 types here.
   */
  override fun toString(): String = "Data(nearMe=$nearMe)"
}
