/*
 * Describes a termination incident report whose file is named from the incident type and the file
 * id. It also carries mutable fields for one transfer: a stage counter, a chunk holder, and a
 * handle that loadHandle builds from uri and clearHandle drops.
 */
package unnamed

import android.content.Context
import android.net.Uri

import java.io.File

data class TerminationDownloadTask(
    override val metadata: ReportMetadata,
    val fileId: Long
) : ReportSource {
    override val type: IncidentType = IncidentType.Termination
    override fun resolveFile(ctx: Context): File = createCrashReportFile(ctx, type.name, fileId.toString())

    var stage: Int = 1
    val chunksHolder = AttachmentHolder(1)
    val chunks: List<*> get() = chunksHolder.items

    fun markDone(chunkId: Int) {
        stage = 3
    }

    fun loadHandle(context: Context) {
        // Reads uri at call time, so uri must be set before this is called.
        this.handle = ChannelConfig2.fromUri(context, this.uri)
    }

    fun clearHandle() {
        this.handle = null
    }

    var file: String? = null
    var handle: ChannelConfig2? = null
    var uri: Uri? = null
    var label: String? = null

    override fun toString(): String = "Termination(metadata=$metadata, id=$fileId)"
}
