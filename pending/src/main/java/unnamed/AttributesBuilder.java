/*
 * Collects attributes as a flat list of alternating keys and values and turns that list into a
 * ChatUserList. put stores most pairs unchanged. When a VALUE-typed key arrives with a
 * MessageValue, put unwraps it and calls itself with a key of the same name typed to the content,
 * so scalars and uniform arrays end up under typed keys. putAll feeds each entry of a Links to an
 * AttributeCopyConsumer bound to this builder. Nothing in this class removes pairs, so repeated
 * puts of one name leave every pair in the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AttributesBuilder {

    /**
     * Even indexes hold keys and odd indexes hold their values, so the size is twice the number of
     * pairs; every add below appends a key and then its value.
     */
    public final ArrayList data;

    public AttributesBuilder() {
        this.data = new ArrayList<>();
    }

    /**
     * The given list is kept, not copied, so later puts append to the caller's list and any pairs
     * it already holds are built as well.
     */
    public AttributesBuilder(final ArrayList list) {
        this.data = list;
    }

    /**
     * A size of 2 means exactly one pair; with a non-null first key that array goes straight to
     * the constructor, while zero or several pairs go through ChatUserList.of.
     */
    public final ChatUserList build() {
        if (data.size() == 2 && data.get(0) != null) {
            return new ChatUserList(data.toArray());
        } else {
            return ChatUserList.of(data.toArray());
        }
    }

    public final void put(final AttributeKey key, final Object obj) {
        // Null keys, keys with an empty name and null values are dropped without storing anything.
        if (key == null) return;

        String name = key.name;
        if (name.isEmpty() || obj == null) return;

        // Only VALUE-typed keys carrying a MessageValue are unwrapped; any other combination falls
        // to the final branch and is stored as given.
        if (key.type == ValueType.VALUE && obj instanceof MessageValue) {
            MessageValue messageValue = (MessageValue) obj;
            switch (messageValue.getType()) {
                case STRING:
                    final Object stringValue = messageValue.getValue();
                    // The recursive call uses a STRING-typed key, so it skips this branch and
                    // stores the pair directly; if the wrapped value is null the call returns
                    // early and nothing is stored. The LONG, DOUBLE and BOOLEAN cases work the
                    // same way.
                    put(AttributeKey.of(ValueType.STRING, name), (String) stringValue);
                    break;
                case LONG:
                    final Object longValue = messageValue.getValue();
                    put(AttributeKey.of(ValueType.LONG, name), (Long) longValue);
                    break;
                case DOUBLE:
                    final Object doubleValue = messageValue.getValue();
                    put(AttributeKey.of(ValueType.DOUBLE, name), (Double) doubleValue);
                    break;
                case BOOLEAN:
                    final Object booleanValue = messageValue.getValue();
                    put(AttributeKey.of(ValueType.BOOLEAN, name), (Boolean) booleanValue);
                    break;
                case ARRAY:
                    final List list = (List) messageValue.getValue();
                    MessageValueType elementType;
                    ValueType valueType;
                    // An empty array shows no element type, so it is kept under the original key
                    // as the raw MessageValue.
                    if (list.isEmpty()) {
                        valueType = ValueType.VALUE;
                    } else {
                        // Every element is compared with the first one's type; a single mismatch,
                        // such as a STRING followed by a LONG, keeps the whole array as a raw
                        // value.
                        elementType = ((MessageValue) list.get(0)).getType();
                        // Arrays whose elements differ in type are kept as a plain value
                        boolean mixedTypes = false;
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            final MessageValue element = (MessageValue) iterator.next();
                            if (element.getType() != elementType) {
                                mixedTypes = true;
                                break;
                            }
                        }
                        if (mixedTypes) {
                            valueType = ValueType.VALUE;
                        } else {
                            // Only uniform arrays of the four scalar types get typed array keys;
                            // nested arrays, key-value lists, bytes and empty elements stay raw.
                            switch (elementType) {
                                case STRING:
                                    valueType = ValueType.STRING_ARRAY;
                                    break;
                                case LONG:
                                    valueType = ValueType.LONG_ARRAY;
                                    break;
                                case DOUBLE:
                                    valueType = ValueType.DOUBLE_ARRAY;
                                    break;
                                case BOOLEAN:
                                    valueType = ValueType.BOOLEAN_ARRAY;
                                    break;
                                case ARRAY:
                                case KEY_VALUE_LIST:
                                case BYTES:
                                case EMPTY:
                                    valueType = ValueType.VALUE;
                                    break;
                                default:
                                    throw new IllegalArgumentException("Unsupported element type: " + elementType);
                            }
                        }
                    }
                    // Each typed case copies the unwrapped elements into a new list sized to the
                    // input and stores it under the matching array key; for example, two LONG
                    // elements holding 1 and 2 become a LONG_ARRAY key with the list [1, 2].
                    switch (valueType) {
                        case STRING_ARRAY:
                            final ArrayList strings = new ArrayList(list.size());
                            Iterator stringIterator = list.iterator();
                            while (stringIterator.hasNext()) {
                                (strings).add((String) ((MessageValue) stringIterator.next()).getValue());
                            }
                            put(AttributeKey.of(ValueType.STRING_ARRAY, name), strings);
                            break;
                        case LONG_ARRAY:
                            final ArrayList longs = new ArrayList(list.size());
                            Iterator longIterator = list.iterator();
                            while (longIterator.hasNext()) {
                                (longs).add((Long) ((MessageValue) longIterator.next()).getValue());
                            }
                            put(AttributeKey.of(ValueType.LONG_ARRAY, name), longs);
                            break;
                        case DOUBLE_ARRAY:
                            final ArrayList doubles = new ArrayList(list.size());
                            Iterator doubleIterator = list.iterator();
                            while (doubleIterator.hasNext()) {
                                (doubles).add((Double) ((MessageValue) doubleIterator.next()).getValue());
                            }
                            put(AttributeKey.of(ValueType.DOUBLE_ARRAY, name), doubles);
                            break;
                        case BOOLEAN_ARRAY:
                            final ArrayList booleans = new ArrayList(list.size());
                            Iterator booleanIterator = list.iterator();
                            while (booleanIterator.hasNext()) {
                                (booleans).add((Boolean) ((MessageValue) booleanIterator.next()).getValue());
                            }
                            put(AttributeKey.of(ValueType.BOOLEAN_ARRAY, name), booleans);
                            break;
                        // The raw case keeps the original VALUE key and the original MessageValue,
                        // not the inner list.
                        case VALUE:
                            this.data.add(key);
                            this.data.add(obj);
                            break;
                        default:
                            throw new IllegalArgumentException("Unexpected array attribute type: " + valueType);
                    }
                    break;
                case KEY_VALUE_LIST:
                case BYTES:
                case EMPTY:
                    this.data.add(key);
                    this.data.add(obj);
                    break;
                default:
            }
        } else {
            this.data.add(key);
            this.data.add(obj);
        }
    }

    /**
     * A null Links is ignored; otherwise each entry is handed to an AttributeCopyConsumer that
     * holds this builder.
     */
    public final void putAll(Links links) {
        if (links == null) return;

        links.forEach(new AttributeCopyConsumer(this, 0));
    }
}
