/*
 * Holds a type-name string next to a DelphiAssistantFragment value.
 */
package unnamed

data class DelphiAssistant(
    val __typename: String,
    val delphiAssistantFragment: DelphiAssistantFragment
)
