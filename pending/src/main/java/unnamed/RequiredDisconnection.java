/*
 * Single shared disconnection reason whose toString always returns its class name as a fixed
 * string.
 */
package unnamed;

public final class RequiredDisconnection extends DisconnectionReason {
   public static final RequiredDisconnection INSTANCE = new RequiredDisconnection();

   @Override
   public String toString() {
      return "RequiredDisconnection";
   }
}
