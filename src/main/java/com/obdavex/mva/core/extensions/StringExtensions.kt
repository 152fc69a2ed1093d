/*
 * String helpers for null cleanup, meditation type checks and casing in the app's current locale.
 */
package com.obdavex.mva.core.extensions

import unnamed.LanguageUtils.currentLocale

/**
 * The literal text "null" is treated like a null reference; both become empty.
 */
fun String?.nullOrEmpty(): String =
    if (this == "null" || this == null) "" else this


fun String?.isUnLockedMeditation() = this.equals("Resource", ignoreCase = true)

fun String?.isSoundMeditation() =
    this.equals("ambient", ignoreCase = true) ||
            this.equals("background", ignoreCase = true)

fun String.sentenceCase(): String {
    return lowerCaseIt().capitalizeIt()
}

fun String.lowerCaseIt(): String {
    return lowercase(currentLocale())
}

fun String.capitalizeIt(): String {
    if (isNotEmpty()) {
        val firstChar = this[0]
        // Only a lowercase first character is title-cased; the rest stays unchanged.
        if (Character.isLowerCase(firstChar)) {
            return firstChar.titlecase(currentLocale()) + substring(1)
        }
    }
    return this
}
