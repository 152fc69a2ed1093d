/*
 * Serializable record of one download: when it ran, its URLs, its HTTP status, its timings, its
 * size and whether it succeeded. equals and hashCode cover all nine fields. A nullable field adds
 * 0 to the hash when it is null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class DownloadEvent(
    val timestamp: Long,
    val type: String,
    val url: String?,
    val lastRedirectLocation: String?,
    val httpStatus: Int,
    val downloadTime: Long,
    val timeToFirstByte: Long?,
    val size: Long?,
    val success: Boolean,
) {
  /**
   * An empty companion; the kotlinx serialization plugin adds serializer() to a companion object.
   */
  companion object {}

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DownloadEvent) return false

    // Fields are compared in declaration order, and the first difference returns false.
    if (timestamp != other.timestamp) return false
    if (type != other.type) return false
    if (url != other.url) return false
    if (lastRedirectLocation != other.lastRedirectLocation) return false
    if (httpStatus != other.httpStatus) return false
    if (downloadTime != other.downloadTime) return false
    if (timeToFirstByte != other.timeToFirstByte) return false
    if (size != other.size) return false
    return success == other.success
  }

  override fun hashCode(): Int {
    var result = timestamp.hashCode()
    result = 31 * result + type.hashCode()
    // A null url adds 0; equal objects still give equal hashes because equals also treats two
    // nulls as equal.
    result = 31 * result + (url?.hashCode() ?: 0)
    result = 31 * result + (lastRedirectLocation?.hashCode() ?: 0)
    // httpStatus is already an Int, so it is added without calling hashCode.
    result = 31 * result + httpStatus
    result = 31 * result + downloadTime.hashCode()
    result = 31 * result + (timeToFirstByte?.hashCode() ?: 0)
    result = 31 * result + (size?.hashCode() ?: 0)
    result = 31 * result + success.hashCode()
    return result
  }

  override fun toString(): String {
    return "DownloadEvent(" +
        "timestamp=$timestamp, " +
        "type=$type, " +
        "url=$url, " +
        "lastRedirectLocation=$lastRedirectLocation, " +
        "httpStatus=$httpStatus, " +
        "downloadTime=$downloadTime, " +
        "timeToFirstByte=$timeToFirstByte, " +
        "size=$size, " +
        "success=$success)"
  }
}
