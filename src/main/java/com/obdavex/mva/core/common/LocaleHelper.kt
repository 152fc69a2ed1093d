/*
 * Converts between language codes and display names, and reads or sets the app's per-app locale
 * through AppCompatDelegate. When a code or name is not in the table, the result falls back to
 * English.
 */
package com.obdavex.mva.core.common

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

object LocaleHelper {

    private const val EN_NAME = "English"
    const val EN_CODE = "en"

    val currentLanguage: String get() = currentLocale.language

    val currentLocale: Locale get() {
        val appLocales = AppCompatDelegate.getApplicationLocales()
        // An empty list means no per-app locale has been set, so the system default applies.
        return if (appLocales.isEmpty || appLocales == LocaleListCompat.getEmptyLocaleList()) {
            Locale.getDefault()
        } else {
            appLocales[0] ?: Locale.getDefault()
        }
    }

    private val languages = mapOf(
        EN_CODE to EN_NAME,
        "ru" to "Русский",
        "de" to "Deutsch",
        "es" to "Español",
        "it" to "Italiano",
        "pt" to "Português",
        "fr" to "Français",
    )

    fun getLanguageCodeFromName(name: String): String {
        // The name must match exactly, case included. For example, "Deutsch" gives "de", but
        // "deutsch" gives "en".
        return languages.entries.find { it.value == name }?.key ?: EN_CODE
    }

    fun getLanguageFromCode(code: String): String {
        return languages[code] ?: EN_NAME
    }

    fun setAppLanguage(lang: String?) {
        val locale = lang ?: EN_CODE
        // A null lang is treated as "en". Only the language part is compared, so "pt-BR" never
        // equals "pt" and is always applied.
        if (locale == currentLanguage) return
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(locale))
    }
}
