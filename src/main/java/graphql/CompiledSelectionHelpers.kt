package graphql

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Builds the one-field selection lists of the generated *Selections objects (a field with its
 * arguments and sub-selections), and the StringBuilder that generated toString() methods start from.
 */
object CompiledSelectionHelpers {
  @JvmStatic
  fun startBuilder(start: String): StringBuilder = StringBuilder(start)

  @JvmStatic
  fun fieldWithSelections(
    field: CompiledField.Builder,
    selections: List<CompiledSelection>
  ): List<CompiledSelection> = listOf(field.selections(selections).build())

  @JvmStatic
  fun singleFieldSelection(
    field: CompiledField.Builder,
    selections: List<CompiledSelection>
  ): List<CompiledSelection> = fieldWithSelections(field, selections)

  @JvmStatic
  fun fieldWithArguments(
    arguments: Array<CompiledArgument>,
    field: CompiledField.Builder,
    selections: List<CompiledSelection>
  ): List<CompiledSelection> =
    listOf(field.arguments(arguments.toList()).selections(selections).build())

  @JvmStatic
  fun fieldWithArgumentsAndSelections(
    arguments: Array<CompiledArgument>,
    field: CompiledField.Builder,
    selections: List<CompiledSelection>
  ): List<CompiledSelection> = fieldWithArguments(arguments, field, selections)

  @JvmStatic
  fun singleFieldSelectionWithArguments(
    arguments: Array<CompiledArgument>,
    field: CompiledField.Builder,
    selections: List<CompiledSelection>
  ): List<CompiledSelection> = fieldWithArguments(arguments, field, selections)

  @JvmStatic
  fun fieldWithArgument(
    argument: CompiledArgument.Builder,
    field: CompiledField.Builder,
    selections: List<CompiledSelection>
  ): List<CompiledSelection> = fieldWithArguments(arrayOf(argument.build()), field, selections)

  @JvmStatic
  fun fieldWithArgumentAndSelections(
    argument: CompiledArgument.Builder,
    field: CompiledField.Builder,
    selections: List<CompiledSelection>
  ): List<CompiledSelection> = fieldWithArgument(argument, field, selections)

  @JvmStatic
  fun singleFieldSelectionWithArgument(
    argument: CompiledArgument.Builder,
    field: CompiledField.Builder,
    selections: List<CompiledSelection>
  ): List<CompiledSelection> = fieldWithArgument(argument, field, selections)
}
