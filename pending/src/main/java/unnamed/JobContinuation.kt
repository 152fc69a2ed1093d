/*
 * Suspend wrapper that calls ChatUtils2.updateEntity with two nulls and returns its result.
 */
package unnamed

internal suspend fun resumeUpdateEntity() = ChatUtils2.updateEntity(null, null)
