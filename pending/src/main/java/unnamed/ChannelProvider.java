/*
 * Contract for an item with a key, name, id and query adapter that writes itself as JSON.
 */
package unnamed;

public interface ChannelProvider {
    String getKey();

    String name();
    void write(JsonWriter2 writer, ScalarAdapters adapters);

    QueryAdapter adapter();


    String id();
}
