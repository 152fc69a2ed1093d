package unnamed

data class GetEvePersonalizedPromptsQuery(
    val localDeviceNaiveDatetime: String
) : ztf {

    override fun a(): u0e {
        return mh.c(EvePersonalizedPromptsAdapter, false)
    }

    override fun b(): String =
        "query GetEvePersonalizedPrompts(\$localDeviceNaiveDatetime: NaiveDateTime!) { evePersonalizedPrompts(localDeviceNaiveDatetime: \$localDeviceNaiveDatetime) { prompt angle } }"

    override fun id(): String =
        "0e9f4fe7dd4306023615f83144a0bb33bf6440654563b80d1dfadc59469afaeb"

    override fun name(): String =
        "GetEvePersonalizedPrompts"

    /**
     * Writes the only declared variable. The name must match $localDeviceNaiveDatetime in the
     * query text above.
     */
    override fun c(writer: tla, customScalarAdapters: n94) {
        writer.Z("localDeviceNaiveDatetime")
        mh.g.a(writer, customScalarAdapters, localDeviceNaiveDatetime)
    }
}
