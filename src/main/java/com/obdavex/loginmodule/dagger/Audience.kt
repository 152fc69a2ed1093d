/*
 * Annotation tagging the audience String binding and its injection points.
 */
package com.obdavex.loginmodule.dagger

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class Audience
