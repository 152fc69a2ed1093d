/*
 * Qualifier for the CoroutineScope running on Dispatchers.Main.immediate.
 */
package com.obdavex.mva.core.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationScopeMainImmediate
