/*
 * Records an ANR result for a directory, with start time, background flag and description.
 */
package unnamed

import java.io.File

public data class Migratable(
    public val directory: File,
    override val startTime: Long,
    public val isBackground: Boolean,
    public val description: String?,
    override val infoTimeStamp: Long?,
) : AnrResult
