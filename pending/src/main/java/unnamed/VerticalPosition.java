/*
 * Two shared position values, BOTTOM for 0 and TOP for 1, printed by toString.
 */
package unnamed;

public final class VerticalPosition extends AppHelpers4 {
   public static final VerticalPosition BOTTOM = new VerticalPosition(0);
   public static final VerticalPosition TOP = new VerticalPosition(1);
   public final int position;

   public VerticalPosition(int position) {
      this.position = position;
   }

   @Override
   public String toString() {
      String name = "";
      // Any value other than 0 prints TOP, so a position built with 2 also reads as TOP.
      switch (this.position) {
         case 0:
            name = "BOTTOM";
            break;
         default:
            name = "TOP";
      }

      return name;
   }
}
