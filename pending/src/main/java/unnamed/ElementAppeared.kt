/*
 * Wraps an ElementAppearedTriggerConfig as one kind of TriggerConfig.
 */
package unnamed

data class ElementAppeared(val config: ElementAppearedTriggerConfig) : TriggerConfig()
