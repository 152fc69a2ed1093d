/*
 * Wraps the activity's onLinkDetected call as a callback that takes the detected link string.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.view

internal class OnLinkDetectedReference(private val activity: CreateOrEditPostActivity) :
    (String) -> Unit {
    override fun invoke(link: String) = activity.onLinkDetected(link)
}
