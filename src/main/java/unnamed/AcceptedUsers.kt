/*
 * Pairs a GraphQL __typename with its user connections fragment data.
 */
package unnamed

import fragment.UserConnectionsFragmentGQL

data class AcceptedUsers(
    val __typename: String,
    val userConnectionsFragmentGQL: UserConnectionsFragmentGQL
)
