package com.bitmovin.player.core.hls

import android.net.Uri
import com.bitmovin.media3.common.FileTypes
import com.bitmovin.media3.common.Format
import com.bitmovin.media3.common.util.Assertions
import com.bitmovin.media3.common.util.TimestampAdjuster
import com.bitmovin.media3.common.util.UnstableApi
import com.bitmovin.media3.exoplayer.analytics.PlayerId
import com.bitmovin.media3.exoplayer.hls.BundledHlsMediaChunkExtractor
import com.bitmovin.media3.exoplayer.hls.DefaultHlsExtractorFactory
import com.bitmovin.media3.extractor.Extractor
import com.bitmovin.media3.extractor.ExtractorInput
import com.bitmovin.media3.extractor.mp4.FragmentedMp4Extractor

/**
 * Custom implementation of [DefaultHlsExtractorFactory] to be able to augment the extractors
 * with [FragmentedMp4Compat] if needed. It can optionally select the extractor by sniffing.
 */
@OptIn(UnstableApi::class)
internal class SniffingExtractorFactory(
    private val fragmentedMp4Flags: @FragmentedMp4Extractor.Flags Int,
    /**
     * Whether extractor sniffing is allowed. When enabled, the default extractors are looped
     * and the one which [Extractor.sniff] the stream it's reading is used to extract the stream.
     *
     * When disabled, the extractor will be selected by the default [DefaultHlsExtractorFactory] behaviour.
     */
    private val isExtractorSniffingEnabled: Boolean,
) : DefaultHlsExtractorFactory() {

    override fun createExtractor(
        uri: Uri,
        format: Format,
        muxedCaptionFormats: List<Format>?,
        timestampAdjuster: TimestampAdjuster,
        responseHeaders: Map<String, List<String>>,
        sniffingExtractorInput: ExtractorInput,
        playerId: PlayerId,
    ): BundledHlsMediaChunkExtractor {
        // Both branches can yield a FragmentedMp4Extractor, so the wrapping below applies to
        // either.
        val baseMediaChunkExtractor = if (isExtractorSniffingEnabled) {
            createSniffedExtractor(
                uri,
                format,
                muxedCaptionFormats,
                timestampAdjuster,
                responseHeaders,
                sniffingExtractorInput,
            )
        } else {
            super.createExtractor(
                uri,
                format,
                muxedCaptionFormats,
                timestampAdjuster,
                responseHeaders,
                sniffingExtractorInput,
                playerId,
            )
        }

        // Wrap FragmentedMp4Extractor with FragmentedMp4Compat if present (in either path).
        return if (baseMediaChunkExtractor.extractor is FragmentedMp4Extractor) {
            // Only the extractor is swapped; the playlist format and timestamp adjuster of the
            // base extractor are kept.
            BundledHlsMediaChunkExtractor(
                FragmentedMp4Compat.create(
                    baseMediaChunkExtractor.extractor as FragmentedMp4Extractor,
                    fragmentedMp4Flags,
                ),
                baseMediaChunkExtractor.multivariantPlaylistFormat,
                baseMediaChunkExtractor.timestampAdjuster,
            )
        } else {
            baseMediaChunkExtractor
        }
    }

    /**
     * Returns the first extractor whose sniff accepts the input, trying hinted types first and
     * then the defaults; if none matches, the fallback chosen below is used.
     */
    fun createSniffedExtractor(
        uri: Uri,
        format: Format,
        muxedCaptionFormats: List<Format>?,
        timestampAdjuster: TimestampAdjuster,
        responseHeaders: Map<String, List<String>>,
        extractorInput: ExtractorInput,
    ): BundledHlsMediaChunkExtractor {
        val formatInferredFileType = FileTypes.inferFileTypeFromMimeType(format.sampleMimeType)
        val headerInferredFileType = FileTypes.inferFileTypeFromResponseHeaders(responseHeaders)
        val uriInferredFileType = FileTypes.inferFileTypeFromUri(uri)
        // Defines our extraction order preference, when available.
        val preferredExtractorOrder = buildList {
            // The hints are tried in this order: sample MIME type, response headers, then URI.
            addFileType(formatInferredFileType)
            addFileType(headerInferredFileType)
            addFileType(uriInferredFileType)

            // Fall back our list of known extractors.
            for (extractor in DEFAULT_EXTRACTOR_ORDER) {
                addFileType(extractor)
            }
        }.toList()

        // This order differs from the sniffing order: the URI hint ranks above the headers here.
        // With no usable hint, TS is used.
        val fallBackExtractorFileType = when {
            formatInferredFileType in preferredExtractorOrder -> formatInferredFileType
            uriInferredFileType in preferredExtractorOrder -> uriInferredFileType
            headerInferredFileType in preferredExtractorOrder -> headerInferredFileType
            else -> FileTypes.TS
        }

        // Ensure that we have an offset of zero to pass to the extractor.
        extractorInput.resetPeekPosition()

        // Stays null unless the fallback type appears in the preferred order; the checkNotNull at
        // the end then throws.
        var fallbackExtractor: Extractor? = null
        // The same input is offered to each candidate in turn, so every sniff must start from the
        // reset peek position.
        for (fileType in preferredExtractorOrder) {
            // Throws if no extractor can be created for a listed file type.
            val extractor = Assertions.checkNotNull(
                createExtractorByFileType(fileType, format, muxedCaptionFormats, timestampAdjuster),
            )
            if (sniffQuietly(extractor, extractorInput)) {
                return BundledHlsMediaChunkExtractor(extractor, format, timestampAdjuster)
            }

            // keep as fallback
            if (fileType == fallBackExtractorFileType) {
                // A non-matching extractor is kept so the fallback does not need to be created a
                // second time.
                fallbackExtractor = extractor
            }
        }

        // If there is not a match, we return the extractor that we determined should be used
        // either by
        // - `Format.sampleMimeType` or
        // - the request URL or
        // - the response headers or
        // - fallback to TS
        return BundledHlsMediaChunkExtractor(
            Assertions.checkNotNull(fallbackExtractor),
            format,
            timestampAdjuster,
        )
    }

    private fun MutableList<Int>.addFileType(fileType: Int) {
        addFileTypeIfValidAndNotPresent(fileType, this)
    }
}
