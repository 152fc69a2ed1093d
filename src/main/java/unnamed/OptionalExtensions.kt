package unnamed

import com.apollographql.apollo3.api.Optional

/**
 * This value as an operation input: present when it is not null, absent when it is.
 */
fun <T> T.toOptional(): Optional<T> = Optional.presentIfNotNull(this)

/** The same as toOptional, called as a function. */
fun <T> optionalOf(value: T): Optional<T> = Optional.presentIfNotNull(value)

/** The same as optionalOf, under the name some data sources use. */
fun <T> orValue(value: T): Optional<T> = optionalOf(value)

/** An input left out of an operation's variables. */
typealias AbsentValue = Optional.Absent
