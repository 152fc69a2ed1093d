/*
 * GraphQL typename plus content message fields; toString prints its name as "Message".
 */
package unnamed

data class EveContentMessage(
    val __typename: String,
    val eveContentMessageFields: ContentMessageFields,
) {
    override fun toString(): String =
        "Message(__typename=$__typename, eveContentMessageFields=$eveContentMessageFields)"
}
