/*
 * Annotation tagging the AuthenticationAPIClient binding and the parameters that take it.
 */
package com.obdavex.loginmodule.dagger

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class AndroidAuthenticationAPIClient
