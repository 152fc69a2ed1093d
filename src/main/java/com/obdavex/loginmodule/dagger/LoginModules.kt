/*
 * Annotation tagging the LoginModule binding and every parameter that receives it.
 */
package com.obdavex.loginmodule.dagger

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class LoginModules
