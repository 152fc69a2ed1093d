package unnamed

data class Release2(
  val __typename: String,
  val releaseFragment: ReleaseFragment,
) {
  /**
   * Prints "Release", not "Release2".
   */
  override fun toString(): String =
      "Release(__typename=$__typename, releaseFragment=$releaseFragment)"
}
