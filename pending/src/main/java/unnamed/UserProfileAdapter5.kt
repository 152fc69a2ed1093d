/*
 * Reads and writes UserNode2 as eight named fields in a fixed order. id goes through the custom
 * scalar adapter looked up for Uuids.uuid4, and auth0UserId through mh.a. currentCity goes through
 * PlaceAdapter wrapped by mh.c and mh.b, and the other five through mh.h. Reading loops on
 * reader.l0 against fieldNames and stops on any index outside 0 to 7. id and auth0UserId are
 * required; every other field may stay null.
 */
package unnamed

internal object UserProfileAdapter5 : fh<UserNode2> {

    /**
     * The index reader.l0 returns is a position in this list, so its order must match the when
     * branches in b.
     */
    private val fieldNames = listOf(
        "id",
        "auth0UserId",
        "firstName",
        "lastName",
        "avatar",
        "primaryStatus",
        "currentCity",
        "profession"
    )

    override fun a(writer: tla, customScalarAdapters: n94, value: UserNode2) {
        writer.Z("id")
        customScalarAdapters.f(Uuids.uuid4).a(writer, customScalarAdapters, value.id)

        writer.Z("auth0UserId")
        mh.a.a(writer, customScalarAdapters, value.auth0UserId)

        writer.Z("firstName")
        mh.h.a(writer, customScalarAdapters, value.firstName)

        writer.Z("lastName")
        mh.h.a(writer, customScalarAdapters, value.lastName)

        writer.Z("avatar")
        mh.h.a(writer, customScalarAdapters, value.avatar)

        writer.Z("primaryStatus")
        mh.h.a(writer, customScalarAdapters, value.primaryStatus)

        writer.Z("currentCity")
        // The same mh.b(mh.c(PlaceAdapter, false)) chain is built again in b; change both
        // together.
        mh.b(mh.c(PlaceAdapter, false)).a(writer, customScalarAdapters, value.currentCity)

        writer.Z("profession")
        mh.h.a(writer, customScalarAdapters, value.profession)
    }

    override fun b(reader: oka, customScalarAdapters: n94): UserNode2 {
        var id: String? = null
        var auth0UserId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var avatar: String? = null
        var primaryStatus: String? = null
        var currentCity: CurrentCity3? = null
        var profession: String? = null

        // Each pass reads one field. A name seen twice keeps the later value.
        while (true) {
            when (reader.l0(fieldNames)) {
                0 -> id = customScalarAdapters.f(Uuids.uuid4).b(reader, customScalarAdapters)
                1 -> auth0UserId = mh.a.b(reader, customScalarAdapters)
                2 -> firstName = mh.h.b(reader, customScalarAdapters)
                3 -> lastName = mh.h.b(reader, customScalarAdapters)
                4 -> avatar = mh.h.b(reader, customScalarAdapters)
                5 -> primaryStatus = mh.h.b(reader, customScalarAdapters)
                6 -> currentCity = mh.b(mh.c(PlaceAdapter, false)).b(reader, customScalarAdapters)
                7 -> profession = mh.h.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! throws NullPointerException when id or auth0UserId never appeared in the
        // response.
        return UserNode2(
            id = id!!,
            auth0UserId = auth0UserId!!,
            firstName = firstName,
            lastName = lastName,
            avatar = avatar,
            primaryStatus = primaryStatus,
            currentCity = currentCity,
            profession = profession
        )
    }
}
