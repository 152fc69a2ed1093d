/*
 * Declares a javax.inject scope annotation that is kept at runtime.
 */
package com.obdavex.mva.core.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
