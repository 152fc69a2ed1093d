/*
 * Wraps a NearMeLocation as operation data and prints itself under the label Data.
 */
package unnamed

public data class NearMeInput(
  public val nearMe: NearMeLocation,
) : Operation.Data {
  override fun toString(): String = "Data(nearMe=$nearMe)"
}
