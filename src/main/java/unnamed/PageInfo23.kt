package unnamed

data class PageInfo23(
  val __typename: String,
  val pageInfoFragment: PageInfoFragment
) {
  /**
   * Prints the name PageInfo without the 23 suffix.
   */
  override fun toString(): String = "PageInfo(__typename=$__typename, pageInfoFragment=$pageInfoFragment)"
}
