/*
 * Small text helpers that map the device locale to a language code, check email format and minimum
 * length, and format byte counts in binary units.
 */
package com.obdavex.mva.core.utils

import android.util.Patterns
import java.text.DecimalFormat
import java.util.Locale

object StringUtils {

    fun getDeviceLanguage(): String {
        var deviceLanguage = Locale.getDefault().language
        val deviceCountry = Locale.getDefault().country

        // Only these pairs are remapped: for example, pt-BR gives "por" and es-CL gives "es_cl".
        // Portuguese with any other country, and every other language, keeps the code Locale
        // reports.
        deviceLanguage = when {
            deviceLanguage.equals("pt", true) && deviceCountry.equals("PT", true) ->
                "pt"
            deviceLanguage.equals("pt", true) && deviceCountry.equals("BR", true) ->
                "por"
            deviceLanguage.equals("in", true) ->
                "id"
            deviceLanguage.equals("es", true) && deviceCountry.equals("CL", true) ->
                "es_cl"
            deviceLanguage.equals("cs", true) -> "cs"
            deviceLanguage.equals("sk", true) -> "sk"
            deviceLanguage.equals("pl", true) -> "pl"
            deviceLanguage.equals("it", true) -> "it"
            else -> deviceLanguage
        }

        return deviceLanguage
    }

    fun isEmailValid(email: String?): Boolean {
        return when {
            email.isNullOrEmpty() -> false
            else -> Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }
    }

    fun isValidLength(text: String, minLength: Int): Boolean {
        // Empty text is rejected even when minLength is zero or less.
        return text.isNotEmpty() && text.length >= minLength
    }

    fun readableFileSize(size: Long): String {
        if (size <= 0) return "0"

        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        // This counts the whole powers of 1024 in size. For 1536 it gives 1, so the result is 1536
        // / 1024 = 1.5, formatted as "1.5 kB" with at most one decimal.
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / Math.pow(1024.0, digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }
}
