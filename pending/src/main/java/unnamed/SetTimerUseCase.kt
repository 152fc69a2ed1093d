/*
 * Holds the MixerRepository it is constructed with as a public property.
 */
package unnamed

@Suppress("ParameterListWrapping")
class SetTimerUseCase(
    val repository: MixerRepository
)
