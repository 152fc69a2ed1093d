/*
 * Holds target presets with loading and error flags. hashCode mixes loading, then the presets,
 * then error, and counts null presets as zero.
 */
package unnamed

data class TargetPresetsUiState(
  val targetPresets: List<Any>?,
  val loading: Boolean,
  val error: Boolean
) {
  override fun hashCode(): Int {
    var result = loading.hashCode()
    result = result * 31 + (targetPresets?.hashCode() ?: 0)
    return result * 31 + error.hashCode()
  }

  override fun toString() = "TargetPresetsUIState(loading=$loading, targetPresets=$targetPresets, error=$error)"
}
