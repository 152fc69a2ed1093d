/*
 * Reacts to the end of processing: true closes the activity, while false only hides the processing
 * state so the user stays on the screen.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.view

internal class ProcessingCompletionHandler(private val activity: CreateOrEditPostActivity) :
    (Boolean) -> Unit {
    override fun invoke(finished: Boolean) {
        if (finished) {
            activity.finish()
        } else {
            activity.hideProcessingState()
        }
    }
}
