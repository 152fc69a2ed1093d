/*
 * Fills an Epoxy controller with one mention row per user in the current page of results, and
 * wires each row's selection to insert that user into the post. A null page or a null list adds no
 * rows.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.view

import com.airbnb.epoxy.EpoxyController
import com.obdavex.connections.features.community.create_post.main.presentation.epoxy.MentionHolder_
import com.obdavex.connections.features.community.mentions.domain.UserModel
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData

internal class MentionsListUpdate(private val activity: CreateOrEditPostActivity) :
    (EpoxyController, EpoxyPaginationData<UserModel>?) -> Unit {
    override fun invoke(
        controller: EpoxyController,
        list: EpoxyPaginationData<UserModel>?
    ) {
        list?.list?.forEach { userModel ->
            controller.add(
                MentionHolder_()
                    .id(userModel.userMentionModel.id)
                    .user(userModel.userMentionModel)
                    .friend(userModel.isFriend)
                    .image(userModel.avatar)
                    .select(InsertMentionAction(activity))
            )
        }
    }
}
