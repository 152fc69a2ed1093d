/*
 * Holds a toggle's name and Boolean value; toString prints it as ToggleChanged.
 */
package unnamed

public data class ToggleChangedEvent(public val toggleName: String,
    public val value: Boolean) : AttachmentTypes() {
  override fun toString(): String = "ToggleChanged(toggleName=$toggleName, value=$value)"
}
