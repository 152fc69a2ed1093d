package unnamed;

import java.util.Comparator;

public abstract class Ordering implements Comparator {
   public Ordering() {
   }

   /**
    * Returns the argument itself when it is already an Ordering; otherwise it is wrapped.
    */
   public static Ordering from(Comparator comparator) {
      return (Ordering)(comparator instanceof Ordering ? (Ordering)comparator : new x63(comparator));
   }

   public Ordering reverse() {
      return new b9h(this);
   }

   public Ordering(int i) {
   }
}
