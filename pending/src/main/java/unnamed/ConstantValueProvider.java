/*
 * Hands out the same shared SingletonRegistry for every key, whatever the key, through one shared
 * provider instance.
 */
package unnamed;

public final class ConstantValueProvider implements ObjectBuilderProvider {
   public static final SingletonRegistry SHARED_VALUE = new SingletonRegistry(26);
   public static final ConstantValueProvider INSTANCE = new ConstantValueProvider();

   @Override
   public ProviderValue newBuilder(String key) {
      return SHARED_VALUE;
   }
}
