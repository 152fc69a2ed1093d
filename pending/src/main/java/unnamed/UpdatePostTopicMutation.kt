/*
 * Describes a GraphQL mutation that updates a post's topic. It supplies the operation name, a
 * fixed id and the full query text, including every fragment the selection uses. It writes its two
 * variables as JSON and returns the adapter that reads the response. Instances compare by id and
 * topicId, so two mutations with equal variables are equal and hash alike.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Optional

class UpdatePostTopicMutation : Operation3 {

	val id: String

	val topicId: Optional<Any?>

	override fun name(): String {
		return "UpdatePostTopic"
	}

	override fun id(): String {
		return "528692fd67ec0836c6e42fb561c74bb2588b7b9d3a4695a853b3571fdd818dd0"
	}

	override fun document(): String {
		return "mutation UpdatePostTopic(\$id: UUID4!, \$topicId: UUID4) { updatePost(id: \$id, topicId: \$topicId) { __typename ...postFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment postFragmentGQL on Post { id title pinned pin { expirationDate } pdfs { id size url filename } commentsCount myReaction reactionsCount reactionsTypesCounts { count reaction } text insertedAt images { __typename ...imageFragmentGQL } videos { duration height id thumbUrl url width } notifyUsers mentions { length offset user { id auth0UserId firstName lastName } } link { url image title description } isConnection topic { id title topicType postsCount } network { __typename ...networkFragmentGQL } user { id auth0UserId firstName email lastName avatar primaryStatus roles { badge { name code } name } adminNetworks { id } } }"
	}

	/**
	 * id is always written through the UUID4 custom scalar adapter. topicId is written only when
	 * Present, so an absent Optional leaves the field out entirely, while a Present null value
	 * goes through the nullable adapter.
	 */
	override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
		writer.name("id")
		customScalarAdapters.adapterFor(Uuids.uuid4).toJson(writer, customScalarAdapters, id)
		if (topicId is Present) {
			writer.name("topicId")
			Adapters.present(Adapters.nullable(customScalarAdapters.adapterFor(Uuids.uuid4))
			).toJson(writer, customScalarAdapters, topicId)
		}
	}

	override fun adapter(): ResponseAdapter4 {
		return Adapters.optional(UpdatePostMutationAdapter, false)
	}

	/**
	 * The constructor takes topicId before id, the reverse of the order used in serialization and
	 * toString.
	 */
	constructor(topicId: Optional<Any?>, id: String) {
		this.id = id
		this.topicId = topicId
	}


	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is UpdatePostTopicMutation) return false
		if (id != other.id) return false
		if (topicId != other.topicId) return false
		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		// Combines both fields with the usual 31 multiplier, matching the fields compared in
		// equals.
		result = 31 * result + topicId.hashCode()
		return result
	}

	override fun toString(): String {
		return "UpdatePostTopicMutation(id=$id, topicId=$topicId)"
	}
}
