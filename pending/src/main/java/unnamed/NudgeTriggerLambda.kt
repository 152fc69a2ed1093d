/*
 * Sends a nudge to the web bridge as a script call. Variant 0 fires an analytics-event trigger for
 * a nudge whose trigger config is Event4. Any other variant force-triggers a nudge whose config is
 * SimpleVariant with type NONE. Both paths build a trigger payload, call onDismiss, serialize the
 * nudge and then the payload to JSON, and pass both strings to a global nudgeActions function. If
 * either serialization throws, a warning is logged and no script runs. If the nudge does not
 * match, nothing is sent. The result is always Unit.
 */
package unnamed

class NudgeTriggerLambda(
  private val engagement: NudgeController,
  private val onDismiss: () -> Unit,
  private val variant: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? =
    when (variant) {
      0 -> {
        // A null nudge or any config other than Event4 falls through silently, with no log.
        val nudge = p1 as Nudge?
        val dismissAction = { onDismiss() }
        val triggerConfig = nudge?.triggerConfig
        if (nudge != null && triggerConfig is Event4) {
          val triggerType = TriggerType3.ANALYTICS_EVENT
          // Copies the config's event name and gives it empty properties; the source is a TRIGGER
          // with the same ANALYTICS_EVENT type.
          val payload =
            TriggerEventPayload(
              trigger =
                TriggerDetails(
                  triggerType,
                  TriggerData(
                    eventName = triggerConfig.config.event.name,
                    eventProperties = MapUtils.empty(),
                  ),
                ),
              triggerSource =
                TriggerSource(
                  triggerType = TriggerType2.TRIGGER,
                  triggerProperties =
                    TriggerProperties(
                      triggerType = triggerType,
                    ),
                ),
              triggerMeta = TriggerEventOverrides(),
            )
          // Dismiss happens before serialization, so it runs even when nothing is sent.
          dismissAction()
          NudgeController.LOGGER.logDebugLazy { "fireAnalyticsEventTrigger called with nudge: ${ nudge.id }, payload: $payload" }
          // The payload is serialized only if the nudge succeeded.
          val nudgeJson =
            try {
              JsonEncoderConfig.json.d(Nudge.serializer(), nudge)
            } catch (e: Exception) {
              NudgeController.LOGGER.logWarning("Failed to serialize to JSON string: $e")
              null
            }
          nudgeJson?.let {
            val payloadJson =
              try {
                JsonEncoderConfig.json.d(TriggerEventPayload.serializer(), payload)
              } catch (e: Exception) {
                NudgeController.LOGGER.logWarning("Failed to serialize to JSON string: $e")
                null
              }
            payloadJson?.let {
              // Both JSON strings are spliced into the script text as literal arguments.
              engagement.webBridge.runScript("globalThis.nudgeActions.sendDirectedTrigger($nudgeJson, $payloadJson)", null)
            }
          }
        }
        Unit
      }

      else -> {
        val nudge = p1 as Nudge?
        val dismissAction = { onDismiss() }
        NudgeController.LOGGER.logDebug("triggerNone called with nudge: ${ nudge?.id }")
        val triggerConfig = nudge?.triggerConfig
        // All three checks must pass; otherwise the else branch logs what failed.
        if (nudge != null && triggerConfig is SimpleVariant && triggerConfig.config.type == TriggerType.NONE) {
          // Carries the nudge's engagementId with a DIRECT trigger, no trigger data and a DEBUG
          // source.
          val payload: TriggerEventPayload =
            TriggerEventPayload(
              engagement = nudge.engagementId,
              trigger = TriggerDetails(TriggerType3.DIRECT, null),
              triggerSource = TriggerSource(triggerType = TriggerType2.DEBUG, triggerProperties = null),
            )
          NudgeController.LOGGER.logDebug("triggerNone calling forceTriggerSingleNudge with payload: $payload")
          dismissAction()
          NudgeController.LOGGER.logDebugLazy { "forceTriggerSingleNudge called with nudge: ${ nudge.id }, payload: $payload" }
          val nudgeJson =
            try {
              JsonEncoderConfig.json.d(Nudge.serializer(), nudge)
            } catch (e: Exception) {
              NudgeController.LOGGER.logWarning("Failed to serialize to JSON string: $e")
              null
            }
          nudgeJson?.let {
            val payloadJson =
              try {
                JsonEncoderConfig.json.d(TriggerEventPayload.serializer(), payload)
              } catch (e: Exception) {
                NudgeController.LOGGER.logWarning("Failed to serialize to JSON string: $e")
                null
              }
            payloadJson?.let {
              engagement.webBridge.runScript("globalThis.nudgeActions.forceTriggerSingleNudge($nudgeJson, $payloadJson)", null)
            }
          }
        } else {
          // The type is printed as null when the config is not a SimpleVariant.
          NudgeController.LOGGER.logDebug(
            "triggerNone validation failed - nudge: $nudge, triggerConfig: $triggerConfig, type: ${(triggerConfig as? SimpleVariant)?.config?.type}"
          )
        }
        Unit
      }
    }
}
