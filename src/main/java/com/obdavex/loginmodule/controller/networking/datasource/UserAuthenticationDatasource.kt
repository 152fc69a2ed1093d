/*
 * Contract for three login routes: browser-based universal login, direct email and password login,
 * and social login through a named connection, each yielding UserAuthCredential.
 */
package com.obdavex.loginmodule.controller.networking.datasource

import android.content.Context
import com.obdavex.loginmodule.model.UserAuthCredential

interface UserAuthenticationDatasource {
  suspend fun universalLogin(context: Context): UserAuthCredential
  suspend fun login(email: String, password: String): UserAuthCredential
  suspend fun socialLogin(socialLoginType: String, context: Context): UserAuthCredential
}
