/*
 * Reads the device's language settings and applies a user's profile language to the app. The two
 * system getters look only at the first locale in the system configuration. Both language entry
 * points go through the shared LocaleManager instance, and updateAppLang also stores the chosen
 * code as the programs filter language in PreferenceHelper.
 */
package com.obdavex.mva.core.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources

import androidx.core.os.ConfigurationCompat

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.common.LocaleManager
import com.obdavex.mva.core.extensions.getLangOrEng
import com.obdavex.mva.core.preferences.PreferenceHelper

import java.util.Locale

object LanguageUtils {
    fun currentLanguage(): String {
        return Locale.getDefault().language
    }

    fun getSystemDisplayLang(): String? {
        val locales = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        // Returns null when the system locale list is empty.
        return locales.get(0)?.displayLanguage
    }

    fun getSystemLangCode(): String? {
        val locales = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        return locales.get(0)?.language
    }

    fun getWrappedContext(
        newBase: Context,
        activity: Activity
    ): Context {
        return LocaleManager.getInstance(activity).setLocale(newBase)
    }

    fun updateAppLang(user: MVUserProfileDetails, activity: Activity) {
        val mContext = activity.applicationContext
        val mLocaleManager = LocaleManager.getInstance(mContext)
        var langCode: String = user.getLangOrEng()
        // getLangOrEng only falls back on a null profile or a null lang, so a blank lang is caught
        // here and also becomes English.
        if (langCode.isBlank()) {
            langCode = "en"
        }
        val locale = Locale(langCode)
        val config = mContext.resources.configuration
        config.setLocale(locale)
        mContext.createConfigurationContext(config)
        mLocaleManager.setNewLocale(mContext, langCode)

        PreferenceHelper.setProgramsFilterLanguageCode(langCode)
    }
}
