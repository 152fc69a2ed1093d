/*
 * Turns paged search-invite results into Epoxy row models, then appends a progress row or a
 * no-result title after the paged rows. Each row's invite status comes from the server status, but
 * becomes ADDED when the user id is in addedInviteeIds. Row clicks go to the two constructor
 * callbacks.
 */
package com.obdavex.connections.features.events.invite.presentation.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.obdavex.connections.R
import com.obdavex.connections.features.events.invite.presentation.epoxy.EventInviteListingSectionTitleHolder_ as EventInviteListingSectionTitle_
import com.obdavex.connections.features.events.invite.domain.model.EventInviteUserModel
import com.obdavex.connections.features.events.invite.presentation.epoxy.EventInviteUserItemHolder_ as EventInviteUserModel_
import com.obdavex.connections.features.events.invite.domain.model.EventInviteUserModel.InviteStatus
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteSharedViewModel
import com.obdavex.connections.utils.epoxy.ProgressHolder_ as ProgressModel_
import fragment.SearchInvitesFragmentGQL as SearchInvitesFragmentGql

class EventInviteUserListPagingEpoxyController(
    val onItemClicked: (String) -> Unit,
    val onInviteButtonClicked: (EventInviteUserModel) -> Unit,
    private val eventInviteSharedViewModel: EventInviteSharedViewModel,
) : PagingDataEpoxyController<SearchInvitesFragmentGql>() {

  /**
   * Setting this forces a rebuild that drops cached item models, so every row shows its new ADDED
   * state; a plain requestModelBuild could reuse the old rows.
   */
  var addedInviteeIds: List<String> = emptyList()
    set(value) {
      field = value
      requestForcedModelBuild()
    }

  var isLoadingMore: Boolean = false
    set(value) {
      field = value
      requestModelBuild()
    }

  var isNoResultFound: Boolean = false
    set(value) {
      field = value
      requestModelBuild()
    }

  /**
   * Only one trailing row is ever added, and loading wins when both flags are true.
   */
  public override fun addModels(models: List<EpoxyModel<*>>) {
    when {
      isLoadingMore -> super.addModels(models + ProgressModel_().id("progress"))

      isNoResultFound -> super.addModels(
          models + EventInviteListingSectionTitle_().apply {
            id("section_no_result")
            titleRes(R.string.event_text_invite_no_contact_found)
          }
      )

      else -> super.addModels(models)
    }
  }

  override fun buildItemModel(
      currentPosition: Int,
      item: SearchInvitesFragmentGql?
  ): EpoxyModel<*> {

    // The !! throws if paging supplies a null item. Missing names become empty strings, so a user
    // with only firstName "Ann" gets "Ann " with a trailing space. Both "pending" and "accepted"
    // map to INVITED, and any other status maps to NONE.
    var model = EventInviteUserModel(
        id = item!!.user.id,
        auth0UserId = item.user.auth0UserId,
        userAvatar = item.user.avatar ?: "",
        displayName = ((item.user.firstName ?: "") + " " + (item.user.lastName ?: "")),
        profession = item.user.profession ?: "",
        inviteStatus = if (item.status == "pending" || item.status == "accepted") InviteStatus.INVITED else InviteStatus.NONE,
        isFriend = item.user.primaryStatus == "accepted"
    )

    // ADDED overrides the server-derived status, so an INVITED user whose id is in addedInviteeIds
    // shows ADDED.
    val isAdded = addedInviteeIds.contains(model.id)

    if (isAdded) {
      model = model.copy(inviteStatus = InviteStatus.ADDED)
    }

    // The user id serves as the row id, which keeps each user's row stable. The item click passes
    // auth0UserId, not id.
    return EventInviteUserModel_()
        .id(model.id)
        .userAvatar(model.userAvatar)
        .displayName(model.displayName)
        .profession(model.profession)
        .inviteStatus(model.inviteStatus)
        .userFriend(model.isFriend)
        .onItemClicked { onItemClicked(model.auth0UserId) }
        .onInviteButtonClicked { onInviteButtonClicked(model) }
  }
}
