/*
 * Converts ReactionUser to and from GraphQL JSON, matching fields by their position in
 * RESPONSE_NAMES and handing the nested user object to ReactionUserUserAdapter.
 */
package unnamed

/**
 * Adapter for [ReactionUser].
 */
public object ReactionUserAdapter : GraphqlValueAdapter<ReactionUser> {
  public val RESPONSE_NAMES: List<String> = listOf("reaction", "user")

  public override fun fromJson(reader: GraphqlJsonReader, customScalarAdapters: ScalarAdapterRegistry):
      ReactionUser {
    var reaction: ReactionKind? = null
    var user: ReactionUser.User? = null
    while(true) {
      // selectName gives the field's index in RESPONSE_NAMES, and any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> reaction = ReactionKind.safeValueOf(
          ReaderHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        )
        1 -> user = GraphqlAdapters.obj(ReactionUserUserAdapter, false)
          .fromJson(reader, customScalarAdapters) as ReactionUser.User
        else -> break
      }
    }
    // Both fields must have been read, because a missing one makes the non-null assertion throw
    // NullPointerException.
    return ReactionUser(
      reaction = reaction!!,
      user = user!!
    )
  }

  public override fun toJson(
    writer: GraphqlJsonWriter,
    customScalarAdapters: ScalarAdapterRegistry,
    `value`: ReactionUser,
  ) {
    writer.name("reaction")
    // The enum's rawValue is written, which is the string form fromJson maps back through
    // safeValueOf.
    writer.value(value.reaction.rawValue)
    writer.name("user")
    GraphqlAdapters.obj(ReactionUserUserAdapter, false).toJson(writer, customScalarAdapters, value.user)
  }
}
