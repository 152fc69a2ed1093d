/*
 * Holds a ProgressRepository in a public property; the class has no behaviour of its own.
 */
package unnamed

class ProgressRepositoryHolder(
    val progressRepository: ProgressRepository
)
