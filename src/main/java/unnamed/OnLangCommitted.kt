/*
 * A LangSettingsEvent carrying one code; equality compares only that code.
 */
package unnamed

data class OnLangCommitted(
  val code: String,
) : LangSettingsEvent()
