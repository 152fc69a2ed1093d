/*
 * Reads and writes MentionUsersData as GraphQL JSON with a single mentionUsers field, using the
 * non-nullable object adapter for MentionUsersFieldsAdapter in both directions.
 */
package unnamed

object MentionUsersAdapter : GraphQlAdapter<MentionUsersData> {
    override fun readValue(reader: GraphQlJsonReader, customScalarAdapters: ScalarAdapters): MentionUsersData {
        var mentionUsers: MentionUsers? = null
        // Reading continues while selectName yields 0, the position of mentionUsers in
        // mentionUsersNames.
        while (reader.selectName(mentionUsersNames) == 0) {
            mentionUsers = AdapterFactory.objectAdapter(MentionUsersFieldsAdapter.INSTANCE, false)
                .readValue(reader, customScalarAdapters) as MentionUsers
        }
        // If the field never appeared, mentionUsers is still null and !! throws.
        return MentionUsersData(mentionUsers!!)
    }

    override fun writeValue(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapters, value: MentionUsersData) {
        writer.writeName("mentionUsers")
        AdapterFactory.objectAdapter(MentionUsersFieldsAdapter.INSTANCE, false)
            .writeValue(writer, customScalarAdapters, value.mentionUsers)
    }

    val mentionUsersNames = listOf(
        "mentionUsers")
}
