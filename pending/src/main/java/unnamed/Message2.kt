/*
 * Pairs a GraphQL __typename with that type's content message fields.
 */
package unnamed

data class Message2(
    val __typename: String,
    val eveContentMessageFields: EveContentMessageFields,
)
