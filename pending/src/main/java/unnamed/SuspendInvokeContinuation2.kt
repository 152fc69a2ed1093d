/*
 * Calls load on the service holder with all three arguments null.
 */
package unnamed

internal suspend fun resumeLoad(host: ServiceHolder) = host.load(null, null, null)
