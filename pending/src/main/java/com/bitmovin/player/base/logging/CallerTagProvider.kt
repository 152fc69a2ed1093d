/*
 * Builds a log tag from the first stack frame outside this provider and its source class, removing
 * tagCleanupPattern matches from the simple class name.
 */
package com.bitmovin.player.base.logging

import com.bitmovin.player.base.internal.util.EnvironmentUtil
import kotlin.reflect.KClass

internal class CallerTagProvider(source: KClass<*>) {

    /**
     * Frames from these two classes are skipped so the tag names the calling class.
     */
    private val tags = listOf(CallerTagProvider::class.qualifiedName, source.qualifiedName)

    fun getTag(): String {
        // first throws NoSuchElementException if every frame is skipped.
        return Throwable().stackTrace.first { it.className !in tags }.formatTag()
    }

    private fun StackTraceElement.formatTag(): String {
        // For example, "a.b.Foo" becomes "Foo", and a name without a dot is kept whole.
        val fullClassName = className.substringAfterLast('.', className)
        val pattern = tagCleanupPattern().matcher(fullClassName)
        val noPatternTag = if (pattern.find()) {
            pattern.replaceAll("")
        } else {
            fullClassName
        }

        // Older platforms reject log tags longer than 23 characters
        return if (noPatternTag.length > 23 && EnvironmentUtil.getBuildSdkInt() < 26) {
            noPatternTag.take(23)
        } else {
            noPatternTag
        }
    }
}
