/*
 * Base for selectable options that carry an optional display label, null by default.
 */
package com.bitmovin.player.core.source3

internal sealed class LabeledOption(val label: String? = null)
