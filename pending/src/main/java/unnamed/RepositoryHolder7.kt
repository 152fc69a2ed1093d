/*
 * Holds a single EventRsvpSyncer as a public read-only property.
 */
package unnamed

class RepositoryHolder7(val repository: EventRsvpSyncer)
