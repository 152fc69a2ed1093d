/*
 * Wraps the view model's loadMoreMentions call as a no-argument callback, holding the view model
 * directly instead of the activity.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.view

import com.obdavex.connections.features.community.create_post.main.presentation.viewmodel.CreateOrEditPostViewModel

internal class LoadMoreMentionsReference(private val viewModel: CreateOrEditPostViewModel) :
    () -> Unit {
    override fun invoke() = viewModel.loadMoreMentions()
}
