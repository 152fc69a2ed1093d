package com.obdavex.loginmodule.common

import android.content.Context

import com.obdavex.loginmodule.controller.LoginInitializer
import com.obdavex.loginmodule.controller.UserInfoBaseHelper
import com.obdavex.loginmodule.util.LoginPreferenceManager

/***
 * Module Class for login configuration
 * HINT: this class must start with initialize function
 * before you access any other methods inside this class
 */
object LoginModule {
    private var mUserInfo: UserInfoBaseHelper? = null
    private var obdaVexAuthUrl: String? = null
    private var domainUrl: String? = null
    private var audience: String? = null
    private var sharedPreferenceFileName: String? = null
    private var facebookConnection: String? = null
    private var isDebug: Boolean = false
    private var isStaging: Boolean = false
    private var parentAppName: String? = null
    private var customScheme: String? = null
    private var clientId: String? = null

    const val SKIP_LOGIN = "SKIP_LOGIN"
    const val SIGNED_IN = "SIGNED_IN"
    const val PROVIDER = "provider"
    const val EMAIL = "email"
    const val FACEBOOK = "facebook"
    const val APPLE = "apple"
    const val GOOGLE = "google"
    const val REQUEST_CODE_LOGIN = 51321
    const val REQUEST_CODE_SIGNUP = 51322
    const val RESULT_LOGIN_SUCCESS = 1
    const val RESULT_SIGNUP_SUCCESS = 2
    const val RESULT_LOGIN_APPLE = 3
    const val RESULT_LOGIN_GOOGLE = 5
    const val RESULT_SIGNUP_APPLE = 4
    const val RESULT_LOGIN_FACEBOOK = 6
    const val RESULT_SIGNUP_GOOGLE = 7
    const val RESULT_SIGNUP_FACEBOOK = 8
    const val RESULT_AUTH0_SUCCESS = 9
    const val RESULT_SKIP = 10

    /**
     * this will return userInfo class where you can retrieve last user information
     */
    fun getUserInfo() = mUserInfo ?: throw NullPointerException("Login module hasn't been initialized in the application class")

    val userInfo: UserInfoBaseHelper
        @JvmName("userInfo") get() = getUserInfo()

    fun domainUrl() = domainUrl ?: throw NullPointerException("Domain Url is null")

    /**
     * Unlike domainUrl() and obdaVexAuthUrl(), a missing audience or Facebook connection gives
     * an empty string instead of throwing.
     */
    fun audience() = audience ?: ""

    /**
     * Throws NullPointerException if initialize was not called or left this unset; the same holds
     * for the parent app name and client id.
     */
    fun getCustomScheme() = customScheme!!

    fun getParentAppName() = parentAppName!!

    fun getFacebookConnection() = facebookConnection ?: ""

    fun getClientId() = clientId!!

    fun isDebug() = isDebug

    fun isStagingEnabled(): Boolean {
        return isStaging
    }

    /**
     * this obdaVexAuthUrl() will return the auth url set for your application.
     * if your authUrl is not set properly in the Module initialization this will return null pointer exception
     */
    fun obdaVexAuthUrl() = obdaVexAuthUrl ?: throw NullPointerException("Auth Url is null")

    /**
     * By Calling this initialize function you will be able to use the Module in whole process of application
     * @param initializer to initialize the module
     * @return to instantiate the module
     */
    @JvmStatic
    fun initialize(initializer: LoginInitializer): LoginModule {
        // Every field is overwritten before the preference file name is checked, so a call that
        // throws still replaces earlier settings.
        mUserInfo = initializer.infoBaseHelper
        isDebug = initializer.isDebug
        customScheme = initializer.customScheme
        parentAppName = initializer.parentAppName
        domainUrl = initializer.domainUrl
        audience = initializer.audienceUrl
        obdaVexAuthUrl = initializer.obdaVexAuthUrl
        facebookConnection = initializer.facebookConnection
        clientId = initializer.clientId
        isStaging = initializer.isStaging

        sharedPreferenceFileName = initializer.sharedPreferenceFileName
        // LoginPreferenceManager.initialize is only reached with a non-null, non-empty file name.
        if (sharedPreferenceFileName.isNullOrEmpty()) throw NullPointerException("Please provide a file for saving user credential in shared preference ")
        LoginPreferenceManager.initialize(initializer.context, sharedPreferenceFileName!!)
        // Returns the object itself so Java callers can chain the call.
        return this
    }

    fun isSignedIn(): Boolean {
        return LoginPreferenceManager.getBoolean(SIGNED_IN, false)
    }

    fun skipLogin(): Boolean {
        return LoginPreferenceManager.getBoolean(SKIP_LOGIN, false)
    }


    /**
     * this will clear user infobase helper and then you'll have to login again to access user information.
     * this only logout user from application not from auth0
     */
    fun logout() {
        // The flag is cleared before the user info. If getUserInfo() throws because the module was
        // never initialized, isSignedIn() still reports false.
        LoginPreferenceManager.putBoolean(SIGNED_IN, false)
        getUserInfo().clear()
    }

    /**
     * Returns true unless some tag, after trimming, equals TERMS_AND_CONDITIONS_AGREED. An empty
     * list gives true. Example: ["x", " terms_and_conditions_agreed "] gives false.
     */
    fun checkForGDPR(metaTags: ArrayList<String>): Boolean {
        return if (metaTags.isNotEmpty()) {
            for (metaTag in metaTags)  if (metaTag.trim() == LoginConstants.TERMS_AND_CONDITIONS_AGREED) return false
            true
        } else {
            true
        }
    }
}
