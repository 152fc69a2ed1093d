/*
 * Stores the app's chosen UI language in private shared preferences and builds Contexts whose
 * configuration uses that language. getInstance creates one process-wide instance the first time
 * it is called and returns that same instance afterwards. setNewLocale saves a language code and
 * then rebuilds the context. setLocale rebuilds the context from the saved code, falling back to
 * the default locale when nothing is stored. Companion helpers convert between two-letter codes
 * and native display names, with English as the fallback, and read the current locale from
 * Resources across API levels.
 */
package com.obdavex.module_profile.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import java.util.ConcurrentModificationException
import java.util.Locale

class LocaleManager(private var localePreferences: LocalePreferences) {

    companion object {
        /**
         * The cached instance keeps a LocalePreferences object, and that object stores only the
         * SharedPreferences, not the Context it was built from.
         */
        @SuppressLint("StaticFieldLeak")
        private var localeManager: LocaleManager? = null
        const val LANGUAGE_KEY = "languageCodeKey"

        private const val LANGUAGE_ENGLISH_CODE = "en"
        private const val LANGUAGE_ENGLISH = "English"

        private const val LANGUAGE_FRENCH_CODE = "fr"
        private const val LANGUAGE_FRENCH = "Français"

        private const val LANGUAGE_ESTONIAN_CODE = "et"
        private const val LANGUAGE_ESTONIAN = "Eestlane"

        private const val LANGUAGE_RUSSIAN_CODE = "ru"
        private const val LANGUAGE_RUSSIAN = "Русский"

        private const val LANGUAGE_PORTUGESE_CODE = "pt"
        private const val LANGUAGE_PORTUGESE = "Português"

        private const val LANGUAGE_GERMAN_CODE = "de"
        private const val LANGUAGE_GERMAN = "Deutsch"

        private const val LANGUAGE_CHINESE_CODE = "zh"
        private const val LANGUAGE_CHINESE = "中文"

        private const val LANGUAGE_SPANISH_CODE = "es"
        private const val LANGUAGE_SPANISH = "Español"

        private const val LANGUAGE_ITALIAN_CODE = "it"
        private const val LANGUAGE_ITALIAN = "Italiano"

        val currentDeviceLanguageCode: String
            get() = Locale.getDefault().language

        /**
         * The Context matters only on the first call. Later calls return the cached instance and
         * ignore the argument.
         */
        fun getInstance(context: Context): LocaleManager {

            return if (localeManager != null)
                localeManager as LocaleManager
            else {
                localeManager = LocaleManager(LocalePreferences(context))

                localeManager as LocaleManager
            }
        }


        /**
         * Matching is exact, so "en", an unknown code, or a region-qualified code such as "fr-FR"
         * all give English.
         */
        fun getLanguageFromCode(languageCode: String): String =
            when (languageCode) {
                LANGUAGE_FRENCH_CODE -> LANGUAGE_FRENCH
                LANGUAGE_ESTONIAN_CODE -> LANGUAGE_ESTONIAN
                LANGUAGE_RUSSIAN_CODE -> LANGUAGE_RUSSIAN
                LANGUAGE_PORTUGESE_CODE -> LANGUAGE_PORTUGESE
                LANGUAGE_GERMAN_CODE -> LANGUAGE_GERMAN
                LANGUAGE_CHINESE_CODE -> LANGUAGE_CHINESE
                LANGUAGE_SPANISH_CODE -> LANGUAGE_SPANISH
                LANGUAGE_ITALIAN_CODE -> LANGUAGE_ITALIAN
                else -> LANGUAGE_ENGLISH
            }

        /**
         * This inverts getLanguageFromCode by exact native name. For example, "Deutsch" gives
         * "de", but "German" gives "en".
         */
        fun getLanguageCodeFromName(languageName: String): String =
            when (languageName) {
                LANGUAGE_FRENCH -> LANGUAGE_FRENCH_CODE
                LANGUAGE_ESTONIAN -> LANGUAGE_ESTONIAN_CODE
                LANGUAGE_RUSSIAN -> LANGUAGE_RUSSIAN_CODE
                LANGUAGE_PORTUGESE -> LANGUAGE_PORTUGESE_CODE
                LANGUAGE_GERMAN -> LANGUAGE_GERMAN_CODE
                LANGUAGE_CHINESE -> LANGUAGE_CHINESE_CODE
                LANGUAGE_SPANISH -> LANGUAGE_SPANISH_CODE
                LANGUAGE_ITALIAN -> LANGUAGE_ITALIAN_CODE
                else -> LANGUAGE_ENGLISH_CODE
            }

        fun getLocale(res: Resources): Locale {
            val config = res.configuration
            // From API 24 the configuration holds a locale list whose first entry is the primary
            // locale. Older versions expose only the single locale field.
            return if (isAtLeastVersion(Build.VERSION_CODES.N)) config.locales[0] else config.locale
        }

        fun isAtLeastVersion(version: Int): Boolean {
            return Build.VERSION.SDK_INT >= version
        }
    }

    private fun persistLanguage(language: String) {
        // The value is written synchronously, so a later getLanguageCode reads it back.
        localePreferences.putStringCommit(LANGUAGE_KEY, language)
    }

    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        // This also changes the JVM default locale. getLanguageCode falls back to that default,
        // and currentDeviceLanguageCode reports it.
        Locale.setDefault(locale)

        val res = context.resources
        // A copy is changed, so the original Resources keep their configuration and only the
        // returned context uses the new locale.
        val config = Configuration(res.configuration)

        // UI_MODE_TYPE_UNDEFINED is 0, so this clears both the type bits and the night-mode bits
        // in the copy.
        config.uiMode = Configuration.UI_MODE_TYPE_UNDEFINED
        config.setLocale(locale)

        return context.createConfigurationContext(config)
    }

    /**
     * Returns the stored code, or the current default locale's language if no code has been saved
     * yet.
     */
    fun getLanguageCode(): String = localePreferences.getString(LANGUAGE_KEY, Locale.getDefault().language)

    fun setLocale(c: Context): Context =  updateResources(c, getLanguageCode())

    /**
     * The code is saved before the context is rebuilt, so later setLocale calls apply the same
     * language.
     */
    fun setNewLocale(c: Context, language: String): Context {
        persistLanguage(language)
        return updateResources(c, language)
    }

    class LocalePreferences(context: Context) {
        private val preferences: SharedPreferences

        init {
            preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        }

        fun getString(key: String, defValue: String = ""): String =
            preferences.getString(key, defValue) ?: defValue

        @SuppressLint("ApplySharedPref")
        fun putStringCommit(key: String, value: String) {
            try {
                preferences.edit().putString(key, value).commit()
            } catch (e: ConcurrentModificationException) {
                e.printStackTrace()
            }
        }

        companion object {
            private const val PREF_NAME = "LocalePreferences"
        }
    }
}
