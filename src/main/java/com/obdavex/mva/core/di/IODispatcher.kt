/*
 * Qualifier that selects the Dispatchers.IO CoroutineDispatcher binding.
 */
package com.obdavex.mva.core.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class IODispatcher
