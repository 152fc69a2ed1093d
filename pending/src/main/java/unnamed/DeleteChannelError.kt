/*
 * Carries the yw5 value reported when a channel deletion fails.
 */
package unnamed

public data class DeleteChannelError(
  public val streamError: yw5,
) : ff2()
