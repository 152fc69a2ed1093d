/*
 * Carries an operation's response data: the SuccessfulResponse returned by deleteEveThread.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

public data class DeleteEveThreadInput(
  public val deleteEveThread: SuccessfulResponse,
) : Operation.Data
