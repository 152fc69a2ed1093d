/*
 * Builds a PageDataFetcher for SVG results and returns null for anything else.
 */
package unnamed

class SvgDecoderFactory : Decoder3 {

    override fun create(
        result: SourceResult,
        options: Options,
    ): Fetchable? {
        val mimeType = result.mimeType
        val source = result.source
        // The declared MIME type is checked first, so sniffing the source runs only when the type
        // differs.
        val isSvg = mimeType == "image/svg+xml" || SvgSniffer.isSvg(source.source())
        if (!isSvg) return null
        return PageDataFetcher(source, options)
    }

    override fun equals(other: Any?): Boolean = other is SvgDecoderFactory

    override fun hashCode(): Int = true.hashCode()
}
