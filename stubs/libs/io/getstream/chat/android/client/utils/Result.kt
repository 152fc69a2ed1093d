// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client.utils

import io.getstream.chat.android.client.errors.ChatError

class Result<T : Any> private constructor(
    private val data: T?,
    private val error: ChatError?,
) {
  val isSuccess: Boolean
    get() = data != null

  val isError: Boolean
    get() = error != null

  fun data(): T = checkNotNull(data) { "Result is an error: ${error?.message}" }

  fun error(): ChatError = checkNotNull(error) { "Result is a success" }

  internal companion object {
    fun <T : Any> success(data: T): Result<T> = Result(data, null)

    fun <T : Any> error(error: ChatError): Result<T> = Result(null, error)
  }
}
