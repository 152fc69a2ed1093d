/*
 * Routes renderer reports by kind. Decoder fallbacks become DecoderInitializationFallback warnings
 * on the deficiency service. Reports with metadata go to the registered MetadataListener along
 * with their period's window index. Empty reports trigger the registered callback. Warnings and
 * listener calls are launched on a scope derived from the player scope, while the empty-report
 * callback runs immediately on the calling thread. dispose cancels that scope and clears both
 * registrations.
 */
package com.bitmovin.player.core.exoplayer

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.deficiency.DeficiencyService
import com.bitmovin.player.core.metadata.MetadataListener
import com.bitmovin.player.core.renderer.RendererReport
import com.bitmovin.player.core.analytics.ReadingPeriodAnalyticsCollector
import com.bitmovin.player.core.coroutine.PlayerCoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class RendererReportProcessor(
    coroutineScope: PlayerCoroutineScope,
    private val analyticsCollector: ReadingPeriodAnalyticsCollector,
    private val deficiencyService: DeficiencyService
) : RendererReportHandler {

    /**
     * Child scope named after this class; cancelling it in dispose ends pending warning and
     * listener deliveries without touching the parent player scope.
     */
    private val scope = coroutineScope.createMainScope("RendererReportProcessor")

    private var reportListener: MetadataListener? = null

    private var reportCallback: (() -> Unit)? = null

    fun getReportListener(): MetadataListener? = reportListener

    override fun dispose() {
        scope.cancel()
        setReportListener(null)
        setReportCallback(null)
    }

    fun getReportCallback(): (() -> Unit)? = reportCallback

    override fun setReportListener(reportListener: MetadataListener?) {
        this.reportListener = reportListener
    }

    override fun setReportCallback(reportCallback: (() -> Unit)?) {
        this.reportCallback = reportCallback
    }

    override fun handleReport(rendererIndex: Int, report: RendererReport) {
        when (report) {
            is RendererReport.DecoderFallback -> emitDecoderFallback(rendererIndex, report)
            is RendererReport.ReportWithMetadata -> notifyReportListener(report)
            // Runs synchronously rather than through scope, so it still fires after dispose only
            // if a callback was set again.
            RendererReport.Empty -> reportCallback?.invoke()
        }
    }

    private fun emitDecoderFallback(
        rendererIndex: Int,
        report: RendererReport.DecoderFallback
    ) {
        // Renderer indices that RendererTypeNames cannot name are dropped without any warning.
        val rendererName = RendererTypeNames.nameOf(rendererIndex) ?: return
        scope.launch {
            val warningMessage = "Decoder init of $rendererName decoder ${report.decoderType.name} failed with" +
                " ${report.exception.message}.\nTry fallback to ${report.fallbackDecoderType.name}"
            deficiencyService.emit(
                PlayerEvent.Warning(
                    code = PlayerWarningCode.DecoderInitializationFallback,
                    message = warningMessage
                )
            )
        }
    }

    private fun notifyReportListener(report: RendererReport.ReportWithMetadata) {
        // The window index is resolved before launching, so it reflects the collector's state when
        // the report arrived. reportListener is read inside the coroutine, so a listener replaced
        // in between receives the report.
        val periodWindowIndex = analyticsCollector.getPeriodWindowIndex(report.mediaPeriodId)

        scope.launch {
            reportListener?.onReport(report.report, periodWindowIndex, report.mediaPeriodId)
        }
    }
}
