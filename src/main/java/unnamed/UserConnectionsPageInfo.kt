package unnamed

data class UserConnectionsPageInfo (
	val __typename: String,
	val pageInfoFragmentGQL: PageInfoFragment2
) {
	/**
	 * Prints "PageInfo" rather than the class name UserConnectionsPageInfo.
	 */
	override fun toString(): String =
		"PageInfo(__typename=$__typename, pageInfoFragmentGQL=$pageInfoFragmentGQL)"
}
