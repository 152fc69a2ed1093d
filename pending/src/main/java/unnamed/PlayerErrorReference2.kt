/*
 * Callback for player error events: each goes to PlayerEventHandler.onPlayerError with the bound
 * receiver, which must be a PlayerEventHandler or the cast throws.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PlayerErrorReference2(
  arity: Int,
  flags: Int,
  owner: Class<*>,
  boundReceiver: Any?,
  name: String,
  signature: String
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (PlayerEvent.Error) -> Unit {

  override fun invoke(p0: PlayerEvent.Error) {
    PlayerEventHandler.onPlayerError(receiver as PlayerEventHandler, p0)
  }
}
