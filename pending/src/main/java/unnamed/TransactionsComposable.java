/*
 * Captures a billing owner, a transactions model, changed bits and flags, and serves as the
 * two-argument function a composer calls to run refundCtaWidget again. Both kind branches run the
 * same code, so kind does not change the outcome, and invoke always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obdavex.mva.profile.billing.domain.model.TransactionsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransactionsComposable implements Function2 {
   public final BillingViewModel owner;
   public final TransactionsModel transactions;
   public final int changedBits;
   public final int flags;
   public final int kind;

   public TransactionsComposable(BillingViewModel owner, TransactionsModel transactions, int changedBits, int flags, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.transactions = transactions;
      this.changedBits = changedBits;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      int updatedFlags;
      switch (this.kind) {
         case 0:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // The captured flags with the lowest bit set, e.g. 4 becomes 5, go through
            // updateChangedFlags and are passed as the changed argument.
            updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            PaymentDetailsScreenKt.refundCtaWidget(this.owner, this.transactions, this.changedBits, composer, updatedFlags);
            break;
         default:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            PaymentDetailsScreenKt.refundCtaWidget(this.owner, this.transactions, this.changedBits, composer, updatedFlags);
      }

      return Unit.INSTANCE;
   }
}
