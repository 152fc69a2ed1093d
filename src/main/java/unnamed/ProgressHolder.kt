package unnamed

/**
 * This holds only the repository and adds no behaviour of its own.
 */
internal class ProgressHolder(val progressRepository: ProgressRepository)
