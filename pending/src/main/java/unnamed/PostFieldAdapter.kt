/*
 * Reads and writes PostData2, whose only field is post, delegating the field to
 * CommentsCountAdapter wrapped by mh.c and mh.b.
 */
package unnamed

internal object PostFieldAdapter : fh<PostData2> {
    override fun b(reader: oka, customScalarAdapters: n94): PostData2 {
        var post: CommentsCountData? = null
        while(true) {
            // Index 0 reads post, and any other index ends the loop, so post stays null if it
            // never matches.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> {
                    post = mh.b(mh.c(CommentsCountAdapter, false)).b(reader, customScalarAdapters)
                }
                else -> break
            }
        }

        return PostData2(
            post = post
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: PostData2) {
        // The field name is written before its value, in that order.
        writer.Z("post")
        mh.b(mh.c(CommentsCountAdapter, false)).a(writer, customScalarAdapters, value.post)
    }

    private val RESPONSE_NAMES = listOf("post")
}
