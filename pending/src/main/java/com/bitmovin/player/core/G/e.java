/*
 * Builds a four-level object graph for a player: a factory checks the player arguments and creates
 * the player component. The player component hands out playlist-component factories, and each
 * playlist component hands out per-source component factories and new d components through a
 * provider. Every component fills its DependencyProvider fields in a fixed sequence of init
 * methods run from its constructor. Each provider is built from providers assigned earlier in that
 * sequence or in an enclosing component, so the enclosing component must be fully constructed
 * first. Lower components read their parents' providers directly through package-visible fields,
 * so the player's providers are shared by every playlist and source made from it. Each component
 * gets its exported object by calling get() on its last-built aggregate provider and casting the
 * result.
 */
package com.bitmovin.player.core.G;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.A.E;
import com.bitmovin.player.core.A.v;
import com.bitmovin.player.core.A.x;
import com.bitmovin.player.core.H.I;
import com.bitmovin.player.core.H.K;
import com.bitmovin.player.core.H.L;
import com.bitmovin.player.core.H.M;
import com.bitmovin.player.core.H.N;
import com.bitmovin.player.core.H.O;
import com.bitmovin.player.core.H.P;
import com.bitmovin.player.core.H.S;
import com.bitmovin.player.core.H.T;
import com.bitmovin.player.core.H.U;
import com.bitmovin.player.core.H.X;
import com.bitmovin.player.core.H.Y;
import com.bitmovin.player.core.H.a0;
import com.bitmovin.player.core.H.b0;
import com.bitmovin.player.core.H.d0;
import com.bitmovin.player.core.H.g0;
import com.bitmovin.player.core.H.h0;
import com.bitmovin.player.core.H.i0;
import com.bitmovin.player.core.H.j0;
import com.bitmovin.player.core.H.l0;
import com.bitmovin.player.core.H.m0;
import com.bitmovin.player.core.H.o0;
import com.bitmovin.player.core.H.r;
import com.bitmovin.player.core.H.s;
import com.bitmovin.player.core.H.t;
import com.bitmovin.player.core.H.u0;
import com.bitmovin.player.core.H.v0;
import com.bitmovin.player.core.H.x0;
import com.bitmovin.player.core.H.z0;
import com.bitmovin.player.core.ads.W;
import com.bitmovin.player.core.ads.e0;
import com.bitmovin.player.core.ads.u;
import com.bitmovin.player.core.ads.y;
import com.bitmovin.player.core.ads2.A;
import com.bitmovin.player.core.ads2.C;
import com.bitmovin.player.core.ads2.G;
import com.bitmovin.player.core.ads2.w;
import com.bitmovin.player.core.ads4.J;
import com.bitmovin.player.core.period.B;
import com.bitmovin.player.core.source2.F;
import com.bitmovin.player.core.source2.Q;
import com.bitmovin.player.core.source2.V;
import com.bitmovin.player.core.source2.Z;
import com.bitmovin.player.core.source2.c0;
import com.bitmovin.player.core.source2.k0;
import com.bitmovin.player.core.source2.p0;

import unnamed.DependencyProvider;
import unnamed.InstanceProvider;
import unnamed.MemoizedProvider;

// Dependency graph wiring: g is the player component, f the playlist component,
// i the per-source component and d the component handed out through c.
public abstract class e {
    /**
     * Returns a new factory on each call; the factory's constructor is private, so code outside e
     * can obtain one only here.
     */
    public static n.a a() {
        return new b();
    }

    /**
     * Entry-point factory: each call to a creates one player component. It passes in new instances
     * of the two objects the player graph builds itself.
     */
    public static final class b implements n.a {
        private b() {}

        @Override
        public n a(Context context, PlayerConfig playerConfig, F sourceProviderFactory, com.bitmovin.player.core.L.n exoPlayerConfig) {
            // Each getClass() call throws NullPointerException on a null argument, so a null input
            // fails here, before any provider is built, instead of later inside some get().
            context.getClass();
            playerConfig.getClass();
            sourceProviderFactory.getClass();
            exoPlayerConfig.getClass();
            return new g(new com.bitmovin.player.core.H.f(), new I(), context, playerConfig, sourceProviderFactory, exoPlayerConfig);
        }
    }

    /**
     * Player-level component: it holds the providers shared by every playlist and source made from
     * it, and exposes the Player plus a factory for playlist components.
     */
    public static final class g implements n {
        /**
         * These fields are package-visible so that f, i and d can read them directly; for example
         * f passes a.F and a.f_3 into many of its own providers.
         */
        DependencyProvider A;
        DependencyProvider B;
        DependencyProvider C;
        DependencyProvider D;
        DependencyProvider E;
        DependencyProvider F;
        DependencyProvider G;
        DependencyProvider H;
        DependencyProvider I;
        DependencyProvider J_2;
        DependencyProvider K_2;
        DependencyProvider L_2;
        DependencyProvider M;
        DependencyProvider N;
        DependencyProvider O;
        DependencyProvider P;
        DependencyProvider Q;
        DependencyProvider R;
        DependencyProvider S;
        DependencyProvider T;
        DependencyProvider U;
        DependencyProvider V_2;
        DependencyProvider W;
        DependencyProvider X;
        DependencyProvider Y;
        DependencyProvider Z;
        DependencyProvider a0;
        DependencyProvider b_4;
        DependencyProvider b0;
        DependencyProvider c_3;
        DependencyProvider c0;
        DependencyProvider d_3;
        DependencyProvider d0;
        DependencyProvider e_3;
        DependencyProvider e0_2;
        DependencyProvider f_3;
        DependencyProvider f0;
        DependencyProvider g_3;
        DependencyProvider g0;
        DependencyProvider h_2;
        DependencyProvider h0;
        DependencyProvider i_2;
        DependencyProvider i0;
        DependencyProvider j_2;
        DependencyProvider j0;
        DependencyProvider k_3;
        DependencyProvider l_2;
        DependencyProvider m_2;
        DependencyProvider n_2;
        DependencyProvider o_2;
        DependencyProvider p_2;
        DependencyProvider q_2;
        DependencyProvider r_2;
        DependencyProvider s_2;
        DependencyProvider t_2;
        DependencyProvider u;
        DependencyProvider v;
        DependencyProvider w;
        DependencyProvider x;
        DependencyProvider y_2;
        DependencyProvider z;
        /**
         * Self reference handed to each e_2 created in a(), so playlist components built from it
         * can reach this component's providers.
         */
        private final g a = this;

        /**
         * Runs the three init methods in the order a, b, c. Later methods pass fields assigned by
         * earlier ones; for example b() reads o_2, z and m_2 set in a(). If the calls were
         * reordered, those fields would still be null when handed to the provider factories.
         */
        public g(com.bitmovin.player.core.H.f baseComponent, I timeUtils, Context context, PlayerConfig config, F sourceProviderFactory, com.bitmovin.player.core.L.n exoPlayerConfig) {
            a(baseComponent, timeUtils, context, config, sourceProviderFactory, exoPlayerConfig);
            b(baseComponent, timeUtils, context, config, sourceProviderFactory, exoPlayerConfig);
            c(baseComponent, timeUtils, context, config, sourceProviderFactory, exoPlayerConfig);
        }

        /**
         * Second init step: it builds the providers that depend on the context, config and service
         * providers from a(), and wraps exoPlayerConfig.
         */
        @SuppressWarnings("unchecked")
        private void b(com.bitmovin.player.core.H.f baseComponent, I timeUtils, Context context, PlayerConfig config, F sourceProviderFactory, com.bitmovin.player.core.L.n exoPlayerConfig) {
            // Init service dependencies
            A = MemoizedProvider.of(com.bitmovin.player.core.L.m.a(o_2, z, m_2));
            // The same InstanceProvider wrapping exoPlayerConfig is stored in B and handed to C
            // under a local name. F later receives it again as B, so both consumers see one
            // provider object.
            InstanceProvider exoPlayerConfigProvider = (InstanceProvider) (B = InstanceProvider.of(exoPlayerConfig));
            C = MemoizedProvider.of(com.bitmovin.player.core.V.e.a(c_3, f_3, A, exoPlayerConfigProvider));
            D = MemoizedProvider.of(r.a(c_3, b_4));
            E = MemoizedProvider.of(com.bitmovin.player.core.P.b.a());
            // F takes twelve providers from a() and the lines above, so it must follow A, C, D and
            // E. Many later providers in this component, the playlist component and the source
            // component take F.
            F = MemoizedProvider.of(com.bitmovin.player.core.L.k.a(c_3, i_2, o_2, f_3, w, x, z, A, C, D, E, B));
            G = MemoizedProvider.of(com.bitmovin.player.core.B.f.a());
            H = MemoizedProvider.of(com.bitmovin.player.core.B.c.a(f_3, j_2, G));
            I = MemoizedProvider.of(V.a(o_2, i_2, f_3, F));
            J_2 = MemoizedProvider.of(com.bitmovin.player.core.I.o.a());
            K_2 = MemoizedProvider.of(com.bitmovin.player.core.Q0.d.a(c_3, f_3));
            // L_2 is assigned inside the argument, so it is set before M is built from it; N on
            // the next line then takes both K_2 and M.
            M = MemoizedProvider.of(com.bitmovin.player.core.O0.j.a(L_2 = MemoizedProvider.of(z0.a())));
            N = MemoizedProvider.of(com.bitmovin.player.core.O0.e.a(f_3, K_2, M));
            O = MemoizedProvider.of(com.bitmovin.player.core.J0.f.a(f_3));
            P = MemoizedProvider.of(com.bitmovin.player.core.n0.c.a(f_3));
            Q = MemoizedProvider.of(y.a(f_3));
            // R combines the context and config providers with i_2 from a() and Q from the line
            // above; the d component reads it as a.R several times.
            R = MemoizedProvider.of(com.bitmovin.player.core.H.n.a(c_3, b_4, i_2, Q));
            S = MemoizedProvider.of(com.bitmovin.player.core.H.m.a(b_4));
            T = MemoizedProvider.of(J.a());
            U = MemoizedProvider.of(com.bitmovin.player.core.H.p.a(c_3, f_3, S, T, b_4));
            // V_2, W and X are the only providers in this component built from timeUtils, which is
            // otherwise unused.
            V_2 = MemoizedProvider.of(L.a(timeUtils));
            W = MemoizedProvider.of(K.a(timeUtils));
            X = MemoizedProvider.of(com.bitmovin.player.core.H.J.a(timeUtils));
            Y = MemoizedProvider.of(com.bitmovin.player.core.Q.l.a());
        }

        /**
         * Third init step: it builds the Player aggregate and the remaining providers, all of
         * which need fields from a() or b().
         */
        @SuppressWarnings("unchecked")
        private void c(com.bitmovin.player.core.H.f baseComponent, I timeUtils, Context context, PlayerConfig config, F sourceProviderFactory, com.bitmovin.player.core.L.n exoPlayerConfig) {
            // Init service dependencies
            Z = MemoizedProvider.of(com.bitmovin.player.core.I.g.a(J_2, c_3, j_2, f_3, Y));
            a0 = MemoizedProvider.of(com.bitmovin.player.core.L0.q.a());
            b0 = MemoizedProvider.of(com.bitmovin.player.core.J.c.a(o_2, f_3, Z, F, a0));
            // The Player provider takes 23 providers drawn from all three init steps, including b0
            // from the line above. That is why it sits in the final step and why a() and b() must
            // run first.
            c0 = MemoizedProvider.of(com.bitmovin.player.core.a.d.a(b_4, e_3, f_3, i_2, j_2, m_2, r_2, s_2, u, F, H, I, J_2, N, O, P,
                    R, U, V_2, W, X, b0, n_2));
            d0 = MemoizedProvider.of(com.bitmovin.player.core.L0.l.a());
            e0_2 = MemoizedProvider.of(com.bitmovin.player.core.L0.g.a(c_3));
            f0 = MemoizedProvider.of(com.bitmovin.player.core.i0.l.a(c_3, b_4, D));
            g0 = MemoizedProvider.of(com.bitmovin.player.core.r.e.a(l_2));
            // h0 and i0 are the providers in this step built from baseComponent; d_3 and e_3 in
            // a() are the others.
            h0 = MemoizedProvider.of(com.bitmovin.player.core.H.j.a(baseComponent, c_3));
            i0 = MemoizedProvider.of(com.bitmovin.player.core.H.g.a(baseComponent, c_3));
            j0 = MemoizedProvider.of(com.bitmovin.player.core.b0.g.a(H));
        }

        @Override
        public Player getPlayer() {
            // The fields are raw DependencyProvider, so the object from c0, built in c(), is cast
            // to Player; a mismatch would surface as ClassCastException here.
            return (Player) c0.get();
        }

        /**
         * First init step: it wraps the constructor arguments context, config and
         * sourceProviderFactory as c_3, b_4 and p_2. It then builds the providers that need only
         * those or each other.
         */
        @SuppressWarnings("unchecked")
        private void a(com.bitmovin.player.core.H.f baseComponent, I timeUtils, Context context, PlayerConfig config, F sourceProviderFactory, com.bitmovin.player.core.L.n exoPlayerConfig) {
            // Init service dependencies
            b_4 = InstanceProvider.of(config);
            // The nested assignments run innermost first. c_3 wraps the context, d_3 is built from
            // baseComponent and c_3, e_3 from baseComponent and d_3, and f_3 from e_3, so all four
            // fields are set by the end of this statement.
            f_3 = MemoizedProvider.of(com.bitmovin.player.core.K.g.a(e_3 = MemoizedProvider.of(com.bitmovin.player.core.H.h.a(baseComponent,
                    d_3 = MemoizedProvider.of(com.bitmovin.player.core.H.i.a(baseComponent, c_3 = InstanceProvider.of(context)))))));
            g_3 = MemoizedProvider.of(com.bitmovin.player.core.v.k.a());
            h_2 = MemoizedProvider.of(o0.a(b_4));
            i_2 = MemoizedProvider.of(com.bitmovin.player.core.v.e.a(g_3, h_2));
            j_2 = MemoizedProvider.of(com.bitmovin.player.core.r.c.a(c_3, b_4));
            // Same nesting: k_3 is built from the context, l_2 from k_3, and m_2 from l_2 and the
            // f_3 built above.
            m_2 = MemoizedProvider.of(com.bitmovin.player.core.E.d.a(l_2 = MemoizedProvider.of(com.bitmovin.player.core.E.b.a(k_3 = MemoizedProvider.of(com.bitmovin.player.core.E.k.a(c_3)))),
                    f_3));
            // n_2 is set first inside the argument, then o_2 is built from it; q_2 and r_2 below
            // both need o_2.
            o_2 = MemoizedProvider.of(s.a(n_2 = MemoizedProvider.of(t.a())));
            p_2 = InstanceProvider.of(sourceProviderFactory);
            q_2 = MemoizedProvider.of(com.bitmovin.player.core.r.h.a(o_2));
            // r_2 is the first provider built from p_2, the wrapped sourceProviderFactory,
            // together with o_2, f_3, j_2, m_2 and q_2.
            r_2 = MemoizedProvider.of(com.bitmovin.player.core.u.b.a(o_2, f_3, p_2, j_2, m_2, q_2));
            s_2 = MemoizedProvider.of(com.bitmovin.player.core.o.t.a(i_2));
            t_2 = MemoizedProvider.of(com.bitmovin.player.core.H.l.a());
            u = MemoizedProvider.of(e0.a(f_3, t_2, i_2));
            v = MemoizedProvider.of(com.bitmovin.player.core.h0.g.a(b_4, f_3));
            w = MemoizedProvider.of(com.bitmovin.player.core.h0.i.a(c_3, v, b_4));
            x = MemoizedProvider.of(com.bitmovin.player.core.L.c.a());
            // y_2 is set inside the argument before z is built from it; b() later passes z to A
            // and F.
            z = MemoizedProvider.of(com.bitmovin.player.core.M.b.a(y_2 = MemoizedProvider.of(com.bitmovin.player.core.M.d.a())));
        }

        /**
         * Returns a new e_2 on each call. Every e_2 holds this same component, so all playlist
         * components made through any of them read the same player-level providers.
         */
        @Override
        public j.a a() {
            return new e_2(a);
        }
    }

    /**
     * Playlist-level component: it is built from the player component, a new M and a
     * PlaylistConfig. It exposes two objects and a factory for per-source components, and supplies
     * d components through G_2.
     */
    public static final class f implements j {
        DependencyProvider A_2;
        DependencyProvider A0;
        DependencyProvider B_2;
        DependencyProvider B0;
        DependencyProvider C_2;
        DependencyProvider C0;
        DependencyProvider D;
        DependencyProvider D0;
        DependencyProvider E_2;
        DependencyProvider E0;
        DependencyProvider F_2;
        DependencyProvider F0;
        DependencyProvider G_2;
        DependencyProvider G0;
        DependencyProvider H;
        DependencyProvider I_2;
        DependencyProvider J;
        DependencyProvider K_2;
        DependencyProvider L_2;
        DependencyProvider M;
        DependencyProvider N_2;
        DependencyProvider O_2;
        DependencyProvider P_2;
        DependencyProvider Q_2;
        DependencyProvider R;
        DependencyProvider S_2;
        DependencyProvider T_2;
        DependencyProvider U_2;
        DependencyProvider V_2;
        DependencyProvider W_2;
        DependencyProvider X;
        DependencyProvider Y;
        DependencyProvider Z_2;
        DependencyProvider a0;
        DependencyProvider b0;
        DependencyProvider c_3;
        DependencyProvider c0;
        DependencyProvider d_3;
        DependencyProvider d0;
        DependencyProvider e_3;
        DependencyProvider e0;
        DependencyProvider f_3;
        DependencyProvider f0;
        DependencyProvider g_3;
        DependencyProvider g0;
        DependencyProvider h_2;
        DependencyProvider h0;
        DependencyProvider i_2;
        DependencyProvider i0;
        DependencyProvider j_2;
        DependencyProvider j0;
        DependencyProvider k_3;
        DependencyProvider k0;
        DependencyProvider l_2;
        DependencyProvider l0_2;
        DependencyProvider m_2;
        DependencyProvider m0_2;
        DependencyProvider n;
        DependencyProvider n0;
        DependencyProvider o_2;
        DependencyProvider o0;
        DependencyProvider p_2;
        DependencyProvider p0_2;
        DependencyProvider q_2;
        DependencyProvider q0;
        DependencyProvider r_2;
        DependencyProvider r0;
        DependencyProvider s_2;
        DependencyProvider s0;
        DependencyProvider t;
        DependencyProvider t0;
        DependencyProvider u_3;
        DependencyProvider u0;
        DependencyProvider v_2;
        DependencyProvider v0;
        DependencyProvider w_2;
        DependencyProvider w0;
        DependencyProvider x_2;
        DependencyProvider x0;
        DependencyProvider y_2;
        DependencyProvider y0;
        DependencyProvider z;
        DependencyProvider z0;
        /**
         * Self reference passed to h and c, so source components and d components can read this
         * playlist's providers.
         */
        private final f b_4 = this;
        /**
         * Enclosing player component; reads such as a.F and a.f_3 pull player-level providers into
         * this graph.
         */
        private final g a;

        /**
         * Runs a, b, c and d in that order: d() needs v0 to y0 from c(), c() needs P_2 and D from
         * b(), and b() needs A_2 and z from a(). The player component must already be complete,
         * because fields such as f0, set in its last step, are read here.
         */
        public f(g playerComponent, M moduleParent, PlaylistConfig config) {
            a = playerComponent;
            a(moduleParent, config);
            b(moduleParent, config);
            c(moduleParent, config);
            d(moduleParent, config);
        }

        /**
         * Third step: it builds the source2.c0 aggregate o0, the providers that feed it, and the
         * inputs that d() uses.
         */
        private void c(M moduleProvider, PlaylistConfig config) {
            a0 = MemoizedProvider.of(com.bitmovin.player.core.o.r.a(g_3, a.s_2));
            // S.a is applied to the M instance without a MemoizedProvider wrapper; the same object
            // reaches c0 as moduleSFactory and o0 as b0.
            S moduleSFactory = (S) (b0 = S.a(moduleProvider));
            c0 = MemoizedProvider.of(W.a(P_2, moduleSFactory, com.bitmovin.player.core.ads.W, a.u, k_3));
            d0 = MemoizedProvider.of(com.bitmovin.player.core.q.g.a(a.F, a.a0));
            e0 = MemoizedProvider.of(com.bitmovin.player.core.o.h.a(k_3, e_3, a.x, d0));
            f0 = MemoizedProvider.of(com.bitmovin.player.core.x0.e.a(k_3, e_3, a.f_3, g_3, a.F, com.bitmovin.player.core.ads2.A));
            g0 = MemoizedProvider.of(com.bitmovin.player.core.Z.b.a(e_3, g_3, a.F));
            h0 = MemoizedProvider.of(B.a(k_3, e_3, g_3, a.f_3, a.F));
            i0 = MemoizedProvider.of(com.bitmovin.player.core.r0.j.a(e_3, k_3, w_2));
            j0 = MemoizedProvider.of(p0.a(s_2, a.b_4));
            k0 = MemoizedProvider.of(Q.a(e_3, g_3, k_3, s_2, l_2, p_2, j0));
            // l0_2, m0_2 and n0 are likewise built straight from the M instance; n0 is cast to T
            // for o0's last argument, while the field keeps the DependencyProvider type.
            l0_2 = O.a(moduleProvider);
            m0_2 = U.a(moduleProvider);
            T moduleTFactory = (T) (n0 = T.a(moduleProvider));
            // o0 takes 28 arguments drawn from a(), b() and this step, so it can only be built
            // after k0 and everything above it.
            o0 = MemoizedProvider.of(com.bitmovin.player.core.r.l.a(c_3, e_3, a.f_3, f_3, g_3, j_2, P_2, Q_2, R, S_2, W_2, X,
                    Z_2, a0, c0, e0, f0, g0, h0, i0, V_2, k0, com.bitmovin.player.core.ads.W, Y, b0, l0_2, m0_2, moduleTFactory));
            p0_2 = MemoizedProvider.of(com.bitmovin.player.core.l.c.a(a.f_3, p_2, q_2, e_3, k_3, v_2, a.e_3, a.b_4));
            q0 = MemoizedProvider.of(A.a(e_3, a.f_3, q_2, v_2, com.bitmovin.player.core.c.y.a(),
                    com.bitmovin.player.core.c.K.a()));
            // r0 joins A_2 from a() with D and E_2 from b(); u0 below needs it.
            r0 = MemoizedProvider.of(com.bitmovin.player.core.H.b.a(A_2, D, E_2));
            s0 = MemoizedProvider.of(com.bitmovin.player.core.c.s.a(z, a.f_3));
            t0 = MemoizedProvider.of(C.a(s0, a.D, a.b_4));
            // u0 takes q0, r0 and t0 from just above, and t0 in turn was built from s0 and the
            // player's D, so these lines must keep this order.
            u0 = MemoizedProvider.of(w.a(k_3, p_2, a.f_3, q0, e_3, r0, z, a.b_4, t0));
            v0 = MemoizedProvider.of(com.bitmovin.player.core.h.l.a(k_3));
            w0 = MemoizedProvider.of(com.bitmovin.player.core.h.h.a(k_3, a.f_3, v0));
            x0 = MemoizedProvider.of(com.bitmovin.player.core.h.o.a());
            y0 = MemoizedProvider.of(com.bitmovin.player.core.h.L.a(e_3, k_3, a.b_4));
        }

        /**
         * Last step: it builds C0, which every d component reads, and D0, E0 and G0, which every
         * source component reads.
         */
        private void d(M moduleProvider, PlaylistConfig config) {
            z0 = MemoizedProvider.of(com.bitmovin.player.core.h.q.a(com.bitmovin.player.core.module.T, k_3, e_3, a.f_3, a.m_2, a.b_4, com.bitmovin.player.core.module.S, p_2, q_2,
                    v_2, a.t_2, v0, w0, x0, y0, com.bitmovin.player.core.module.U));
            A0 = MemoizedProvider.of(com.bitmovin.player.core.i.d.a(a.f0, a.f_3));
            B0 = MemoizedProvider.of(com.bitmovin.player.core.i.b.a(k_3, p_2, a.f_3, A0, a.b_4, s0));
            // C0 combines p0_2 and u0 from c() with z0 and B0 from this step. It must be set
            // before any d component is created, because d's init step reads b.C0.
            C0 = MemoizedProvider.of(com.bitmovin.player.core.b.F.a(a.f_3, p0_2, u0, z0, B0));
            // D0 is the third provider built straight from the M instance without a
            // MemoizedProvider wrapper; source components pass it to their aggregate.
            D0 = N.a(moduleProvider);
            E0 = MemoizedProvider.of(com.bitmovin.player.core.L0.j.a());
            // F0 is set inside the argument before G0 is built from it.
            G0 = MemoizedProvider.of(com.bitmovin.player.core.t0.d.a(F0 = MemoizedProvider.of(com.bitmovin.player.core.s0.b.a())));
        }

        /**
         * First step: it wraps the PlaylistConfig as c_3 and builds the chain of providers rooted
         * at it and at player-level providers.
         */
        @SuppressWarnings("unchecked")
        private void a(M moduleProvider, PlaylistConfig config) {
            InstanceProvider playlistConfigProvider = (InstanceProvider) (c_3 = InstanceProvider.of(config));
            // d_3 pairs the player config a.b_4 with the playlist config. e_3, built from it and
            // a.i_2, is then passed to many providers here and in the source and d components.
            d_3 = MemoizedProvider.of(m0.a(a.b_4, playlistConfigProvider));
            e_3 = MemoizedProvider.of(com.bitmovin.player.core.v.c.a(a.i_2, d_3));
            f_3 = MemoizedProvider.of(com.bitmovin.player.core.r.s.a(a.f_3, e_3, c_3, a.b_4));
            g_3 = MemoizedProvider.of(com.bitmovin.player.core.r.p.a(e_3, f_3));
            h_2 = MemoizedProvider.of(com.bitmovin.player.core.h0.m.a(a.i_2, g_3));
            i_2 = MemoizedProvider.of(com.bitmovin.player.core.h0.k.a(g_3));
            j_2 = MemoizedProvider.of(com.bitmovin.player.core.r.N.a(a.f_3, a.b_4, g_3, a.w, h_2, a.v, i_2, a.F, a.l_2));
            // k_3 depends only on the player's o_2, yet it feeds many providers in this component
            // and in i and d.
            k_3 = MemoizedProvider.of(com.bitmovin.player.core.q.b.a(a.o_2));
            l_2 = MemoizedProvider.of(com.bitmovin.player.core.A.b.a(e_3, a.F, a.d0, k_3, a.b_4, g_3));
            // m_2 is set inside the argument from g_3, and n is then built from it.
            n = MemoizedProvider.of(com.bitmovin.player.core.A.f.a(m_2 = MemoizedProvider.of(com.bitmovin.player.core.o.b.a(g_3))));
            o_2 = MemoizedProvider.of(com.bitmovin.player.core.A.d.a(a.F));
            p_2 = MemoizedProvider.of(com.bitmovin.player.core.A.k.a(k_3, e_3, a.f_3, a.j_2, a.F, l_2, n, o_2, g_3));
            q_2 = MemoizedProvider.of(v.a(e_3, g_3, a.F));
            r_2 = MemoizedProvider.of(com.bitmovin.player.core.A.N.a(k_3, e_3, a.b_4, a.f_3));
            s_2 = MemoizedProvider.of(com.bitmovin.player.core.r.T.a(e_3, g_3, p_2));
            t = MemoizedProvider.of(x.a(e_3));
            // u_3 is set inside the argument from s_2, t and player providers; v_2 is then built
            // from u_3 and p_2.
            v_2 = MemoizedProvider.of(l0.a(u_3 = MemoizedProvider.of(com.bitmovin.player.core.r.I.a(k_3, e_3, a.f_3, a.j_2, a.F, g_3, s_2,
                    t)), p_2));
            w_2 = MemoizedProvider.of(com.bitmovin.player.core.r0.f.a(e_3, a.f_3, a.F));
            x_2 = MemoizedProvider.of(com.bitmovin.player.core.w0.d.a(a.f_3, a.e0_2, g_3, a.j_2, a.F, a.w));
            y_2 = MemoizedProvider.of(com.bitmovin.player.core.q0.g.a(a.f_3, g_3, a.j_2, a.F, a.w));
            z = MemoizedProvider.of(com.bitmovin.player.core.m.i.a());
            // A_2 reads a.f0, which the player component sets in its third init step.
            A_2 = MemoizedProvider.of(G.a(a.f0, a.f_3));
        }

        /**
         * Second step: it builds the providers that combine a()'s outputs, including the
         * d-component provider G_2 and the large P_2 aggregate used by c().
         */
        @SuppressWarnings("unchecked")
        private void b(M moduleProvider, PlaylistConfig config) {
            // Three nested assignments run innermost first: B_2 from the player config, C_2 from
            // B_2, then D from C_2.
            D = MemoizedProvider.of(com.bitmovin.player.core.H.e.a(C_2 = MemoizedProvider.of(com.bitmovin.player.core.d.c.a(B_2 = MemoizedProvider.of(com.bitmovin.player.core.H.d.a(a.b_4))))));
            E_2 = MemoizedProvider.of(com.bitmovin.player.core.H.c.a(A_2, D));
            F_2 = MemoizedProvider.of(com.bitmovin.player.core.f.f.a(k_3, E_2, z));
            // Hands out a new c on every get()
            G_2 = new DependencyProvider() {
                @Override
                public com.bitmovin.player.core.G.h.a get() {
                    // Each c.a() also constructs a new d, so no two d components obtained this way
                    // share their own providers, while all of them share this playlist and its
                    // player through f.this.a and f.this.b_4.
                    return new c(f.this.a, f.this.b_4);
                }
            };
            // H takes both F_2 and the provider G_2 itself, not a c instance, so it must come
            // after them; I_2 and P_2 are then built from H.
            H = MemoizedProvider.of(com.bitmovin.player.core.b.I.a(a.f_3, a.b_4, a.t_2, z, F_2, G_2, com.bitmovin.player.core.module.U));
            I_2 = MemoizedProvider.of(u.a(k_3, e_3, H));
            J = MemoizedProvider.of(com.bitmovin.player.core.w0.l.a(com.bitmovin.player.core.ads2.A, a.d0));
            K_2 = MemoizedProvider.of(com.bitmovin.player.core.r.v.a(k_3, a.F, a.f_3, g_3, o_2));
            L_2 = MemoizedProvider.of(com.bitmovin.player.core.s.c.a(g_3, a.m_2, a.F, K_2, a.g0));
            M = MemoizedProvider.of(com.bitmovin.player.core.P.d.a(a.b_4, e_3, a.g0, g_3, a.E));
            N_2 = MemoizedProvider.of(com.bitmovin.player.core.n0.f.a(p_2));
            O_2 = MemoizedProvider.of(com.bitmovin.player.core.O0.b.a(a.f_3, g_3, a.K_2, com.bitmovin.player.core.module.N, com.bitmovin.player.core.module.M));
            // P_2 takes 20 arguments, mostly from a() and the lines above in this step; c() passes
            // it to c0 and o0.
            P_2 = MemoizedProvider.of(com.bitmovin.player.core.r.L.a(e_3, a.f_3, a.j_2, p_2, q_2, r_2, v_2, w_2, x_2, y_2, H, I_2,
                    J, L_2, M, N_2, O_2, com.bitmovin.player.core.module.N, a.w, a.F));
            Q_2 = MemoizedProvider.of(com.bitmovin.player.core.t.c.a(k_3, e_3, a.f_3, a.p_2, a.j_2, a.h0, a.q_2, a.d0));
            R = MemoizedProvider.of(com.bitmovin.player.core.J0.d.a(e_3, a.F, a.f_3, g_3));
            S_2 = MemoizedProvider.of(com.bitmovin.player.core.r.A.a(e_3, a.f_3, a.F));
            // T_2 and U_2 are built straight from the M instance; U_2 is cast to Q for V_2.
            T_2 = P.a(moduleProvider);
            com.bitmovin.player.core.H.Q moduleQFactory = (com.bitmovin.player.core.H.Q) (U_2 = com.bitmovin.player.core.H.Q.a(moduleProvider));
            V_2 = MemoizedProvider.of(com.bitmovin.player.core.A.h.a(k_3, e_3, q_2, moduleQFactory));
            W_2 = MemoizedProvider.of(Z.a(k_3, e_3, a.f_3, v_2, T_2, V_2));
            X = MemoizedProvider.of(E.a(k_3, e_3, a.f_3, g_3, a.F, V_2));
            // Y is cast to V for Z_2, and the uncast field Y is also passed to o0 in c().
            com.bitmovin.player.core.H.V moduleVFactory = (com.bitmovin.player.core.H.V) (Y = com.bitmovin.player.core.H.V.a(moduleProvider));
            Z_2 = MemoizedProvider.of(com.bitmovin.player.core.J0.b.a(e_3, f_3, g_3, a.f_3, j_2, moduleVFactory, v_2, T_2));
        }

        @Override
        public c0 c() {
            // Returns the object from o0, built in c(), cast to source2.c0.
            return (c0) o0.get();
        }

        @Override
        public q.a a() {
            // Each call returns a new h bound to this playlist and its player, so every source
            // component it creates reads providers from both.
            return new h(a, b_4);
        }

        @Override
        public com.bitmovin.player.core.r.m0 b() {
            // Returns the object from f_3, built in a() from the player's f_3, e_3, the playlist
            // config and the player config, cast to r.m0.
            return (com.bitmovin.player.core.r.m0) f_3.get();
        }
    }

    /**
     * Per-source component: it is built from a source id, an event-bus binding and a
     * SourceLiveConfig. It reads the providers of its playlist and player and exposes one
     * aggregate object.
     */
    public static final class i implements q {
        DependencyProvider A;
        DependencyProvider B;
        DependencyProvider C;
        DependencyProvider D;
        DependencyProvider E;
        DependencyProvider F_2;
        DependencyProvider G;
        DependencyProvider H;
        DependencyProvider I;
        DependencyProvider J;
        DependencyProvider K_2;
        DependencyProvider L;
        DependencyProvider M;
        DependencyProvider N;
        DependencyProvider O;
        DependencyProvider P;
        DependencyProvider Q;
        DependencyProvider R;
        DependencyProvider S;
        DependencyProvider T;
        DependencyProvider U;
        DependencyProvider V;
        DependencyProvider W;
        DependencyProvider X;
        DependencyProvider Y;
        DependencyProvider Z;
        DependencyProvider a0;
        DependencyProvider b0;
        DependencyProvider c0;
        DependencyProvider d_3;
        DependencyProvider d0;
        DependencyProvider e_3;
        DependencyProvider e0;
        DependencyProvider f_3;
        DependencyProvider f0;
        DependencyProvider g_3;
        DependencyProvider g0_2;
        DependencyProvider h_2;
        DependencyProvider h0_2;
        DependencyProvider i_2;
        DependencyProvider i0_2;
        DependencyProvider j_2;
        DependencyProvider j0_2;
        DependencyProvider k_3;
        DependencyProvider k0_2;
        DependencyProvider l_2;
        DependencyProvider l0;
        DependencyProvider m_2;
        DependencyProvider m0;
        DependencyProvider n_2;
        DependencyProvider n0;
        DependencyProvider o_2;
        DependencyProvider o0;
        DependencyProvider p_2;
        DependencyProvider p0;
        DependencyProvider q_2;
        DependencyProvider q0;
        DependencyProvider r_2;
        DependencyProvider r0;
        DependencyProvider s;
        DependencyProvider s0;
        DependencyProvider t;
        DependencyProvider t0;
        DependencyProvider u_3;
        DependencyProvider u0_2;
        DependencyProvider v_2;
        DependencyProvider v0_2;
        DependencyProvider w;
        DependencyProvider x_2;
        DependencyProvider y_2;
        DependencyProvider z;
        private final i c_3 = this;
        private final g a;
        private final f b_4;

        /**
         * Runs a, b and c in that order: b() needs A, B and m_2 from a(), and c() needs H, L, T
         * and more from b(). The playlist passed in must have finished its d() step, because D0,
         * E0 and G0 are read.
         */
        public i(g playerComponent, f playlistComponent, String sourceId, com.bitmovin.player.core.K.a sourceOriginatedEventBusBinding, SourceLiveConfig sourceLiveConfig) {
            a = playerComponent;
            this.b_4 = playlistComponent;
            a(sourceId, sourceOriginatedEventBusBinding, sourceLiveConfig);
            b(sourceId, sourceOriginatedEventBusBinding, sourceLiveConfig);
            c(sourceId, sourceOriginatedEventBusBinding, sourceLiveConfig);
        }

        /**
         * First step: it wraps sourceId and the event-bus binding and builds the providers that
         * depend on them and on parent providers.
         */
        @SuppressWarnings("unchecked")
        private void a(String sourceId, com.bitmovin.player.core.K.a sourceOriginatedEventBusBinding, SourceLiveConfig sourceLiveConfig) {
            // Init service dependencies
            e_3 = MemoizedProvider.of(com.bitmovin.player.core.v.x.a(this.d_3 = InstanceProvider.of(sourceId)));
            this.f_3 = MemoizedProvider.of(com.bitmovin.player.core.v.g.a(b_4.e_3, e_3));
            this.g_3 = MemoizedProvider.of(com.bitmovin.player.core.q.e.a(b_4.k_3));
            // h_2 wraps the event-bus binding; i_2 combines it with the player's f_3 and is passed
            // to many providers below and to the final aggregate.
            i_2 = MemoizedProvider.of(v0.a(h_2 = InstanceProvider.of(sourceOriginatedEventBusBinding), a.f_3));
            j_2 = MemoizedProvider.of(com.bitmovin.player.core.A.n.a(g_3, f_3, i_2));
            k_3 = MemoizedProvider.of(com.bitmovin.player.core.r.j.a(d_3, i_2, f_3, b_4.g_3));
            l_2 = MemoizedProvider.of(com.bitmovin.player.core.o0.e.a(a.j_2));
            m_2 = MemoizedProvider.of(com.bitmovin.player.core.E.f.a(a.l_2, i_2));
            n_2 = MemoizedProvider.of(com.bitmovin.player.core.w0.f.a(d_3, b_4.g_3, l_2, m_2));
            o_2 = MemoizedProvider.of(com.bitmovin.player.core.o0.l.a());
            p_2 = MemoizedProvider.of(com.bitmovin.player.core.r0.h.a(a.b_4, d_3, b_4.g_3, o_2));
            q_2 = MemoizedProvider.of(com.bitmovin.player.core.q0.i.a(d_3, b_4.g_3, l_2, m_2));
            r_2 = MemoizedProvider.of(com.bitmovin.player.core.p0.g.a());
            s = MemoizedProvider.of(com.bitmovin.player.core.p0.i.a(d_3, b_4.g_3, q_2, m_2, r_2));
            // t joins n_2, p_2 and s from the lines above, so those must be built first; y_2 and
            // h0_2 later take t.
            t = MemoizedProvider.of(com.bitmovin.player.core.o0.i.a(d_3, f_3, n_2, p_2, s, i_2));
            u_3 = MemoizedProvider.of(com.bitmovin.player.core.Z.f.a(a.j_2));
            v_2 = MemoizedProvider.of(com.bitmovin.player.core.o.k.a(d_3, f_3, u_3));
            w = MemoizedProvider.of(com.bitmovin.player.core.o.m.a(d_3, f_3, g_3, v_2, a.F, i_2, b_4.d0));
            x_2 = MemoizedProvider.of(com.bitmovin.player.core.o0.n.a(d_3, f_3, r_2));
            // y_2 takes k_3, t, w and x_2 from this step, and the source aggregate and T both take
            // y_2.
            y_2 = MemoizedProvider.of(com.bitmovin.player.core.Z.y.a(d_3, g_3, f_3, a.F, k_3, t, w, x_2, a.w, i_2, b_4.d0));
            z = MemoizedProvider.of(com.bitmovin.player.core.s0.h.a());
            A = MemoizedProvider.of(com.bitmovin.player.core.s0.d.a(a.i0, g_3));
            B = MemoizedProvider.of(x0.a());
        }

        /**
         * Second step: it builds the providers that depend on a()'s outputs and on the playlist's
         * E0, G0 and q_2.
         */
        @SuppressWarnings("unchecked")
        private void b(String sourceId, com.bitmovin.player.core.K.a sourceOriginatedEventBusBinding, SourceLiveConfig sourceLiveConfig) {
            // Init service dependencies
            C = MemoizedProvider.of(com.bitmovin.player.core.v0.b.a(B));
            D = MemoizedProvider.of(com.bitmovin.player.core.v0.f.a(A, C, m_2));
            E = MemoizedProvider.of(com.bitmovin.player.core.u0.c.a(g_3, A, m_2, b_4.E0, a.e0_2));
            // F_2 is set inside the argument before G is built from it; O below takes F_2 as well.
            G = MemoizedProvider.of(com.bitmovin.player.core.b0.i.a(F_2 = MemoizedProvider.of(u0.a())));
            // H takes 16 arguments, including D, E and G from just above and G0 and E0 from the
            // playlist's last step.
            H = MemoizedProvider.of(com.bitmovin.player.core.s0.f.a(d_3, g_3, f_3, i_2, b_4.g_3, a.b_4, a.F, a.e0_2, m_2, z, D, E,
                    b_4.G0, b_4.E0, G, b_4.q_2));
            I = MemoizedProvider.of(i0.a());
            J = MemoizedProvider.of(g0.a());
            K_2 = MemoizedProvider.of(h0.a());
            L = MemoizedProvider.of(j0.a(I, J, K_2));
            M = MemoizedProvider.of(com.bitmovin.player.core.d0.e.a(a.c_3, a.b_4, a.f0));
            // sourceLiveConfig is wrapped as N; O receives it under the local name, and the source
            // aggregate later receives the same provider as N.
            InstanceProvider sourceLiveConfigProvider = (InstanceProvider) (N = InstanceProvider.of(sourceLiveConfig));
            O = MemoizedProvider.of(com.bitmovin.player.core.d0.h.a(a.j_2, sourceLiveConfigProvider, a.j0, u_3, F_2, i_2));
            P = MemoizedProvider.of(com.bitmovin.player.core.d0.u.a());
            Q = MemoizedProvider.of(com.bitmovin.player.core.d0.k.a(m_2, a.F, P));
            R = MemoizedProvider.of(com.bitmovin.player.core.o0.q.a(d_3, f_3, i_2));
            S = MemoizedProvider.of(com.bitmovin.player.core.L.f.a(a.b_4));
            // T takes 13 arguments, among them y_2 from a() and M, O, Q, R and S from this step.
            T = MemoizedProvider.of(com.bitmovin.player.core.d0.i.a(d_3, a.b_4, a.e_3, b_4.g_3, y_2, M, O, Q, R, S,
                    com.bitmovin.player.core.X.b.a(), f_3, a.F));
            U = MemoizedProvider.of(com.bitmovin.player.core.w0.b.a(g_3, f_3, i_2));
            V = MemoizedProvider.of(com.bitmovin.player.core.x0.c.a(g_3, d_3, f_3, i_2, a.F, K_2));
            W = MemoizedProvider.of(com.bitmovin.player.core.x0.g.a(d_3, g_3, f_3, i_2, a.F, I));
            X = MemoizedProvider.of(com.bitmovin.player.core.y0.q.a(b_4.E0));
            Y = MemoizedProvider.of(com.bitmovin.player.core.y0.k.a());
            Z = MemoizedProvider.of(com.bitmovin.player.core.y0.m.a(X, Y));
            a0 = MemoizedProvider.of(com.bitmovin.player.core.y0.o.a(d_3, g_3, f_3, i_2, a.F, J, Z, m_2));
        }

        /**
         * Third step: it builds the remaining per-source providers and the aggregate that a()
         * returns.
         */
        @SuppressWarnings("unchecked")
        private void c(String sourceId, com.bitmovin.player.core.K.a sourceOriginatedEventBusBinding, SourceLiveConfig sourceLiveConfig) {
            // Init service dependencies
            b0 = MemoizedProvider.of(com.bitmovin.player.core.A.K.a(d_3, f_3, i_2, a.F));
            c0 = MemoizedProvider.of(com.bitmovin.player.core.I.e.a(d_3, g_3, f_3, i_2, a.F));
            d0 = MemoizedProvider.of(com.bitmovin.player.core.Z.i.a(d_3, a.b_4, b_4.e_3, b_4.g_3, com.bitmovin.player.core.source2.Z, i_2));
            e0 = MemoizedProvider.of(com.bitmovin.player.core.o.v.a(d_3, f_3, a.x));
            f0 = MemoizedProvider.of(com.bitmovin.player.core.o.o.a(f_3, e0));
            g0_2 = MemoizedProvider.of(com.bitmovin.player.core.o0.g.a(d_3, f_3));
            h0_2 = MemoizedProvider.of(com.bitmovin.player.core.o0.F.a(d_3, f_3, t, a.F));
            i0_2 = MemoizedProvider.of(com.bitmovin.player.core.w0.p.a(f_3, i_2, a.w, g_3));
            j0_2 = MemoizedProvider.of(com.bitmovin.player.core.r0.b.a(g_3, f_3, i_2));
            k0_2 = MemoizedProvider.of(com.bitmovin.player.core.r0.r.a(f_3, i_2, a.w, g_3));
            l0 = MemoizedProvider.of(com.bitmovin.player.core.r0.m.a(d_3, f_3, g_3));
            m0 = MemoizedProvider.of(com.bitmovin.player.core.p0.e.a(g_3, f_3, i_2));
            n0 = MemoizedProvider.of(com.bitmovin.player.core.p0.o.a(g_3, f_3, i_2));
            o0 = MemoizedProvider.of(com.bitmovin.player.core.p0.k.a(f_3, a.w, g_3));
            p0 = MemoizedProvider.of(com.bitmovin.player.core.q0.e.a(d_3, f_3, g_3));
            q0 = MemoizedProvider.of(com.bitmovin.player.core.o0.c.a(d_3, g_3, b_4.g_3, f_3, i_2, a.F));
            r0 = MemoizedProvider.of(com.bitmovin.player.core.k0.f.a(b_4.H));
            s0 = MemoizedProvider.of(com.bitmovin.player.core.k0.c.a(d_3, g_3, f_3, a.F, a.b_4, r0));
            t0 = MemoizedProvider.of(com.bitmovin.player.core.P.i.a(g_3, f_3, i_2));
            u0_2 = MemoizedProvider.of(com.bitmovin.player.core.I.k.a(d_3, f_3, i_2, a.F, com.bitmovin.player.core.source2.Z, b_4.g_3, g_3));
            // v0_2 takes 35 providers from all three steps and from both parent components, so it
            // must remain the last assignment.
            v0_2 = MemoizedProvider.of(k0.a(a.F, f_3, b_4.D0, j_2, y_2, H, L, T, U, V, W, a0, b0, c0, d0, u_3, f0, R, g0_2,
                    h0_2, i0_2, j0_2, k0_2, l0, r_2, m0, n0, o0, p0, m_2, q0, N, s0, t0, u0_2));
        }

        @Override
        public com.bitmovin.player.core.r.j0 a() {
            // Returns the object from v0_2 cast to r.j0.
            return (com.bitmovin.player.core.r.j0) v0_2.get();
        }
    }

    /**
     * Component created by c from a player and a playlist component: it builds twelve providers in
     * one init step and exposes the object from the last of them.
     */
    public static final class d implements com.bitmovin.player.core.G.h {
        DependencyProvider d;
        DependencyProvider e;
        DependencyProvider f;
        DependencyProvider g;
        DependencyProvider h;
        DependencyProvider i;
        DependencyProvider j;
        DependencyProvider k;
        DependencyProvider l;
        DependencyProvider m;
        DependencyProvider n;
        DependencyProvider o;
        private final d c = this;
        private final g a;
        private final f b;

        /**
         * Both parent components must be fully constructed, because b() reads b.C0, which the
         * playlist sets in its final step.
         */
        public d(g playerComponent, f playlistComponent) {
            a = playerComponent;
            b = playlistComponent;
            b();
        }

        @SuppressWarnings("unchecked")
        private void b() {
            // Init service dependencies
            d = MemoizedProvider.of(b0.a(a.c_3, a.R, a.t_2));
            e = MemoizedProvider.of(Y.a(a.R, a.f_3, b.C0));
            f = MemoizedProvider.of(com.bitmovin.player.core.b.U.a(a.f_3));
            g = MemoizedProvider.of(com.bitmovin.player.core.b.A.a(a.f_3));
            // h is built from R, f_3, C0 and the two providers f and g just above.
            h = MemoizedProvider.of(X.a(a.R, a.f_3, b.C0, f, g));
            i = MemoizedProvider.of(com.bitmovin.player.core.H.c0.a(g));
            j = MemoizedProvider.of(com.bitmovin.player.core.H.e0.a(a.b_4));
            k = MemoizedProvider.of(d0.a(g, i, j));
            // l takes eleven arguments, combining h, e, g, i and k from this component with
            // playlist and player providers.
            l = MemoizedProvider.of(a0.a(b.e_3, a.f_3, b.k_3, a.b_4, h, e, a.t_2, g, i, k, b.g_3));
            m = MemoizedProvider.of(com.bitmovin.player.core.H.Z.a(a.R, b.z, a.t_2));
            n = MemoizedProvider.of(com.bitmovin.player.core.b.g0.a(b.k_3, g, a.f_3));
            // o is built last because it takes d, e, g, h, l, m and n; f, i, j and k reach it only
            // through h and l.
            o = MemoizedProvider.of(com.bitmovin.player.core.b.b0.a(a.R, d, e, h, l, g, m, b.C0, n));
        }

        @Override
        public com.bitmovin.player.core.b.a0 a() {
            // Returns the object from o cast to b.a0.
            return (com.bitmovin.player.core.b.a0) o.get();
        }
    }

    /**
     * Source-component factory bound to one player and one playlist; its constructor is private,
     * and in this file f.a() creates it.
     */
    public static final class h implements q.a {
        private final g a;
        private final f b;

        @Override
        public q a(String sourceId, com.bitmovin.player.core.K.a eventBinding, SourceLiveConfig sourceLiveConfig) {
            // Null arguments fail here through getClass(), and every accepted call constructs a
            // new i, so each source gets its own providers.
            sourceId.getClass();
            eventBinding.getClass();
            sourceLiveConfig.getClass();
            return new i(a, b, sourceId, eventBinding, sourceLiveConfig);
        }

        private h(g playerComponent, f playlistComponent) {
            a = playerComponent;
            b = playlistComponent;
        }
    }

    /**
     * Builds a new d on every a() call; in this file it is created only by the G_2 provider of a
     * playlist component.
     */
    public static final class c implements com.bitmovin.player.core.G.h.a {
        private final g a;
        private final f b;

        @Override
        public com.bitmovin.player.core.G.h a() {
            return new d(a, b);
        }

        private c(g playerComponent, f playlistComponent) {
            a = playerComponent;
            b = playlistComponent;
        }
    }

    /**
     * Playlist-component factory returned by g.a(); it is bound to one player component.
     */
    public static final class e_2 implements j.a {
        private final g a;

        @Override
        public j a(PlaylistConfig playlistConfig) {
            playlistConfig.getClass();
            // A new M is made for each playlist, so each playlist component derives its S, O, U,
            // T, N, P, Q and V factories from its own M instance.
            return new f(a, new M(), playlistConfig);
        }

        private e_2(g playerComponent) {
            a = playerComponent;
        }
    }
}
