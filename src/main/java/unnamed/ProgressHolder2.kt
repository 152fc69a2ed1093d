package unnamed

/**
 * Holds a ProgressRepository reference and exposes no operations of its own.
 */
class ProgressHolder2(
    val progressRepository: ProgressRepository
) {

}
