/*
 * Helpers that resolve string and plural resources through a `Context`, passing any format
 * arguments on to `getString` or `getQuantityString`.
 */
package com.obdavex.mva.ui.views.custom_views

import android.content.Context

object CustomClassUtils {
    fun getString(context: Context, stringId: Int): String {
        return context.getString(stringId)
    }

    /**
     * Kotlin picks this non-vararg overload when exactly one non-null argument is given.
     */
    fun getString(context: Context, stringId: Int, formatArgs: Any): String {
        return context.resources.getString(stringId, formatArgs)
    }

    fun getString(context: Context, stringId: Int, vararg format: Any?): String {
        return context.getString(stringId, *format)
    }

    /**
     * `number` only chooses the plural form; it must also appear in `formatArgs` to be printed.
     */
    fun getPluralString(context: Context, stringId: Int, number: Int, vararg formatArgs: Any?): String {
        return context.resources.getQuantityString(stringId, number, *formatArgs)
    }
}
