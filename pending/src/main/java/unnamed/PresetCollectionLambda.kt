/*
 * Collects the repository flow for a preset and passes each emitted preset's id, or null, back to
 * the TargetsViewModel, discarding any exception thrown while collecting.
 */
package unnamed

import com.obdavex.mva.meditation.targets.domain.model.TargetPreset

internal class PresetCollectionLambda(
    private val initialOwner: TargetsViewModel,
    private val initialPreset: TargetPreset
) {
    suspend fun invoke(scope: CoroutineContextOwner) {
        // Failures while loading or collecting the preset are swallowed
        runCatching {
            initialOwner.targetsRepository.selectPreset(initialPreset).collect { selectedPreset ->
                initialOwner.updatePresetIds(initialPreset, selectedPreset?.id)
            }
        }
    }
}
