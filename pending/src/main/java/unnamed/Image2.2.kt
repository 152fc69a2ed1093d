package unnamed

data class Image2(
    val __typename: String,
    val imageFragmentGQL: ImageFragment?,
) {
    /**
     * The printed class name is "Image", not "Image2".
     */
    override fun toString(): String =
        "Image(__typename=$__typename, imageFragmentGQL=$imageFragmentGQL)"
}
