/*
 * Describes the WebinarById GraphQL operation, which takes a webinar id and fetches that webinar
 * with its authors, video progress, linked quest and the user's signup. The client sends document
 * with the id variable from serializeVariables and decodes the reply through adapter.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class WebinarByIdQuery(val id: String) : GraphQLQuery {
    override fun adapter(): QueryAdapter<*> = Adapters.optional(WebinarByIdAdapter, false)

    override fun document(): String = 
        "query WebinarById(\$id: ID!) { webinar(id: \$id) { id title authors { name headline description portraitAsset { url } bannerAsset { url } } coverAsset { url } videoAsset { id duration userProgress { watchTime watchProgress } renditions(status: \"completed\", labels: [\"hls\"]) { id url status } } quest { id name description lessonsCount daysCount duration enrollmentsCount averageRating coverAsset { url } authors { name } outcomes { name } pages { type sections { info { title body } } } } mySignup { uuid hasShowedUp hasSawDropdown assetProgress { currentTime totalTime } } } }"

    override fun id(): String = "d9eb0a8b0fc159eaf9df1fb0a93242573dbd66eaa172dd39b74b477e9917b88c"
    override fun name(): String = "WebinarById"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("id")
        // The id is written as a plain string, although the document declares the variable as ID!.
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, id)
    }

    /**
     * Equality and hashCode depend only on id, so queries for the same webinar compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebinarByIdQuery) return false
        val typedFbl1 = other
        if (this.id != typedFbl1.id) return false
        return true
    }

    override fun hashCode(): Int = this.id?.hashCode() ?: 0
    override fun toString(): String = "WebinarByIdQuery(id=$id)"
}
