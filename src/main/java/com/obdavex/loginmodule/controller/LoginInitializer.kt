/*
 * Holds the settings the login module is started with, built through the nested Builder. Each
 * Builder setter stores one value and returns the same builder so calls can be chained, and
 * build() checks the required values before copying them into a LoginInitializer.
 */
package com.obdavex.loginmodule.controller

import android.content.Context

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
    var infoBaseHelper: UserInfoBaseHelper? = null
) {
    /**
     * Every string starts empty and context starts null, so any required value never set makes
     * build() throw. facebookConnection, isDebug, isStaging and infoBaseHelper are not checked, so
     * they may keep their defaults of empty, false, false and null.
     */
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
        var infoBaseHelper: UserInfoBaseHelper? = null
    ) {

        fun customScheme(customScheme: String) = apply { this.customScheme = customScheme }
        fun parentAppName(parentAppName: String) = apply { this.parentAppName = parentAppName }
        fun context(context: Context) = apply { this.context = context }

        fun facebookConnection(facebookConnection: String) =
            apply { this.facebookConnection = facebookConnection }

        fun sharedPreferenceFileName(sharedPreferenceFileName: String) =
            apply { this.sharedPreferenceFileName = sharedPreferenceFileName }

        fun clientId(clientId: String) = apply { this.clientId = clientId }
        fun isDebug(isDebug: Boolean) = apply { this.isDebug = isDebug }
        fun domainUrl(domainUrl: String) = apply { this.domainUrl = domainUrl }
        fun isStaging(isStaging: Boolean) = apply { this.isStaging = isStaging }
        /**
         * The setter is called audience but it fills audienceUrl, which build() requires.
         */
        fun audience(audienceUrl: String) = apply { this.audienceUrl = audienceUrl }

        fun obdavexAuthUrl(obdavexAuthUrl: String) =
            apply { this.obdaVexAuthUrl = obdavexAuthUrl }

        fun infoBaseHelper(infoBaseHelper: UserInfoBaseHelper) =
            apply { this.infoBaseHelper = infoBaseHelper }


        /**
         * The checks run in a fixed order and the first failure throws, so only one message is
         * reported. For example, with both clientId and domainUrl empty, the error names the
         * client ID. Only emptiness is tested, so a string holding just a space passes.
         */
        fun build(): LoginInitializer {
            if (clientId.isEmpty()) throw IllegalArgumentException("Client ID must not be empty")
            if (domainUrl.isEmpty()) throw IllegalArgumentException("Domain Url must not be empty ")
            if (obdaVexAuthUrl.isEmpty()) throw IllegalArgumentException("Obdavex Auth Url must not be empty ")
            if (audienceUrl.isEmpty()) throw IllegalArgumentException(" Audience Url must not be empty")
            if (sharedPreferenceFileName.isEmpty()) throw IllegalArgumentException("Shared preference file name must not be empty")
            if (context == null) throw IllegalArgumentException("Context must be set")
            if (customScheme.isEmpty()) throw IllegalArgumentException("Custom scheme must not be empty")
            if (parentAppName.isEmpty()) throw IllegalArgumentException("Parent app name must not be empty")
            // The !! on context cannot fail here because the null check above has already thrown
            // when context was unset.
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
                infoBaseHelper
            )
        }
    }
}
