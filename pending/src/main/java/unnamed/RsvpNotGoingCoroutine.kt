/*
 * Cancels an RSVP through the repository and marks it NotGoing in the view model only if that call
 * returns without throwing. Failures are swallowed.
 */
package unnamed

import com.obdavex.mva.core.models.RsvpModel

class RsvpNotGoingCoroutine(
  private val viewModel: LiveClassesViewModel,
  private val rsvpId: String,
  private val guestId: String,
  private val ticketId: String
) {
  suspend operator fun invoke() {
    val result = runCatching {
      viewModel.rsvpUseCase.repository.cancelRsvp(rsvpId, guestId, ticketId)
    }
    if (result.isSuccess) {
      viewModel.updateRsvp(rsvpId, RsvpModel.NotGoing())
    }

  }
}
