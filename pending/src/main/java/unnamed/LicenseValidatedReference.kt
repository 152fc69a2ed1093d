/*
 * Adapts LicenseController.handleLicenseValidated into a function value that passes each
 * LicenseValidated event straight through.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent

class LicenseValidatedReference(@JvmField val controller: LicenseController) : (PlayerEvent.LicenseValidated) -> Unit {
    override operator  fun invoke(p1: PlayerEvent.LicenseValidated){
        controller.handleLicenseValidated(p1)
    }
}
