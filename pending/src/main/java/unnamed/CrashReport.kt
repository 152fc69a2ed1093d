/*
 * Holds one fatal-hang incident report: its id, metadata, optional details and attachments. It
 * also finds the file where the report is stored.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

class CrashReport(val reportId: String, override val metadata: ReportMetadata) :
    ReportLocator {
    var digest: String? = null
    var userId: String? = null
    var note: String? = null
    var source: ChannelConfig2? = null
    var uri: Uri? = null
    var fileName: String? = null
    private val attachmentList: AttachmentHolder = AttachmentHolder(1)
    var attempts = 1
    var appVersion = "NA"
    override val type = IncidentType.FatalHang
    /**
     * Builds the file from the context, the FatalHang type name and reportId.
     */
    override fun resolveFile(ctx: Context): File {
        return AppUtils3.createCrashReportFile(ctx, type.name, reportId)
    }

    val attachments: List<*>
        get() = attachmentList.items

    /**
     * Replaces the holder's contents. The attachments getter reads back the holder's items.
     */
    fun setAttachments(attachments: ArrayList<*>) {
        attachmentList.update(attachments)
    }
}
