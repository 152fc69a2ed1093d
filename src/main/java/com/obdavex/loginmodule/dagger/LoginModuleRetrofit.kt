package com.obdavex.loginmodule.dagger

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the Retrofit whose base URL is obdaVexAuthUrl().
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class LoginModuleRetrofit
