/*
 * Wraps the activity's saveVideo call as a callback that takes the video path.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.view

internal class SaveVideoReference(private val activity: CreateOrEditPostActivity) :
    (String) -> Unit {
    override fun invoke(path: String) = activity.saveVideo(path)
}
