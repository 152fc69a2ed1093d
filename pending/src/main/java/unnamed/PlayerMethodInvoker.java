package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Each kind from 0 to 23 calls one static method with the stored player. Any other kind, whether
 * negative or above 23, calls J.
 */
public final class PlayerMethodInvoker implements Function0 {
    public final com.bitmovin.player.core.L.j player;
    public final int kind;

    public PlayerMethodInvoker(com.bitmovin.player.core.L.j player, int i) {
        this.kind = i;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        // The numbers are positional. Renumbering or reordering the cases changes what every
        // existing instance of that kind calls. Each branch returns the callee's result as it is,
        // so what comes back depends on kind.
        switch (kind) {
            case 0: {
                return com.bitmovin.player.core.L.j.l0(player);
            }
            case 1: {
                return com.bitmovin.player.core.L.j.a0(player);
            }
            case 2: {
                return com.bitmovin.player.core.L.j.E(player);
            }
            case 3: {
                return com.bitmovin.player.core.L.j.A(player);
            }
            case 4: {
                return com.bitmovin.player.core.L.j.F(player);
            }
            case 5: {
                return com.bitmovin.player.core.L.j.z(player);
            }
            case 6: {
                return com.bitmovin.player.core.L.j.X(player);
            }
            case 7: {
                return com.bitmovin.player.core.L.j.n0(player);
            }
            case 8: {
                return com.bitmovin.player.core.L.j.d0(player);
            }
            case 9: {
                return com.bitmovin.player.core.L.j.G(player);
            }
            case 10: {
                return com.bitmovin.player.core.L.j.K(player);
            }
            case 11: {
                return com.bitmovin.player.core.L.j.C(player);
            }
            case 12: {
                return com.bitmovin.player.core.L.j.h0(player);
            }
            case 13: {
                return com.bitmovin.player.core.L.j.R(player);
            }
            case 14: {
                return com.bitmovin.player.core.L.j.p0(player);
            }
            case 15: {
                return com.bitmovin.player.core.L.j.k0(player);
            }
            case 16: {
                return com.bitmovin.player.core.L.j.I(player);
            }
            case 17: {
                return com.bitmovin.player.core.L.j.P(player);
            }
            case 18: {
                return com.bitmovin.player.core.L.j.V(player);
            }
            case 19: {
                return com.bitmovin.player.core.L.j.D(player);
            }
            case 20: {
                return com.bitmovin.player.core.L.j.b0(player);
            }
            case 21: {
                return com.bitmovin.player.core.L.j.N(player);
            }
            case 22: {
                return com.bitmovin.player.core.L.j.W(player);
            }
            case 23: {
                return com.bitmovin.player.core.L.j.B(player);
            }
        }
        return com.bitmovin.player.core.L.j.J(player);
    }
}
