/*
 * A Dagger qualifier that marks the String binding carrying the server URL.
 */
package com.obdavex.connections.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ServerUrl
