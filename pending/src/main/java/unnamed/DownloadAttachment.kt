/*
 * Data class holding the call used to download an attachment, typed as AppHelpers4.
 */
package unnamed

data class DownloadAttachment(val downloadAttachmentCall: SwitchLambda8) : AppHelpers4()
