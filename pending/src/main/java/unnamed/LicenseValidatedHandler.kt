/*
 * A function-reference object that sends each PlayerEvent.LicenseValidated to
 * LicenseController.handleLicenseValidated, using the bound receiver as the controller.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class LicenseValidatedHandler(
  arity: Int,
  flags: Int,
  owner: Class<*>,
  receiver: Any?,
  name: String,
  signature: String,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (PlayerEvent.LicenseValidated) -> Unit {

  /**
   * The receiver must be a LicenseController, or this cast throws.
   */
  override fun invoke(licenseValidated: PlayerEvent.LicenseValidated) {
    LicenseController.handleLicenseValidated(receiver as LicenseController, licenseValidated)
  }
}
