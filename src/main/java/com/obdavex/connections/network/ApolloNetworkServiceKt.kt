@file:JvmName("ApolloNetworkServiceKt")

package com.obdavex.connections.network

import com.apollographql.apollo3.api.Optional

/**
 * This is an extension function used to convert any object to an [Optional] object.
 *
 * @return An [Optional] object wrapping this object if it is not null, or an [Optional.Absent] object if it is.
 */
fun <T> T.toOptionalInput(): Optional<T> = Optional.presentIfNotNull(this)
