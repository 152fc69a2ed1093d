/*
 * Resolves Android string resource ids through the Application context from ApplicationProvider
 * and passes the text to the Compose UI test matchers and node finders of the same names. Each
 * helper looks the string up again on every call, so tests can name tags and labels by resource
 * id. They need a test environment where ApplicationProvider supplies a context that is an
 * Application.
 */
package com.obdavex.mva.core.test

import android.app.Application
import androidx.annotation.StringRes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider

@Suppress("NOTHING_TO_INLINE")
private inline fun context(): Application =
    ApplicationProvider.getApplicationContext() as Application

/**
 * Any args fill the resource's format placeholders through Context.getString.
 */
fun getString(@StringRes id: Int, vararg args: Any?): String {
    return context().getString(id, *args)
}

/**
 * A node matches only when its TestTag value equals the resolved string exactly. Unlike hasText,
 * there is no substring or ignoreCase option.
 */
fun hasTestTag(@StringRes testTag: Int): SemanticsMatcher =
    SemanticsMatcher.expectValue(
        SemanticsProperties.TestTag,
        context().getString(testTag)
    )

fun hasText(
    @StringRes text: Int,
    substring: Boolean = false,
    ignoreCase: Boolean = false
): SemanticsMatcher =
    hasText(context().getString(text), substring, ignoreCase)

fun SemanticsNodeInteractionsProvider.onNodeWithTag(
    @StringRes testTag: Int,
    useUnmergedTree: Boolean = false
): SemanticsNodeInteraction {
    return onNodeWithTag(context().getString(testTag), useUnmergedTree)
}

fun SemanticsNodeInteractionsProvider.onNodeWithText(
    @StringRes text: Int,
    substring: Boolean = false,
    ignoreCase: Boolean = false,
    useUnmergedTree: Boolean = false
): SemanticsNodeInteraction {
    return onNodeWithText(context().getString(text), substring, ignoreCase, useUnmergedTree)
}
