/*
 * Only forwards the builder and node array to the PersistentHashMapMutableIterator constructor.
 */
package unnamed;

public final class MessageSchemaBuilder extends PersistentHashMapMutableIterator {
   public MessageSchemaBuilder(HashMapBuilder builder, PersistentNode[] nodes) {
      super(builder, nodes);
   }
}
