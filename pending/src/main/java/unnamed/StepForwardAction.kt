/*
 * Serializable action that carries nothing but a fixed default string.
 */
package unnamed

@kotlinx.serialization.Serializable()
public data class StepForwardAction(
    public val dummy: String = "step_forward",
) : Action() {
  public companion object
}
