/*
 * Wraps the activity's setVideoTimeStamp call as a callback that takes a Long time stamp.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.view

internal class SetVideoTimeStampReference(private val activity: CreateOrEditPostActivity) :
    (Long) -> Unit {
    override fun invoke(timeStamp: Long) = activity.setVideoTimeStamp(timeStamp)
}
