/*
 * Callback that calls gone() on the binding's respond-to-friend-request view and then opens the
 * fragment's respond-to-friend-request bottom sheet, in that order.
 */
package com.obdavex.connections.features.people.viewable_profile.presentation

import com.obdavex.connections.databinding.FragmentViewableProfileBinding
import com.obdavex.mva.core.extensions.gone

private class RespondToFriendRequestVisibilityAction(
  private val binding: FragmentViewableProfileBinding,
  private val fragment: ViewableProfileFragment
) : Function0<Unit> {
  override fun invoke() {
    binding.respondToFriendRequest.gone()
    fragment.showRespondToFriendRequestBottomSheetDialog()
  }
}
