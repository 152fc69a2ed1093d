/*
 * Maps AuthorRef to and from an object with the string fields id and name, both handled by mh.a.
 */
package unnamed

object IdNameAdapter : fh<AuthorRef> {
    val RESPONSE_NAMES = yz2.k(arrayOf("id", "name"))

    override fun b(reader: oka, customScalarAdapters: n94): AuthorRef {
        var id: String? = null
        var name: String? = null
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> id = mh.a.b(reader, customScalarAdapters) as String?
                1 -> name = mh.a.b(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        // Fields may arrive in either order because each is matched by its index. If either is
        // absent, the !! throws NullPointerException.
        return AuthorRef(id = id!!, name = name!!)
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: AuthorRef) {
        writer.Z("id")
        mh.a.a(writer, customScalarAdapters, value.id)
        writer.Z("name")
        mh.a.a(writer, customScalarAdapters, value.name)
    }
}
