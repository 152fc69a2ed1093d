/*
 * Wraps an element-click trigger configuration as one kind of TriggerConfig.
 */
package unnamed

data class ElementClicked(val config: ElementClickedTriggerConfig) : TriggerConfig()
