/*
 * Maps each IntEncoding ordinal to a fixed case number, DEFAULT 1, SIGNED 2 and FIXED 3, for
 * switch statements; the array is sized to the enum's constant count and unset slots read 0.
 */
package unnamed;

public abstract class EncodingSwitchMap {
   public static final int[] $SwitchMap$unnamed$IntEncoding = new int[IntEncoding.values().length];

   static {
      try {
         $SwitchMap$unnamed$IntEncoding[IntEncoding.DEFAULT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$IntEncoding[IntEncoding.SIGNED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$IntEncoding[IntEncoding.FIXED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
