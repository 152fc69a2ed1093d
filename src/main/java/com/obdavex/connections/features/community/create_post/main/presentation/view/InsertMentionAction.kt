/*
 * Handles a tapped mention suggestion. If there is room in the post, it inserts the user into the
 * post editor, hides the suggestion picker, refocuses the editor and clears the view model's
 * mention results.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.view

import com.obdavex.connections.features.community.mentions.domain.UserMentionModel

internal class InsertMentionAction(private val activity: CreateOrEditPostActivity) :
    (UserMentionModel) -> Unit {
    override fun invoke(user: UserMentionModel) {
        // The length limit checks the current text plus the user's name. For example, 2490
        // characters plus a 12-character name gives 2502, so the tap is ignored and nothing
        // changes.
        if ((activity.binding.postEditText.text.toString() + user.name).length < 2500) {

            activity.binding.postEditText.insertMention(user)

            activity.suggestionsVisibilityManager
                .displaySuggestions(false)

            activity.binding.postEditText.requestFocus()

            activity.viewModel.clearMentions()
        }
    }
}
