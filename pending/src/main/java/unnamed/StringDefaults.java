/*
 * Holds one shared map-entry metadata constant with string key and value types and an empty-string
 * default.
 */
package unnamed;

public abstract class StringDefaults {
  public static final MapEntryMetadata EMPTY_STRING =
      new MapEntryMetadata(WireFieldType.STRING, WireFieldType.STRING, "");
}
