/*
 * Maps the value under key 8 to two flags: collapsed when it is above 0, expanded when it is above
 * 1.
 */
package unnamed

internal class ReproModeListener(reproConfigurationsProvider: ReproConfigurationsProvider) : MapCallback<Int?, Int?> {
  val reproConfigurations: PlaybackFlags = reproConfigurationsProvider

  override fun onMap(modesMap: Map<Int?, Int?>) {
    val mode: Int? = modesMap[8]
    // A missing or null entry leaves both flags unchanged, while 2 or more sets both.
    if (mode != null) {
      val modeValue: Int = mode.toInt()
      this.reproConfigurations.setCollapsed(modeValue > 0)
      this.reproConfigurations.setExpanded(modeValue > 1)
    }
  }
}
