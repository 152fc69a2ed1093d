/*
 * Wraps the activity's onLinkTextRemoved call as a no-argument callback; link detection passes it
 * to the detection utility.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.view

internal class LinkTextRemovedReference(private val activity: CreateOrEditPostActivity) :
    () -> Unit {
    override fun invoke() = activity.onLinkTextRemoved()
}
