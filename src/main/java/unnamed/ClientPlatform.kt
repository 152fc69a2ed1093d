package unnamed

/**
 * The GraphQL enum InteractiveAssetsPlatform, under the name its callers use.
 */
enum class ClientPlatform(val rawValue: String) {
  ANDROID("ANDROID"),
  UNKNOWN__("UNKNOWN__"),
}
