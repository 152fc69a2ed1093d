package unnamed

data class ImageInfo2(
	val __typename: String,
	val imageFragmentGQL: ImageFragment?
) {
	/**
	 * Prints the name Image, not ImageInfo2; the fragment may print null.
	 */
	override fun toString(): String =
		"Image(__typename=${__typename}, imageFragmentGQL=${imageFragmentGQL})"
}
