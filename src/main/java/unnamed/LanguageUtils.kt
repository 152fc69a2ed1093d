package unnamed

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * Utility class for managing app language
 */
object LanguageUtils {

    /**
     * Keys are language codes and values are display names. The lookups below rely on each display
     * name being unique.
     */
    val LANGUAGE_NAMES = mapOf(
        "en" to "English",
        "ru" to "Русский",
        "de" to "Deutsch",
        "es" to "Español",
        "it" to "Italiano",
        "pt" to "Português",
        "fr" to "Français",
    )

    /**
     * Get the current app language code
     */
    fun currentLanguageCode(): String {
        return currentLocale().language
    }

    /**
     * Get the current app locale from application settings,
     * falling back to the default locale when none is set
     */
    fun currentLocale(): Locale {
        val locales = AppCompatDelegate.getApplicationLocales()
        // An empty application locale list means none has been set, so the default locale applies.
        if (!locales.isEmpty && locales != LocaleListCompat.getEmptyLocaleList()) {
            // locales[0] can return null, hence the second fallback.
            return locales[0] ?: Locale.getDefault()
        }
        return Locale.getDefault()
    }

    /**
     * Get language name for display
     */
    fun nameForLanguageCode(code: String): String {
        // Codes not in the map display as English.
        return LANGUAGE_NAMES[code] ?: "English"
    }

    /**
     * Get language code from language name
     */
    fun languageCodeForName(name: String): String {
        // Names not in the map fall back to "en".
        return LANGUAGE_NAMES.entries.firstOrNull { it.value == name }?.key ?: "en"
    }
}
