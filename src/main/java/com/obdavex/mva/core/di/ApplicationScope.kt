/*
 * Qualifier for the Default-dispatcher CoroutineScope with a SupervisorJob.
 */
package com.obdavex.mva.core.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationScope
