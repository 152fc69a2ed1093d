/*
 * Supplies a LicenseWrapper built either straight from the license key or, when the key equals
 * "DEFERRED", from a state flow that starts as Unknown and is filled once the player reports
 * license validation.
 */
package unnamed

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class LicenseController(licenseKey: String) {

  private var player: Player? = null
  private val deferred = licenseKey == "DEFERRED"

  private val licenseState =
      MutableStateFlow<LicenseStateResult>(LicenseStateResult.Unknown)

  val licenseManager = if (deferred) {
    LicenseWrapper(licenseState)
  } else {
    LicenseWrapper(licenseKey)
  }

  /**
   * Runs at most once per registration: it unregisters itself and drops the player, then publishes
   * Success with the analytics key, or Failure when that key is null.
   */
  private fun onPlayerLicenseValidated(data: PlayerEvent.LicenseValidated) {
    player?.off(::onPlayerLicenseValidated)
    player = null
    licenseState.update {
      data.data.analytics.key
          ?.let { key -> LicenseStateResult.Success(key) }
          ?: LicenseStateResult.Failure
    }
  }

}
