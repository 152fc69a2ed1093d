/*
 * Enum with two constants, VERSION_1 and VERSION_2, and no fields or behaviour.
 */
package unnamed;

public enum ApiVersion {
    VERSION_1,
    VERSION_2;

    ApiVersion() {
    }
}
