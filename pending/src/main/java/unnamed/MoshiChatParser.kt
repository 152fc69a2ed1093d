/*
 * Converts between JSON strings and chat models with Moshi, and turns failed OkHttp responses into
 * ApiError values. The Moshi instance is built lazily, but the init block touches it right away to
 * create five shared adapters, so it exists once construction ends. fromJson sends three known
 * classes through dedicated adapters and domain mappers and falls back to a fresh Moshi adapter
 * for any other class. toJson does the same in reverse for maps and ConnectedEvent.
 * fromJsonOrError and toError both call fromJson and turn its failures into result or error
 * objects.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import io.getstream.chat.android.client.api2.model.dto.ChatEventDto
import io.getstream.chat.android.client.api2.model.dto.UpstreamConnectedEventDto
import io.getstream.chat.android.client.api2.model.response.SocketErrorResponse
import io.getstream.chat.android.client.errors.cause.MessageModerationFailedException

import okhttp3.Response

public class MoshiChatParser : ChatParser {

    public val moshiLazy: Lazy<Moshi> = lazy(MoshiInitializer(0, 12))
    public val mapAdapter: JsonAdapter<Map<*, *>>
    public val upstreamConnectedEventAdapter: JsonAdapter<UpstreamConnectedEventDto>
    public val socketErrorAdapter: JsonAdapter<SocketErrorResponse>
    public val errorResponseAdapter: JsonAdapter<SocketErrorResponse.ErrorResponse>
    public val chatEventAdapter: JsonAdapter<ChatEventDto>

    public val moshi: Moshi by moshiLazy

    /**
     * moshiLazy is declared above this block, and Kotlin runs initializers in declaration order.
     * If the block moved above that declaration, the moshi delegate would have no value yet.
     */
    init {
        mapAdapter = moshi.adapter(Map::class.java)
        upstreamConnectedEventAdapter = moshi.adapter(UpstreamConnectedEventDto::class.java)
        socketErrorAdapter = moshi.adapter(SocketErrorResponse::class.java)
        errorResponseAdapter = moshi.adapter(SocketErrorResponse.ErrorResponse::class.java)
        chatEventAdapter = moshi.adapter(ChatEventDto::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    public fun <T : Any> fromJson(
        clazz: Class<T>,
        raw: String
    ): T {
        // Classes are matched by exact equality, so a subclass falls through to the generic
        // branch.
        return if (clazz == ChatEvent4::class.java) {
            // A JSON literal null makes !! throw NullPointerException. fromJsonOrError turns that
            // into a Failure.
            val dto: ChatEventDto = chatEventAdapter.fromJson(raw)!!
            val event: ChatEvent4 = ChatEvent4Mapper.mapEvent(dto.toDomain())
            event as T
        } else if (clazz == SocketError::class.java) {
            val response: SocketErrorResponse = socketErrorAdapter.fromJson(raw)!!
            // A response with no error field gives a SocketError whose error is null.
            SocketError(
                error = response.error?.let { errorResponse: SocketErrorResponse.ErrorResponse ->
                    errorResponse.toSocketError()
                }
            ) as T
        } else if (clazz == ErrorResponse::class.java) {
            val response: SocketErrorResponse.ErrorResponse = errorResponseAdapter.fromJson(raw)!!
            response.toSocketError() as T
        } else {
            // A new adapter is requested from Moshi on every call for these other classes.
            moshi.adapter(clazz).fromJson(raw)!!
        }
    }

    public fun <T : Any> fromJsonOrError(
        clazz: Class<T>,
        raw: String
    ): SyncResult {
        return try {
            // Any Throwable from parsing or mapping becomes a Failure. Its message names the
            // target class and the raw text.
            SyncResult.Success(data = fromJson(clazz, raw))
        } catch (error: Throwable) {
            SyncResult.Failure(error = ModerationDeletedError(
                message = "fromJsonOrError error parsing of $clazz into $raw",
                cause = error
            ))
        }
    }

    public fun toJson(any: Any): String {
        // Any Map implementation, not only one exact class, goes through the shared Map adapter.
        return if (Map::class.java.isAssignableFrom(any.javaClass)) {
            mapAdapter.toJson(any as Map<*, *>)
        } else if (any is ConnectedEvent) {
            val dto: UpstreamConnectedEventDto = UpstreamConnectedEventDto(
                any.type,
                any.createdAt,
                ChannelAction.toDto(any.user),
                any.connectionId
            )
            // ConnectedEvent is first copied into the upstream DTO, with its user converted by
            // ChannelAction.toDto.
            upstreamConnectedEventAdapter.toJson(dto)
        } else {
            moshi.adapter(any.javaClass).toJson(any)
        }
    }

    public fun toError(okHttpResponse: Response): ApiError {
        val responseCode: Int = okHttpResponse.code
        try {
            // peekBody reads a copy of the body without consuming the response's own body.
            val body: String = okHttpResponse.peekBody(Long.MAX_VALUE).string()
            // An empty body gives a NO_ERROR_BODY error carrying the HTTP status.
            return if (body.length == 0) {
                ChatErrorUtils.fromChatErrorCode(
                    errorCode = ChatErrorCode.NO_ERROR_BODY,
                    statusCode = responseCode
                )
            } else {
                val error: ErrorResponse = try {
                    this.fromJson(ErrorResponse::class.java, body)
                } catch (error: Throwable) {
                    // If the body is not a parsable error, the raw body becomes the message of a
                    // placeholder ErrorResponse.
                    ErrorResponse(-1, "", -1, emptyMap(), "", emptyList()).apply {
                        this.message = body
                    }
                }
                val moderationException: MessageModerationFailedException = error.toModerationException()
                // The message adds optional lines. For example, message "m", moreInfo "u" and
                // details [d] give "m\nMore information available at u\nError details: [d]". A
                // blank moreInfo or empty details drops that line.
                ApiError(
                    code = error.code,
                    statusCode = responseCode,
                    message = """${error.message}${if (!error.moreInfo.isBlank()) "\nMore information available at ${error.moreInfo}" else ""}${if (error.details.isNotEmpty()) "\nError details: ${error.details}" else ""}""",
                    cause = moderationException
                )
            }
        } catch (error: Throwable) {
            val filter: Filter = ChatLoggers.filter
            val level: LogLevel5 = LogLevel5.ERROR
            // Logging happens only if the filter allows ERROR under the "Chat:ChatParser" tag.
            // Either way, a NETWORK_FAILED error is returned with the response's status code.
            if (filter.isLoggable(level, "Chat:ChatParser")) {
                val cause: Throwable = error
                ChatLoggers.logger.log(level, "Chat:ChatParser", "[toError] failed", cause)
            }
            val errorCode: ChatErrorCode = ChatErrorCode.NETWORK_FAILED
            return ApiError(errorCode.code, responseCode, errorCode.description, error)
        }
    }
}
