package unnamed

data class JobTitlesQuery(
    val first: gc4,
    val keyword: gc4,
) : ztf {
    /** Adapter for the query's response data. */
    override fun a(): u0e {
        return mh.c(JobTitlesDataAdapter.INSTANCE, false)
    }

    /** The GraphQL document of the query. */
    override fun b(): String =
        "query jobTitles(\$first: Int = 100 , \$keyword: String) { jobTitles(first: \$first, keyword: \$keyword) { edges { node { id name } } } }"

    /** Writes only the variables that are present. */
    override fun c(writer: tla, customScalarAdapters: n94) {
        // When first is not written, GraphQL uses the document's default of 100. An omitted
        // keyword arrives as null.
        if (this.first is e9e) {
            writer.Z("first")
            mh.d(mh.j).d(writer, customScalarAdapters, this.first)
        }

        if (this.keyword is e9e) {
            writer.Z("keyword")
            mh.d(mh.h).d(writer, customScalarAdapters, this.keyword)
        }
    }

    override fun id(): String = "fe04e545bdf62dd2389d1d2ddf101941d1f0c9c31ef555c6ad87c343fab425c4"

    override fun name(): String = "jobTitles"
}
