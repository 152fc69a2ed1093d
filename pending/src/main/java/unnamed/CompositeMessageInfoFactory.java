/*
 * Combines an array of MessageInfoProvider instances into one provider. A type counts as supported
 * if any member supports it, and schema lookup goes to the first member in array order that
 * supports the type.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoProvider {
   public MessageInfoProvider[] factories;

   public final boolean isSupported(Class type) {
      MessageInfoProvider[] providers = this.factories;
      int index = 0;

      for(int length = providers.length; index < length; ++index) {
         if(providers[index].isSupported(type)) {
            return true;
         }
      }

      return false;
   }

   public final MessageSchemaInfo messageInfoFor(Class type) {
      MessageInfoProvider[] providers = this.factories;
      int index = 0;

      for(int length = providers.length; index < length; ++index) {
         MessageInfoProvider provider = providers[index];
         if(provider.isSupported(type)) {
            return provider.messageInfoFor(type);
         }
      }

      // Reached when no provider accepts the type, which includes the case of an empty array.
      throw new UnsupportedOperationException("No factory is available for message type: ".concat(type.getName()));
   }
}
