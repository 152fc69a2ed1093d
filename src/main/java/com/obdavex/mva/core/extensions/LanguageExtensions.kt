package com.obdavex.mva.core.extensions

import android.content.Context
import java.util.Locale
import unnamed.LanguageUtils

/**
 * The locale the context's resources are shown in.
 */
val Context.locale: Locale
    get() = getLocale()

/**
 * Language code of the UI: the context's locale, or the app locale without a context.
 */
fun Context?.getCurrentUILanguage(): String =
    this?.resources?.configuration?.locales?.get(0)?.language ?: LanguageUtils.currentLanguageCode()

fun Context?.getCurrentUILanguageCode(): String = getCurrentUILanguage()

fun String.upperCaseIt(): String = uppercase(LanguageUtils.currentLocale())
