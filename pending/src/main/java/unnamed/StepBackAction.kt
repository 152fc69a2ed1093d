/*
 * A serializable Action3 whose single field defaults to "step_back".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class StepBackAction(
  val dummy: String = "step_back",
) : Action3()
