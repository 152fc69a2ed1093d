/*
 * Holds two strings and a variant so that one of twenty-three static methods across several Braze
 * classes can be called later through Kotlin's Function0. Nothing runs at construction. invoke
 * passes key and value, in that order, to the method picked by the variant and returns its result.
 */
package unnamed;

import com.braze.Braze;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.WebContentUtils;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class BrazeStaticCall implements Function0 {
  public final int variant;
  public final String key;
  public final String value;

  /**
   * The variant is the last parameter, and the two strings are stored as key and value in the
   * order given.
   */
  public BrazeStaticCall(String str, String str2, int i) {
    this.variant = i;
    this.key = str;
    this.value = str2;
  }

  @Override
  public final Object invoke() {
    // Each case returns at once, so exactly one method runs per call. The strings are passed as
    // stored, null included, and any null handling is left to the called method.
    switch (this.variant) {
      case 0:
        return Braze.z0(
            this.key, this.value);
      case 1:
        return Braze.C(this.key, this.value);
      case 2:
        return Braze.m(this.key, this.value);
      case 3:
        return BrazeFirebaseMessagingService.Companion.a(this.key, this.value);
      case 4:
        return BrazeNotificationUtils.n0(this.key, this.value);
      case 5:
        return BrazePushReceiver.Companion.e(this.key, this.value);
      case 6:
        return UserJavascriptInterfaceBase.w(this.key, this.value);
      case 7:
        return UserJavascriptInterfaceBase.q(this.key, this.value);
      case 8:
        return WebContentUtils.e(this.key, this.value);
      case 9:
        return WebContentUtils.c(this.key, this.value);
      case 10:
        return WebContentUtils.a(this.key, this.value);
      case 11:
        return com.braze.models.outgoing.event.a.b(this.key, this.value);
      case 12:
        return com.braze.images.a.a(this.key, this.value);
      case 13:
        return com.braze.images.a.d(this.key, this.value);
      case 14:
        return com.braze.models.outgoing.event.a.r(this.key, this.value);
      case 15:
        return com.braze.models.outgoing.event.a.l(this.key, this.value);
      case 16:
        return com.braze.images.a.b(this.key, this.value);
      case 17:
        return com.braze.models.outgoing.event.a.p(this.key, this.value);
      case 18:
        return com.braze.images.a.c(this.key, this.value);
      case 19:
        return com.braze.models.outgoing.event.a.t(this.key, this.value);
      case 20:
        return com.braze.triggers.managers.b.a(this.key, this.value);
      case 21:
        return com.braze.communication.dust.i.a(this.key, this.value);
      // Every variant above 21 or below 0 lands here.
      default:
        return com.braze.communication.dust.i.b(this.key, this.value);
    }
  }
}
