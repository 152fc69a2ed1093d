/*
 * Adds a span enricher to a plugin builder and hands the same builder back. Variant 0 takes a
 * PluginsBuilder and a SpanEnricher, and any other variant takes an ExporterPluginsBuilder and an
 * ExporterSpanEnricher.
 */
package unnamed

import android.content.Context
import java.util.function.BiFunction

// `variant` selects which kind of builder receives the enricher.
class BuilderPluginConfigurer(
  private val dependencies: ServiceRegistry,
  private val variant: Int
) : BiFunction<Any, Context, Any> {

  /**
   * Each call reads preferenceStore.value again. A builder whose type does not match the variant
   * throws ClassCastException at the cast.
   */
  override fun apply(builder: Any, context: Context): Any = when (variant) {
    0 -> {
      val pluginsBuilder = builder as PluginsBuilder
      val spanEnricher = SpanEnricher(
        envConfigRepository = dependencies.preferenceStore.value
      )
      pluginsBuilder.plugins.add(spanEnricher)
      pluginsBuilder
    }
    else -> {
      val exporterBuilder = builder as ExporterPluginsBuilder
      val exporterEnricher = ExporterSpanEnricher(dependencies.preferenceStore.value)
      exporterBuilder.plugins.add(exporterEnricher)
      exporterBuilder
    }
  }
}
