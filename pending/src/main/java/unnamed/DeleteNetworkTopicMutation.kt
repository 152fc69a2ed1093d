/*
 * A GraphQL mutation operation that deletes one topic by id. queryDocument supplies the mutation
 * text, serializeVariables writes the topicId variable that text declares, and adapter supplies
 * the reader for the response; instances compare and hash by topicId alone.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class DeleteNetworkTopicMutation(val topicId: String) : Operation3 {

    override fun adapter(): ResponseAdapter4 {
        return mh.c(
            DeleteTopicDataAdapter, 
            false
        )
    }

    override fun queryDocument(): String {
        return "mutation DeleteNetworkTopic(\$topicId: UUID4!) { deleteTopic(id: \$topicId) { __typename ...networkDetailsTopicFragmentGQL } }  fragment networkDetailsTopicFragmentGQL on Topic { id formattedTitle insertedAt postsCount topicType lastAction { avatar } }"
    }

    /**
     * The key written must match the $topicId variable in queryDocument; the value then goes to
     * toJson on the object customScalarAdapters.f gives for Uuids.uuid4, in line with the UUID4!
     * type declared there.
     */
    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: n94) {
        writer.name("topicId")
        customScalarAdapters.f(Uuids.uuid4).toJson(writer, customScalarAdapters, this.topicId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteNetworkTopicMutation) return false
        if (topicId != other.topicId) return false
        return true
    }

    override fun hashCode(): Int {
        return topicId.hashCode()
    }

    override fun id(): String {
        return "138ff85056915d4a9912d79e9f9e8319413ec5029a6356b2f1320815a9a6b5f8"
    }

    override fun name(): String {
        return "DeleteNetworkTopic"
    }

    override fun toString(): String {
        return "DeleteNetworkTopicMutation(topicId=$topicId)"
    }
}
