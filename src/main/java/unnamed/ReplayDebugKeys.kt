/*
 * Holds a fixed set of dollar-prefixed property keys; each \$ escape yields a literal dollar sign
 * rather than a string template.
 */
package unnamed

internal object ReplayDebugKeys {
    val RESERVED_KEYS =
        setOf(
            "\$recording_status",
            "\$sdk_debug_replay_event_trigger_status",
            "\$sdk_debug_replay_linked_flag_trigger_status",
            "\$sdk_debug_replay_internal_buffer_length",
        )
}
