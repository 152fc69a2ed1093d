/*
 * Builds three string-typed attribute keys for a device's manufacturer, model identifier and model
 * name once, in the static initializer, and exposes them as shared constants.
 */
package unnamed;

public abstract class DeviceKeys {
    public static final AttributeKey manufacturer;
    public static final AttributeKey modelIdentifier;
    public static final AttributeKey modelName;

    static {
        AttributeKey.of("device.id");
        // All three keys below share this one STRING value type.
        ValueType valueType = ValueType.STRING;
        AttributeKey manufacturerKey = AttributeKey.create(valueType, "device.manufacturer");
        manufacturer = manufacturerKey;
        AttributeKey modelIdentifierKey = AttributeKey.create(valueType, "device.model.identifier");
        modelIdentifier = modelIdentifierKey;
        AttributeKey modelNameKey = AttributeKey.create(valueType, "device.model.name");
        modelName = modelNameKey;
    }

}
