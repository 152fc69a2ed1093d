/*
 * Saves the user's chosen language code in a private SharedPreferences file and builds Contexts
 * whose resources use that language. setNewLocale saves the code synchronously, then rebuilds the
 * configuration. setLocale reuses the saved code and falls back to the JVM default language.
 * Companion helpers map the seven supported display names to and from their codes, and fall back
 * to English for anything else.
 */
package com.obdavex.mva.core.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred
import java.util.ConcurrentModificationException
import java.util.Locale

@StabilityInferred(parameters = 0)
class LocaleManager(private var localePreferences: LocalePreferences) {

    companion object {
        const val LANGUAGE_KEY = "languageCodeKey"
        private const val LANGUAGE_ENGLISH_CODE = "en"
        private const val LANGUAGE_PORTUGESE_CODE = "pt"
        private const val LANGUAGE_FRENCH_CODE = "fr"
        private const val LANGUAGE_GERMAN_CODE = "de"
        private const val LANGUAGE_RUSSIAN_CODE = "ru"
        private const val LANGUAGE_ITALIAN_CODE = "it"
        private const val LANGUAGE_SPANISH_CODE = "es"

        private const val LANGUAGE_ENGLISH = "English"
        private const val LANGUAGE_PORTUGESE = "Português"
        private const val LANGUAGE_FRENCH = "Français"
        private const val LANGUAGE_GERMAN = "Deutsch"
        private const val LANGUAGE_RUSSIAN = "Русский"
        private const val LANGUAGE_ITALIAN = "Italiano"
        private const val LANGUAGE_SPANISH = "Español"

        private var localeManager: LocaleManager? = null

        /**
         * Created on the first call only; the Context from later calls is ignored.
         */
        fun getInstance(context: Context): LocaleManager {
            if (localeManager != null) return localeManager!!
            localeManager = LocaleManager(LocalePreferences(context))
            return localeManager!!
        }

        fun getLocale(res: Resources): Locale {
            val config: Configuration = res.configuration
            // Index 0 is the highest-priority locale in the configuration's list.
            return config.locales.get(0)
        }

        /**
         * Exact, case-sensitive match: "Deutsch" gives "de", while "deutsch" or an unknown name
         * gives "en".
         */
        fun getLanguageCodeFromName(languageName: String): String {
            return when (languageName) {
                LANGUAGE_ENGLISH -> LANGUAGE_ENGLISH_CODE
                LANGUAGE_FRENCH -> LANGUAGE_FRENCH_CODE
                LANGUAGE_GERMAN -> LANGUAGE_GERMAN_CODE
                LANGUAGE_RUSSIAN -> LANGUAGE_RUSSIAN_CODE
                LANGUAGE_ITALIAN -> LANGUAGE_ITALIAN_CODE
                LANGUAGE_SPANISH -> LANGUAGE_SPANISH_CODE
                LANGUAGE_PORTUGESE -> LANGUAGE_PORTUGESE_CODE
                else -> LANGUAGE_ENGLISH_CODE
            }
        }

        /**
         * Only bare codes match, so "pt" gives "Português" but "pt-BR" falls back to "English".
         */
        fun getLanguageFromCode(languageCode: String): String {
            return when (languageCode) {
                LANGUAGE_ENGLISH_CODE -> LANGUAGE_ENGLISH
                LANGUAGE_FRENCH_CODE -> LANGUAGE_FRENCH
                LANGUAGE_GERMAN_CODE -> LANGUAGE_GERMAN
                LANGUAGE_RUSSIAN_CODE -> LANGUAGE_RUSSIAN
                LANGUAGE_ITALIAN_CODE -> LANGUAGE_ITALIAN
                LANGUAGE_SPANISH_CODE -> LANGUAGE_SPANISH
                LANGUAGE_PORTUGESE_CODE -> LANGUAGE_PORTUGESE
                else -> LANGUAGE_ENGLISH
            }
        }

        /**
         * Reads the process default, which updateResources replaces. After any setLocale call it
         * reports the app's chosen language, not the device's.
         */
        val currentDeviceLanguageCode: String
            get() = Locale.getDefault().language
    }

    fun setLocale(c: Context): Context {
        return updateResources(c, languageCode)
    }

    fun setNewLocale(c: Context, language: String): Context {
        persistLanguage(language)
        return updateResources(c, language)
    }

    private fun persistLanguage(language: String) {
        localePreferences.putStringCommit(LANGUAGE_KEY, language)
    }

    /**
     * With nothing saved, this is the current default language, which an earlier updateResources
     * may already have changed.
     */
    val languageCode: String
        get() = localePreferences.getString(LANGUAGE_KEY, Locale.getDefault().language)

    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        // Changes the default for the whole process, so locale-aware formatting elsewhere follows
        // the chosen language too.
        Locale.setDefault(locale)
        val res = context.resources
        // Copies the configuration so the passed context's resources keep their old settings.
        val config = Configuration(res.configuration)
        // Clears the copied UI mode flags before applying the new locale
        config.uiMode = 0
        config.setLocale(locale)
        // Returns a new Context, and only that one carries the new locale.
        return context.createConfigurationContext(config)
    }

    @StabilityInferred(parameters = 0)
    class LocalePreferences(context: Context) {
        companion object {
            private const val PREF_NAME = "LocalePreferences"
        }

        private val preferences: SharedPreferences =
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

        /**
         * Also returns defValue if a null was stored under the key.
         */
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
    }
}
