/*
 * Wraps the activity's showVideoProgress call as a callback that takes a Double progress value.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.view

internal class ShowVideoProgressReference(private val activity: CreateOrEditPostActivity) :
    (Double) -> Unit {
    override fun invoke(progress: Double) = activity.showVideoProgress(progress)
}
