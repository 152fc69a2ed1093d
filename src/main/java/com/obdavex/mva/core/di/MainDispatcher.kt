/*
 * Qualifier for Dispatchers.Main; BINARY retention keeps it out of runtime reflection.
 */
package com.obdavex.mva.core.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher
