/*
 * Holds a `ProgressRepository` but declares no operations of its own.
 */
package unnamed

class GetCurrentGrowthProgressUseCase(
    val progressRepository: ProgressRepository
) {

}
