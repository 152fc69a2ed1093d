/*
 * A Dagger qualifier that marks the String binding holding the current user's id.
 */
package com.obdavex.connections.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CurrentUserId
