/*
 * Describes the paginated chat users GraphQL query: its variables, its fixed identifier and
 * operation text, and the adapter that parses the response data. Apollo calls serializeVariables
 * to build the request and adapter() to read the reply.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query

data class GetChatUsersPaginatedQuery(
	val limit: Optional<Int?>,
	val cursor: Optional<String?>,
	val chatUsersOption: Optional<ChatUsersOptions?>,
	val searchKeyword: Optional<String?>
) : Query<ChatUsersQueryData> {
	override fun id(): String = "c9a83cbf2e882241463372b788c7079f20091263dee98997c317161a1502c9e5"

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = "GetChatUsersPaginated"

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		// Only variables that were given a value are written
		if (limit is Optional.Present) {
			// Present(null) still writes the name with an explicit JSON null, while Absent writes
			// nothing.
			writer.name("limit")
			Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, limit)
		}
		if (cursor is Optional.Present) {
			writer.name("cursor")
			Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, cursor)
		}
		// When chatUsersOption or searchKeyword is absent, the defaults declared in
		// OPERATION_DOCUMENT apply on the server instead.
		if (chatUsersOption is Optional.Present) {
			writer.name("chatUsersOption")
			Adapters.present(Adapters.nullable(EnumAdapters.chatUsersOptionsAdapter))
				.toJson(writer, customScalarAdapters, chatUsersOption)
		}
		if (searchKeyword is Optional.Present) {
			writer.name("searchKeyword")
			Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, searchKeyword)
		}
	}

	override fun adapter(): Adapter<ChatUsersQueryData> = Adapters.obj(ChatUsersQueryAdapter, false)

	companion object {
		// ${'$'} yields a literal dollar sign, so the text reads as GraphQL variables rather than
		// Kotlin templates; limit feeds first and cursor feeds after.
		const val OPERATION_DOCUMENT: String =
				"query GetChatUsersPaginated(${'$'}limit: Int, ${'$'}cursor: String, ${'$'}chatUsersOption: ChatUsersOptions = ALL , ${'$'}searchKeyword: String = \"\" ) " +
				"{ getChatUsers(first: ${'$'}limit, after: ${'$'}cursor, search: ${'$'}searchKeyword, chatUsersOption: ${'$'}chatUsersOption) " +
				"{ edges { node { status firstName avatar lastName auth0UserId primaryStatus } } pageInfo { hasPreviousPage endCursor hasNextPage } } }"
	}
}
