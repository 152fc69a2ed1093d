package com.obdavex.connections.utils.helpers

/** The chat service's form of a user id: the sign-in id without its "auth0|" prefix. */
fun String?.getUidInGetStreamFormat(): String =
    if (isNullOrBlank()) "" else replace(AUTH0_PREFIX, "")

/** The app's form of a user id: the chat id with the "auth0|" prefix. */
fun String?.getUidInMVFormat(): String =
    if (isNullOrBlank()) "" else if (startsWith(AUTH0_PREFIX)) this else AUTH0_PREFIX + this

private const val AUTH0_PREFIX = "auth0|"
