/*
 * Reads and writes UpdatePostGql by taking __typename first, then rewinding and reading the post
 * fragment from the same object; __typename must be present, or the !! throws.
 */
package unnamed

object TypenameAdapter66 : fh<UpdatePostGql> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: oka, customScalarAdapters: n94): UpdatePostGql {
        var __typename: String? = null
        while (reader.l0(RESPONSE_NAMES) == 0) {
            __typename = mh.a.b(reader, customScalarAdapters)
        }
        // Rewinding lets PostAdapter read the fields the typename loop already consumed.
        reader.rewind()
        val postFragment: PostFragmentGQL = PostAdapter.fromJson(reader, customScalarAdapters)
        return UpdatePostGql(
            __typename = __typename!!,
            postFragment = postFragment
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: UpdatePostGql) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.__typename)
        PostAdapter.toJson(writer, customScalarAdapters, value.postFragment)
    }
}
