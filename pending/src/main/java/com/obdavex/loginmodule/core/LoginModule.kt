/*
 * Process-wide singleton that holds login settings, set once by initialize, and builds
 * repositories and datasources through LoginModuleDIProvider. initialize copies values from a
 * LoginInitializer, opens the credential preference file, and then builds the auth config and
 * authenticator client. Most providers require that client, so they must not be read before
 * initialize. Providers chain together: the signup repository needs the signup datasource, which
 * needs a service from the Retrofit client, which needs an HTTP client built on the authenticator
 * client. Sign-in and skip state are read from LoginPreferenceManager under the SIGNED_IN and
 * SKIP_LOGIN keys.
 */
package com.obdavex.loginmodule.core

import com.obdavex.loginmodule.data.datasource.ResetPasswordRemoteDatasource
import com.obdavex.loginmodule.data.datasource.UserAuthenticationDatasource
import com.obdavex.loginmodule.data.datasource.UserSignupRemoteDatasource
import com.obdavex.loginmodule.domain.repository.ResetPasswordRepository
import com.obdavex.loginmodule.domain.repository.UserAuthenticationRepository
import com.obdavex.loginmodule.domain.repository.UserSignupRepository
import com.obdavex.loginmodule.util.DefaultLogger
import com.obdavex.loginmodule.util.LoginModuleDIProvider
import com.obdavex.loginmodule.util.LoginModuleLogger
import com.obdavex.loginmodule.util.LoginPreferenceManager
import java.util.ArrayList
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import unnamed.AuthConfig
import unnamed.RetrofitClient
import unnamed.UserAuthenticator

object LoginModule {

    // Every access of these providers builds a fresh Lazy, so values are not cached between calls.
    internal val userAuthenticationDatasource: Lazy<UserAuthenticationDatasource>
        get() = lazy {
            // require throws IllegalArgumentException if the value is read before initialize has
            // set both auth0 and the client; a missing audience is passed as an empty string.
            require(currentAuthenticationAPIClient != null && auth0 != null)
            LoginModuleDIProvider.provideUserAuthenticationDatasource(
                auth0!!,
                currentAuthenticationAPIClient!!,
                audience ?: "",
                this,
                LoginModuleDIProvider.provideWebAuthProvider()
            )
        }

    internal val retrofit: Lazy<RetrofitClient>
        get() = lazy {
            // Each evaluation calls getHttpClient() again, so the HTTP client is rebuilt rather
            // than shared with any earlier Retrofit instance.
            LoginModuleDIProvider.provideRetrofitForLogin(this, getHttpClient().value)
        }

    internal val userSignupRemoteDatasourceImpl: Lazy<UserSignupRemoteDatasource>
        get() = lazy {
            LoginModuleDIProvider.provideUserSignupRemoteDatasourceImpl(
                LoginModuleDIProvider.provideUserSignUpService(
                    retrofit.value
                )
            )
        }

    private fun getHttpClient(): Lazy<OkHttpClient> {
        return lazy {
            // Fails with IllegalArgumentException before initialize, which also makes retrofit and
            // the signup providers fail.
            require(currentAuthenticationAPIClient != null)
            LoginModuleDIProvider.provideHttpClient(currentAuthenticationAPIClient!!, this)
        }
    }

    val userSignupRepository: Lazy<UserSignupRepository>
        get() = lazy {
            LoginModuleDIProvider.providesUserSignupRepository(userSignupRemoteDatasourceImpl.value)
        }

    internal fun getResetPasswordRemoteDatasource(): Lazy<ResetPasswordRemoteDatasource> {
        return lazy {
            require(currentAuthenticationAPIClient != null)
            LoginModuleDIProvider.provideResetPasswordRemoteDatasource(
                currentAuthenticationAPIClient!!
            )
        }
    }

    val resetPasswordRepository: Lazy<ResetPasswordRepository>
        get() = lazy {
            // Checked here and again inside getResetPasswordRemoteDatasource, so either path fails
            // the same way before initialize.
            require(currentAuthenticationAPIClient != null)
            LoginModuleDIProvider.provideResetPasswordRepository(getResetPasswordRemoteDatasource().value)
        }

    val userAuthenticationRepository: Lazy<UserAuthenticationRepository>
        get() = lazy {
            LoginModuleDIProvider.provideUserAuthenticationRepository(userAuthenticationDatasource.value)
        }

    @JvmStatic
    fun initialize(initializer: LoginInitializer): LoginModule {
        // mUserInfo serves as the "already initialized" marker, so a second call throws
        // IllegalStateException.
        check(mUserInfo == null) { "LoginModule has already been initialized." }
        mUserInfo = initializer.infoBaseHelper
        currentIsDebug = initializer.isDebug
        currentCustomScheme = initializer.customScheme
        currentParentAppName = initializer.parentAppName
        domainUrl = initializer.domainUrl
        audience = initializer.audienceUrl
        obdaVexAuthUrl = initializer.obdaVexAuthUrl
        currentFacebookConnection = initializer.facebookConnection
        currentClientId = initializer.clientId
        isStaging = initializer.isStaging
        sharedPreferenceFileName = initializer.sharedPreferenceFileName
        // currentIsDebug must be assigned above this line, because the default logger is built
        // from it.
        logger = initializer.logger ?: DefaultLogger(currentIsDebug)
        // A null or empty file name stops initialization here with NullPointerException, before
        // auth0 and the client are built.
        if (!sharedPreferenceFileName.isNullOrEmpty()) {
            LoginPreferenceManager.initialize(initializer.context, sharedPreferenceFileName!!)
        } else {
            throw NullPointerException("Please provide a file for saving user credential in shared preference ")
        }

        LoginModule.apply {

            // Logs the configured URLs and client id only when debug is on; audience() shows an
            // empty string when no audience was given.
            if (isDebug()) {
                logger?.logMessage("Domain URL $domainUrl")
                logger?.logMessage("Auth Client Id $currentClientId")
                logger?.logMessage("Audience URL ${audience()}")
                logger?.logMessage("Obdavex Auth URL ${obdaVexAuthUrl()}")
            }
        }

        // Called only after all settings are assigned, because it receives the module itself; the
        // client below is derived from the returned config.
        auth0 = LoginModuleDIProvider.provideAuth0(this)
        if (auth0 == null) {
            throw IllegalArgumentException("Auth0 cannot be null")
        } else {
            currentAuthenticationAPIClient =
                LoginModuleDIProvider.provideAndroidClient(auth0!!)
        }
        return this
    }

    fun audience(): String {
        return audience ?: ""
    }

    /**
     * Returns true unless some tag, after trimming, equals TERMS_AND_CONDITIONS_AGREED. For
     * example, ["a", " terms_and_conditions_agreed "] gives false, and an empty list gives true.
     * return@forEach only skips to the next tag, but once isGdpr is false it stays false.
     */
    fun checkForGDPR(metaTags: ArrayList<String>): Boolean {
        var isGdpr = true
        if (metaTags.isNotEmpty()) {
            metaTags.forEach {
                if (it.trim() == LoginConstants.TERMS_AND_CONDITIONS_AGREED) {
                    isGdpr = false
                    return@forEach
                }
            }
        }
        return isGdpr
    }

    fun domainUrl(): String {
        // Throws NullPointerException with a message if initialize never ran or no domain URL was
        // given.
        return if (domainUrl != null) domainUrl!! else throw NullPointerException("Domain Url is null")
    }

    fun obdaVexAuthUrl(): String {
        return if (obdaVexAuthUrl != null) obdaVexAuthUrl!! else throw NullPointerException("Auth Url is null")
    }

    /**
     * Throws if initialize never ran, and logout goes through here.
     */
    fun getUserInfo(): UserInfoBaseHelper =
        mUserInfo ?: throw NullPointerException("Login module hasn't been initialized in the application class")

    val authenticationAPIClient: UserAuthenticator
        get() {
            require(currentAuthenticationAPIClient != null)
            return currentAuthenticationAPIClient!!
        }

    fun getClientId(): String {
        // Uses !!, so a null client id, or a call before initialize, throws NullPointerException.
        // The same holds for the custom scheme and parent app name below, while the Facebook
        // connection falls back to an empty string.
        return currentClientId!!
    }

    fun getCustomScheme(): String {
        return currentCustomScheme!!
    }

    fun getFacebookConnection(): String {
        return currentFacebookConnection ?: ""
    }

    fun getParentAppName(): String {
        return currentParentAppName!!
    }

    fun isDebug(): Boolean {
        return currentIsDebug
    }

    /**
     * Filled only by initialize and never reset, so the settings last for the whole process.
     */
    private var auth0: AuthConfig? = null
    private var audience: String? = null
    private var mUserInfo: UserInfoBaseHelper? = null
    private var currentIsDebug: Boolean = false
    private var currentCustomScheme: String? = null
    private var currentParentAppName: String? = null
    private var domainUrl: String? = null
    private var obdaVexAuthUrl: String? = null
    private var currentFacebookConnection: String? = null
    private var currentAuthenticationAPIClient: UserAuthenticator? = null
    private var currentClientId: String? = null
    private var isStaging: Boolean = false
    private var sharedPreferenceFileName: String? = null
    private var logger: LoginModuleLogger? = null
    const val SIGNED_IN = "SIGNED_IN"
    internal const val PROVIDER = "provider"
    internal const val SKIP_LOGIN = "SKIP_LOGIN"
    const val GOOGLE = "google"
    const val FACEBOOK = "facebook"
    const val APPLE = "apple"
    const val EMAIL = "email"
    /**
     * Two distinct request codes, for login and signup.
     */
    const val REQUEST_CODE_LOGIN = 51321
    const val REQUEST_CODE_SIGNUP = 51322
    /**
     * Result codes 1 to 10 are all distinct, so a caller can tell each outcome apart by value.
     */
    const val RESULT_LOGIN_SUCCESS = 1
    const val RESULT_SIGNUP_SUCCESS = 2
    const val RESULT_LOGIN_APPLE = 3
    const val RESULT_SIGNUP_APPLE = 4
    const val RESULT_LOGIN_GOOGLE = 5
    const val RESULT_LOGIN_FACEBOOK = 6
    const val RESULT_SIGNUP_GOOGLE = 7
    const val RESULT_SIGNUP_FACEBOOK = 8
    const val RESULT_AUTH0_SUCCESS = 9
    const val RESULT_SKIP = 10

    fun isStagingEnabled(): Boolean {
        return isStaging
    }

    val isSignedIn: Boolean
        get() = LoginPreferenceManager.getBoolean(SIGNED_IN, false)

    fun skipLogin(): Boolean {
        return LoginPreferenceManager.getBoolean(SKIP_LOGIN, false)
    }

    fun logout() {
        // The flag is cleared before the user info, so if getUserInfo throws, the stored state is
        // already signed out.
        LoginPreferenceManager.putBoolean(SIGNED_IN, false)
        getUserInfo().clear()
    }
}
