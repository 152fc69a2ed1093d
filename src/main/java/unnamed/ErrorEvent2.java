/*
 * Stateless value type: every instance equals every other and hashes and prints the same fixed
 * number.
 */
package unnamed;

public final class ErrorEvent2 extends DeeplinkAction {
   public ErrorEvent2() {
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof ErrorEvent2)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      return Integer.hashCode(2132019306);
   }

   public String toString() {
      return "OnError(message=2132019306)";
   }
}
