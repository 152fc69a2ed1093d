package unnamed

data class GqlImage(
    val __typename: String,
    val imageFragmentGQL: ImageFragment,
) {
  /**
   * Prints the name Image rather than GqlImage.
   */
  override fun toString(): String {
    return "Image(__typename=$__typename, imageFragmentGQL=$imageFragmentGQL)"
  }
}
