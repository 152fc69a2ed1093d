package unnamed

data class PageInfo8 (
	val __typename: String,
	val pageInfoFragmentGQL: PageInfoFragment2
) {
	/**
	 * Prints "PageInfo" rather than the class name PageInfo8.
	 */
	override fun toString(): String =
		"PageInfo(__typename=$__typename, pageInfoFragmentGQL=$pageInfoFragmentGQL)"
}
