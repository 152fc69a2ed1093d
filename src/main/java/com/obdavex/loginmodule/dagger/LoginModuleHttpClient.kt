/*
 * Annotation tagging the configured OkHttpClient that Retrofit is built on.
 */
package com.obdavex.loginmodule.dagger

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class LoginModuleHttpClient
