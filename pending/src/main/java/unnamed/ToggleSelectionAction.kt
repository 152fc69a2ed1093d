/*
 * Builds a multi-select survey response whenever an option's selection changes, then passes it to
 * the callback.
 */
package unnamed

class ToggleSelectionAction (
  private val items: List<Int>,
  private val index: Int,
  private val selectedItems: List<String>,
  private val item: SurveyListOption,
  private val callback: (SurveyResponseMultiSelect) -> Unit,
  private val config: SurveyListBlock
) : (Boolean) -> Unit {
  override fun invoke(isSelected: Boolean) {
    callback(
      SurveyResponseMultiSelect(
        blockId = config.uuid,
        selectedValues =
          if (isSelected) {
          // Plus appends even when the value is already present, and minus removes only the first
          // equal element, for both values and labels.
          items + index
        } else {
          items - index
        },
        selectedLabels =
          if (isSelected) {
          selectedItems + item.label
        } else {
          selectedItems - item.label
        }
      )
    )
  }
}
