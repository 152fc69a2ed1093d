/*
 * Pairs a __typename with ResourceFields; toString labels it OnResource.
 */
package unnamed

data class OnResource2(
    val __typename: String,
    val resourceFields: ResourceFields,
) {
    override fun toString(): String = "OnResource(__typename=$__typename, resourceFields=$resourceFields)"
}
