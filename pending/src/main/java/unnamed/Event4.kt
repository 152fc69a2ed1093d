/*
 * Wraps an EventTriggerConfig as a trigger configuration with value equality: two instances are
 * equal exactly when their configs are equal.
 */
package unnamed

class Event4(val config: EventTriggerConfig) : TriggerConfig() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event4) return false

        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        return config.hashCode()
    }

    override fun toString(): String {
        return "Event(config=$config)"
    }
}
