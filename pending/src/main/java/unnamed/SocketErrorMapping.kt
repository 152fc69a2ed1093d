/*
 * Maps a socket error response into ErrorResponse, turning each detail into an ErrorDetail.
 */
package unnamed

import io.getstream.chat.android.client.api2.model.response.SocketErrorResponse

internal fun SocketErrorResponse.ErrorResponse.toSocketError(): ErrorResponse {
    return ErrorResponse(
        code = this.code,
        message = this.message,
        statusCode = this.statusCode,
        exceptionFields = this.exception_fields,
        moreInfo = this.more_info,
        details = this.details.map { ErrorDetail(it.code, it.messages) },
    ).apply {
        // duration is not a constructor argument, so it is set after construction, and
        // this@toSocketError names the source because inside apply this is the new object.
        duration = this@toSocketError.duration
    }
}
