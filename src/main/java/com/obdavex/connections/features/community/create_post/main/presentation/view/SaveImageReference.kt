/*
 * Wraps the activity's saveImage call as a callback that takes the image path.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.view

internal class SaveImageReference(private val activity: CreateOrEditPostActivity) :
    (String) -> Unit {
    override fun invoke(path: String) = activity.saveImage(path)
}
