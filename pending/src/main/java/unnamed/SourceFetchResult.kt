package unnamed

/**
 * A [FetchResult] whose contents come from [source].
 */
data class SourceFetchResult(
    val source: FileSystemHandle,
    val mimeType: String?,
    val dataSource: FetchSource2
) : FetchResult
