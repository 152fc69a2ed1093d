/*
 * Retries an HTTP call once with a new access token when the server answers 401 or 403. The first
 * thread to take the lock renews the tokens through Auth0 with the stored refresh token and saves
 * them in the user info. Other threads that get an auth error at the same time wait on the lock,
 * then resend with whatever token is stored by then. Nothing is refreshed until a listener is set.
 */
package com.obdavex.loginmodule.controller

import com.auth0.android.request.Request as RefreshRequest

import com.auth0.android.authentication.AuthenticationAPIClient as UserAuthentication

import com.auth0.android.callback.Callback as RequestCallback

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import com.obdavex.loginmodule.common.LoginConstants.AUTHORIZATION
import com.obdavex.loginmodule.common.LoginConstants.BEARER
import com.obdavex.loginmodule.common.LoginConstants.OPENID_PROFILE_EMAIL_OFFLINE_ACCESS
import com.obdavex.loginmodule.common.LoginModule

import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RefreshTokenInterceptor(
  private val loginModule: LoginModule,
  private val userAuthentication: UserAuthentication
) : Interceptor {
  /**
   * Stays null until setInterceptListener is called; while it is null, 401 and 403 responses are
   * returned untouched.
   */
  private var interceptListener: RefreshTokenInterceptListener? = null
  /**
   * Held by the one thread doing a renewal; tryLock decides which thread renews and which one
   * waits.
   */
  private val lock = ReentrantLock()

  override fun intercept(chain: Interceptor.Chain): Response {
    val response: Response = chain.proceed(chain.request())

    if (response.code == 401 || response.code == 403) {
      interceptListener?.let {
        it.onBeforeRefresh()
      } ?: return response

      // tryLock fails while another thread is renewing. Example: two calls get 401 together; one
      // renews, the other blocks here and then resends with the token the first one stored,
      // without renewing again.
      return if (!lock.tryLock()) {
        try {
          if (Thread.currentThread().isAlive) {
            lock.lock() //blocks current thread
          }

          response.close()
          chain.proceed(recreateRequestWithNewAccessToken(chain))
        } catch (e: Exception) {
          e.printStackTrace()
          if (e is IOException) throw e
          response
        } finally {
          // Unlocks only if lock() was actually reached, since it is skipped when the thread check
          // fails.
          if (lock.isHeldByCurrentThread) lock.unlock()
        }
      } else {
        try {
          val refreshToken = loginModule.getUserInfo().refreshToken
          // Without a refresh token no renewal is possible, so the user info is logged out and the
          // first response is returned.
          if (refreshToken.isEmpty()) {
            loginModule.getUserInfo().logout()
            return response
          }

          val renewalDone = CountDownLatch(1)
          // Written by the callback and read after await; the latch countDown makes these writes
          // visible to this thread.
          var renewed = false
          var rejected = false
          val client: RefreshRequest<Credentials, AuthenticationException> = userAuthentication.renewAuth(refreshToken)
          client.addParameter("scope", OPENID_PROFILE_EMAIL_OFFLINE_ACCESS)
          client.start(object : RequestCallback<Credentials, AuthenticationException> {
            override fun onFailure(error: AuthenticationException) {
              error.printStackTrace()
              // invalid_grant: the server turned the refresh token down. A network failure keeps
              // the session.
              rejected = error.getCode() == "invalid_grant"
              renewalDone.countDown()
            }

            override fun onSuccess(result: Credentials) {
              loginModule.getUserInfo().setToken(result.idToken, result.accessToken)
              renewed = true
              renewalDone.countDown()
            }
          })

          // The renewal callback runs asynchronously on the main thread, so this waits until it
          // has finished before the retry, at most 30 s.
          if (Thread.currentThread().isAlive) {
            renewalDone.await(30, TimeUnit.SECONDS) //blocks current thread
          }
          // A 30 s timeout also leaves renewed false, and then the first response is returned
          // without logout.
          if (!renewed) {
            if (rejected) loginModule.getUserInfo().logout()
            return response
          }

          response.close()
          chain.proceed(recreateRequestWithNewAccessToken(chain))
        } catch (e: Exception) {
          // Any failure during renewal returns the first 401 or 403 response; an I/O error on the
          // retry is rethrown.
          e.printStackTrace()
          if (e is IOException) throw e
          response
        } finally {
          if (Thread.currentThread().isAlive) {
            lock.unlock() //unblocks current thread
          }
        }
      }
    }

    return response
  }

  private fun recreateRequestWithNewAccessToken(chain: Interceptor.Chain): Request {
    // Reads the stored jwtToken. A null token becomes empty, which leaves the header as "Bearer "
    // with nothing after it.
    val accessToken: String = loginModule.getUserInfo().jwtToken ?: ""

    // header() replaces any existing Authorization value instead of adding a second one.
    return chain.request().newBuilder()
        .header(AUTHORIZATION, "${BEARER} $accessToken")
        .build()
  }

  /**
   * onBeforeRefresh runs before tryLock, so it fires on every thread that gets 401 or 403,
   * including threads that only wait.
   */
  interface RefreshTokenInterceptListener {
    fun onBeforeRefresh()
  }

  fun setInterceptListener(listener: RefreshTokenInterceptListener) {
    interceptListener = listener
  }
}
