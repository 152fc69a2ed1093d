package unnamed

/**
 * Holds the result of the deleteEveThread field, which is never null.
 */
public data class DeleteEveThreadInput(
  public val deleteEveThread: SuccessfulResponse,
) : Data2
