/*
 * Holds a player core object and a kind, and on each invoke returns the result of one of two
 * static methods on that object's class, chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BitmovinCoreLambda implements Function0 {
   public final com.bitmovin.player.core.h.m core;
   public final int kind;

   public BitmovinCoreLambda(com.bitmovin.player.core.h.m core, int kind) {
      this.kind = kind;
      this.core = core;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Kind 0 calls d; every other kind calls c, each given the stored core.
      switch (this.kind) {
         case 0:
            result = com.bitmovin.player.core.h.m.d(this.core);
            break;
         default:
            result = com.bitmovin.player.core.h.m.c(this.core);
      }

      return result;
   }
}
