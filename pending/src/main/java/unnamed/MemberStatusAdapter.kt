/*
 * Converts a channel members invite between JSON and its model. Reading scans for __typename,
 * rewinds the reader, then hands the same object to the fragment adapter; writing emits __typename
 * followed by the fragment's id, status and user.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MemberStatusAdapter : Adapter<ChannelMembersQuery.Invite> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelMembersQuery.Invite {
		var __typename: String? = null
		while (true) {
			// selectName gives the index of the matching name in TYPENAME_FIELD_NAMES, so 0 means
			// "__typename"; any other result ends the scan.
			when (reader.selectName(TYPENAME_FIELD_NAMES)) {
				0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// The loop above consumed fields, so rewinding lets the fragment adapter read the object
		// from its start.
		reader.rewind()
		val fragment = ChannelMembersFragmentAdapter.fromJson(
			reader = reader,
			customScalarAdapters = customScalarAdapters
		)

		// If no __typename was read, the non-null assertion throws here.
		return ChannelMembersQuery.Invite(
			typename = __typename!!,
			channelMembersFragment = fragment
		)
	}

	override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: ChannelMembersQuery.Invite
	) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.typename)
		val fragmentAdapter = value.channelMembersFragment
		writer.name("id")
		// The id is written with the adapter registered for Uuid4, made nullable.
		customScalarAdapters.responseAdapterFor<Any>(Uuid4.type).nullable()
			.toJson(writer, customScalarAdapters, fragmentAdapter.id)
		writer.name("status")
		NullableStringAdapter.toJson(writer, customScalarAdapters, fragmentAdapter.status)
		writer.name("user")
		UserProfileAdapter.obj().toJson(writer, customScalarAdapters, fragmentAdapter.user)
	}

	private val TYPENAME_FIELD_NAMES = listOf(
		"__typename"
	)
}
