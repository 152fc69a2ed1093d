/*
 * Holds one TimerRepository reference in a public read-only property and has no behavior of its
 * own.
 */
package unnamed

class RepositoryWrapper(val repository: TimerRepository)
