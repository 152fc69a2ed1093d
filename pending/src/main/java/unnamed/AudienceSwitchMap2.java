/*
 * Maps each AudienceFilter constant's ordinal to a fixed case number (ALL 1, FRIENDS 2, MEMBERS 3)
 * so a switch can branch on stable numbers; any ordinal without an entry stays 0.
 */
package unnamed;

public abstract class AudienceSwitchMap2 {
   public static final int[] $SwitchMap$unnamed$AudienceFilter;

   static {
      int[] mapping = new int[AudienceFilter.values().length];
      // Each assignment has its own try, so a constant missing at run time leaves its slot at 0
      // instead of failing class initialization.
      try {
         mapping[AudienceFilter.ALL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AudienceFilter.FRIENDS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AudienceFilter.MEMBERS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$AudienceFilter = mapping;
   }
}
