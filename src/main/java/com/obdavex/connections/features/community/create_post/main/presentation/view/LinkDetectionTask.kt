/*
 * Runs one link check over the post text. It stores the first detected link in a holder shared
 * with the caller, asks the view model to parse that link, and hands the resulting preview to the
 * activity to draw.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.view

import com.obdavex.connections.base.value
import com.obdavex.connections.utils.links.LinkPreviewUtils
import kotlin.jvm.internal.Ref

internal class LinkDetectionTask(
    private val detectedLink: Ref.ObjectRef<String?>,
    private val text: String,
    private val activity: CreateOrEditPostActivity
) {
    suspend fun run() {
        // This becomes null when no link is found. The callback is passed so the detection utility
        // can call the activity's onLinkTextRemoved.
        detectedLink.element =
            LinkPreviewUtils.detectLinkInTextUtil(text, LinkTextRemovedReference(activity)).firstOrNull()

        // The parsing flag is null when the model LiveData holds no current value.
        val linkPreview = activity.viewModel.parseLink(
            detectedLink.element,
            activity.viewModel.modelLiveData.value?.value()?.linkParsingOn
        )

        activity.drawLinkPreview(linkPreview)
    }
}
