/*
 * Builds one Epoxy row per PDF in the given list, showing name, size and progress. Each row's
 * remove click hands that PDF back to the onRemovePdf lambda from the owner.
 */
package com.obdavex.connections.features.community.createpost.main.presentation.epoxy

import pdfattachment.TabSelectionHandler
import pdfmodels.BackClickHandler_

import androidx.compose.runtime.internal.StabilityInferred

import com.airbnb.epoxy.TypedEpoxyController
import com.obdavex.mva.core.utils.FileUtils

@StabilityInferred(parameters = 1)
class CreatePostPdfEpoxyController(
    private val onRemovePdf: (TabSelectionHandler) -> Unit,
) : TypedEpoxyController<List<TabSelectionHandler>>() {

    override fun buildModels(data: List<TabSelectionHandler>) {
        data.forEach { pdf ->
            BackClickHandler_().apply {
                id(pdf.id.hashCode())
                // Drops the last extension: "report.v2.pdf" becomes "report.v2"; a name without a
                // dot is kept whole.
                title(pdf.fileName.substringBeforeLast(".", pdf.fileName))
                subtitle("PDF · ${FileUtils.formatFileSize(pdf.fileSize).lowercase()}")
                progress(pdf.progress)
                // Progress 0 or 100 is not shown as in progress; only 1 through 99 is.
                inProgress(pdf.progress in 1..99)
                onRemoveClick {
                    onRemovePdf(pdf)
                }
            }.also { add(it) }
        }
    }
}
