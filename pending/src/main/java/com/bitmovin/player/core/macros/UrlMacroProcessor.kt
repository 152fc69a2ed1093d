/*
 * Replaces bracketed macro placeholders in a URL with URL-encoded values. Each name found in the
 * URL is paired with a same-named macro valid for the request context, or with an empty one, and
 * dynamicMacroProvider then supplies values. collectMacros makes sure CACHEBUSTING and TIMESTAMP
 * entries exist, macros left without values are dropped, and the rest are substituted.
 */
package com.bitmovin.player.core.macros

import com.bitmovin.player.core.macro.DynamicMacroProvider
import com.bitmovin.player.core.macro.Macro
import com.bitmovin.player.core.macro.RequestContext
import kotlin.random.Random

internal class UrlMacroProcessor(
    private val urlEncoder: UrlEncoder,
    private val dynamicMacroProvider: DynamicMacroProvider,
) : UrlMacroResolver {

    override fun resolve(
        url: String,
        context: RequestContext,
        macros: Set<Macro>,
    ): String {
        // Definitions tagged only for other contexts are ignored, so their placeholders are
        // treated as undefined.
        val contextFilteredMacros: List<Macro> = macros.filter { macro ->
            macro.contexts.contains(context)
        }
        // Each distinct name yields one macro; an unmatched name gets no values and the current
        // context.
        val requestedMacros: Set<Macro> = extractMacroNames(url)
            .map { name ->
                val matchingMacro = contextFilteredMacros
                    .find { requestedName -> requestedName.name == name }
                Macro(
                    name = name,
                    values = matchingMacro?.values ?: emptyList(),
                    contexts = matchingMacro?.contexts ?: listOf(context),
                )
            }
            .toSet()

        // From here on only the provider's result is used.
        val dynamicMacroValues: Set<Macro> = dynamicMacroProvider.provide(requestedMacros, context)
        val resolvedMacros: Collection<Macro> = collectMacros(dynamicMacroValues)
            .filter { macro ->
                val values = macro.values.orEmpty()
                // Dropping valueless macros leaves their placeholders in the URL as they were.
                values.isNotEmpty()
            }

        // Each value is encoded on its own, then joined with commas, giving encode(v1),encode(v2)
        // for two values.
        return resolvedMacros.fold(url) { parsedUrl, macro ->
            val resolvedValue = macro.values
                .orEmpty()
                .joinToString(
                    separator = ",",
                    transform = { value -> urlEncoder.encode(value) },
                )
            // Both the literal and the percent-encoded bracket forms are replaced.
            parsedUrl
                .replace("[${macro.name}]", resolvedValue)
                .replace("%5B${macro.name}%5D", resolvedValue)
        }
    }

    private fun extractMacroNames(url: String): Set<String> {
        return macroPattern
            .findAll(url)
            .mapNotNull { match -> match.groupValues.getOrNull(1) }
            .toSet()
    }

    private fun collectMacros(macros: Set<Macro>): Collection<Macro> {
        // If names repeat, associateBy keeps the last macro for each name.
        val macroMap: MutableMap<String, Macro> = macros.associateBy { it.name }.toMutableMap()

        // CACHEBUSTING
        val cacheBustingMacro: Macro? = macroMap["CACHEBUSTING"]
        // Replaces CACHEBUSTING when it is absent or present with an empty value list.
        if (
            !macroMap.containsKey("CACHEBUSTING") ||
            cacheBustingMacro?.values?.isEmpty() == true
        ) {
            // nextInt excludes its upper bound, so the value lies in 10,000,000..99,999,998.
            macroMap["CACHEBUSTING"] = Macro.CacheBustingMacro(Random.nextInt(10_000_000, 99_999_999))
        }

        // TIMESTAMP
        val timestampMacro: Macro? = macroMap["TIMESTAMP"]
        if (!macroMap.containsKey("TIMESTAMP") ||
            timestampMacro?.values?.isEmpty() == true
        ) {
            // Added even when the URL has no TIMESTAMP placeholder; it then simply replaces
            // nothing.
            macroMap["TIMESTAMP"] = Macro.TimestampMacro()
        }

        return macroMap.values
    }
}
