package unnamed

import com.apollographql.apollo3.api.Optional

/**
 * This value as an operation input: present when it is not null, absent when it is.
 */
fun <T> T.toOptional(): Optional<T> = Optional.presentIfNotNull(this)

/** The same as toOptional, called as a function. */
fun <T> optionalOf(value: T): Optional<T> = Optional.presentIfNotNull(value)
