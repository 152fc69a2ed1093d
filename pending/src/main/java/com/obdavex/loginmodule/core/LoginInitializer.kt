/*
 * Holds the settings the login module starts with and assembles them through a fluent builder.
 * Callers chain the Builder's setters in any order, each storing one value on the same Builder,
 * then call build() last, which checks the required values and copies them into a
 * LoginInitializer.
 */
package com.obdavex.loginmodule.core

import android.content.Context
import com.obdavex.loginmodule.util.LoginModuleLogger

/**
 * Every property is a var, so values can still be changed after build(). Context is non-null here,
 * unlike in Builder.
 */
data class LoginInitializer(
    var customScheme: String,
    var parentAppName: String,
    var facebookConnection: String,
    var clientId: String,
    var context: Context,
    var sharedPreferenceFileName: String,
    var isDebug: Boolean = false,
    var domainUrl: String,
    var audienceUrl: String,
    var obdaVexAuthUrl: String,
    var isStaging: Boolean,
    var infoBaseHelper: UserInfoBaseHelper? = null,
    var logger: LoginModuleLogger? = null
) {

    /**
     * Every string defaults to empty and context to null, so build() can tell which required
     * values were never set.
     */
    @Suppress("MemberVisibilityCanBePrivate", "unused")
    data class Builder(
        var customScheme: String = "",
        var parentAppName: String = "",
        var facebookConnection: String = "",
        var clientId: String = "",
        var context: Context? = null,
        var sharedPreferenceFileName: String = "",
        var isDebug: Boolean = false,
        var domainUrl: String = "",
        var authUrl: String = "",
        var audienceUrl: String = "",
        var obdaVexAuthUrl: String = "",
        var isStaging: Boolean = false,
        var infoBaseHelper: UserInfoBaseHelper? = null,
        var logger: LoginModuleLogger? = null
    ) {
        /**
         * Each setter uses apply and returns this Builder, so
         * Builder().clientId("a").domainUrl("b") changes a single instance.
         */
        fun customScheme(customScheme: String) = apply { this.customScheme = customScheme }

        fun parentAppName(parentAppName: String) = apply { this.parentAppName = parentAppName }

        fun facebookConnection(facebookConnection: String) =
            apply { this.facebookConnection = facebookConnection }

        fun clientId(clientId: String) = apply { this.clientId = clientId }

        fun context(context: Context) = apply { this.context = context }

        fun sharedPreferenceFileName(sharedPreferenceFileName: String) =
            apply { this.sharedPreferenceFileName = sharedPreferenceFileName }

        fun isDebug(isDebug: Boolean) = apply { this.isDebug = isDebug }

        fun domainUrl(domainUrl: String) = apply { this.domainUrl = domainUrl }

        /**
         * The setter name differs from the field: audience() fills audienceUrl.
         */
        fun audience(audienceUrl: String) = apply { this.audienceUrl = audienceUrl }

        /**
         * Fills obdaVexAuthUrl, which build() requires to be non-empty.
         */
        fun obdavexAuthUrl(obdavexAuthUrl: String) =
            apply { this.obdaVexAuthUrl = obdavexAuthUrl }

        fun isStaging(isStaging: Boolean) = apply { this.isStaging = isStaging }

        fun infoBaseHelper(infoBaseHelper: UserInfoBaseHelper) =
            apply { this.infoBaseHelper = infoBaseHelper }

        /**
         * crashLogger() fills the logger property.
         */
        fun crashLogger(logger: LoginModuleLogger) = apply { this.logger = logger }

        /**
         * The checks run in order, and the first failing require throws IllegalArgumentException
         * with its message. facebookConnection, the two flags, infoBaseHelper and logger are not
         * checked, so facebookConnection may stay empty and both helpers may stay null.
         */
        fun build(): LoginInitializer {
            require(clientId.isNotEmpty()) { "Client ID must not be empty" }
            require(domainUrl.isNotEmpty()) { "Domain Url must not be empty " }
            require(obdaVexAuthUrl.isNotEmpty()) { "Obdavex Auth Url must not be empty " }
            require(audienceUrl.isNotEmpty()) { " Audience Url must not be empty" }
            require(sharedPreferenceFileName.isNotEmpty()) { "Shared preference file name must not be empty" }
            require(context != null) { "Context must be set" }
            require(customScheme.isNotEmpty()) { "Custom scheme must not be empty" }
            require(parentAppName.isNotEmpty()) { "Parent app name must not be empty" }

            // context!! is needed because a mutable property is not smart-cast after the require
            // above, which has already rejected null.
            return LoginInitializer(
                customScheme,
                parentAppName,
                facebookConnection,
                clientId,
                context!!,
                sharedPreferenceFileName,
                isDebug,
                domainUrl,
                audienceUrl,
                obdaVexAuthUrl,
                isStaging,
                infoBaseHelper,
                logger
            )
        }
    }
}
