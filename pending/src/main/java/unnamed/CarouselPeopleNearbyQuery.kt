/*
 * Defines the GraphQL operation for people near the current user: its name, a fixed id, the query
 * text, the result adapter, and how the optional cursor variable is written.
 */
package unnamed

/**
 * People nearby from the current user
 */
data class CarouselPeopleNearbyQuery(val cursor: gc4<Int>) : ztf {
    override fun a(): u0e = mh.c(NearMeAdapter2, false)
    override fun name(): String = "CarouselPeopleNearby"

    override fun id(): String = "580c3903bce934804727029245be0d7c1379536d4e071e90c3f4e6ab05252312"

    override fun b(): String = "query CarouselPeopleNearby(\$cursor: Int) { nearMe(first: \$cursor) { edges { node { id auth0UserId firstName lastName avatar primaryStatus currentCity { name adminDivisionName countryName } profession } } } }"

    override fun c(writer: tla, customScalarAdapters: n94) {
        // The cursor key is written only when cursor is an e9e; in every other case it is left out
        // of the variables.
        if (this.cursor is e9e) {
            writer.Z("cursor")
            mh
                .d(mh.j)
                .d(writer, customScalarAdapters, this.cursor)
        }
    }
}
