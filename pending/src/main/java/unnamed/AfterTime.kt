/*
 * Wraps an AfterTimeTriggerConfig as one kind of TriggerConfig, holding it privately.
 */
package unnamed

data class AfterTime(
  private val config: AfterTimeTriggerConfig,
) : TriggerConfig()
