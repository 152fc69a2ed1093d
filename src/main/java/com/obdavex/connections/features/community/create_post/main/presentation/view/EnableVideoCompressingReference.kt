/*
 * Wraps the activity's enableVideoCompressing call as a no-argument function value that can be
 * passed as a callback.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.view

internal class EnableVideoCompressingReference(private val activity: CreateOrEditPostActivity) :
    () -> Unit {
    override fun invoke() = activity.enableVideoCompressing()
}
