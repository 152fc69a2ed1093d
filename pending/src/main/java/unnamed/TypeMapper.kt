/*
 * A single Function1 whose behaviour is chosen by selector: for 0–6 it casts the argument and
 * passes it to a player-library function, for 7 and 8 it reads a type property, and for anything
 * else it expects a decoder initialization exception.
 */
package unnamed

import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecRenderer

class TypeMapper(private val selector: Int) : Function1<Any?, Any?> {
  /**
   * An argument of the wrong type for the selector throws ClassCastException.
   */
  override fun invoke(p1: Any?) = when (selector) {
    0 -> com.bitmovin.player.core.v.o.h(p1 as Boolean)
    1 -> com.bitmovin.player.core.c.q.b(p1 as com.bitmovin.player.core.c.f)
    2 -> com.bitmovin.player.core.v.r.s(p1 as com.bitmovin.player.core.y.c)
    3 -> com.bitmovin.player.core.v.r.u(p1 as com.bitmovin.player.core.y.c)
    4 -> com.bitmovin.player.core.v.r.m(p1 as com.bitmovin.player.core.y.c)
    5 -> com.bitmovin.player.core.v.r.e(p1 as com.bitmovin.player.core.y.c)
    6 -> com.bitmovin.player.core.v.r.n(p1 as Boolean)
    7 -> (p1 as DeliveryType).type
    8 -> (p1 as AdType).type
    else -> com.bitmovin.player.core.r.x.d(p1 as MediaCodecRenderer.DecoderInitializationException)
  }
}
