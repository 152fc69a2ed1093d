/*
 * Wraps a single ProgressRepository and exposes it as a read-only property.
 */
package unnamed

class ProgressHolder(val progressRepository: ProgressRepository)
