/*
 * Serializes an evaluation flag to a JSON string using the shared EvaluationJson configuration.
 */
package unnamed

import kotlinx.serialization.encodeToString

private object EncodeFlagToStorageFunction : (EvaluationFlag) -> String {
  override fun invoke(flag: EvaluationFlag): String = EvaluationJson.json.encodeToString(flag)
}
