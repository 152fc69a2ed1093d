/*
 * Fetches a URL as a UTF-8 string on the IO dispatcher and wraps the outcome as an ad result. The
 * data source is opened, read fully and closed within one suspendCancellableCoroutine block. HTTP
 * status errors and other I/O errors become error results, while failures after cancellation
 * cancel the continuation instead.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.media3.datasource.DataSource
import com.bitmovin.media3.datasource.DataSourceUtil
import com.bitmovin.media3.datasource.DataSpec
import com.bitmovin.media3.datasource.HttpDataSource
import com.bitmovin.player.core.media.toUri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.AdResult
import unnamed.ErrorResult
import unnamed.NetworkError
import unnamed.OkResult
import unnamed.Session2
import java.io.IOException
import kotlin.coroutines.resume

internal class HttpDataFetcher(
    private val dataSource: DataSource,
    private val url: String,
) : Session2 {
    override suspend fun fetch(): AdResult = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine { continuation ->
            // Closes the data source when the coroutine is cancelled during the request
            dataSource.closeOnCancellation(continuation)
            val result: AdResult? = try {
                dataSource.open(DataSpec(url.toUri()))

                OkResult(
                    dataSource.readAllBytes(continuation.context)
                        .toString(Charsets.UTF_8)
                )
            } catch (e: HttpDataSource.InvalidResponseCodeException) {
                // Once the continuation is no longer active, the failure is reported as the
                // cancellation cause, and null stops the resume below.
                if (!continuation.isActive) {
                    continuation.cancel(CancellationException("Cancelled while fetching $url", e))
                    null
                } else {
                    // Error bodies are decoded as UTF-8 and kept with the HTTP status code.
                    val responseBody = e.responseBody.toString(Charsets.UTF_8)
                    ErrorResult(NetworkError(responseBody, e.responseCode))
                }
            } catch (e: IOException) {
                if (!continuation.isActive) {
                    continuation.cancel(CancellationException("Cancelled while fetching $url", e))
                    null
                } else {
                    // Non-HTTP failures carry status 0.
                    ErrorResult(NetworkError(e.message ?: "Unknown error", 0))
                }
            } finally {
                // Runs on every path, so the source is closed even after a successful read.
                DataSourceUtil.closeQuietly(dataSource)
            }
            // Resuming only an active continuation avoids resuming one that was already cancelled.
            if (result != null && continuation.isActive) {
                continuation.resume(result)
            }
        }
    }
}
