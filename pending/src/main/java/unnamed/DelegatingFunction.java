/*
 * Packs one of three calls into a single-argument function. Each call takes two captured objects
 * and a captured int, with the argument supplied later. Mode 0 runs a quest query on a DAO once a
 * SQLite connection is given. Mode 1 hands a recompose scope and its instance map to a static
 * helper once a composition is given. Any other mode passes a scroll node and a placeable to a
 * static helper when a placement scope arrives.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.ScrollNode;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.Placeable;
import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.onramp.OnRampDao_Impl;

import kotlin.jvm.functions.Function1;

public final class DelegatingFunction implements Function1 {
    public final int mode;
    /**
     * Its type depends on the mode: a query string, a RecomposeScopeImpl, or a ScrollNode.
     */
    public final Object first;
    public final int index;
    /**
     * Its type depends on the mode: the OnRampDao_Impl, a MutableObjectIntMap, or a Placeable.
     */
    public final Object second;

    /**
     * The int is passed as the second argument in every mode, between the casts of first and
     * second.
     */
    public DelegatingFunction(Object first, int index, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        switch (mode) {
            // The casts have no checks, so a mode that does not match the captured types fails
            // with ClassCastException only when invoke runs.
            case 0:
                String query = (String) this.first;
                OnRampDao_Impl dao = (OnRampDao_Impl) this.second;
                SQLiteConnection connection = (SQLiteConnection) arg;
                // The query string, index and DAO are fixed when the instance is built, so the
                // same function can run again on any connection passed to it.
                return OnRampDao_Impl.queryQuests(query, index, dao, connection);
            case 1:
                RecomposeScopeImpl recomposeScope = (RecomposeScopeImpl) this.first;
                MutableObjectIntMap instances = (MutableObjectIntMap) this.second;
                Composition composition = (Composition) arg;
                return RecomposeScopeImpl.a(recomposeScope, index, instances, composition);
            // Any mode other than 0 or 1 lands here.
            default:
                ScrollNode scrollNode = (ScrollNode) this.first;
                Placeable placeable = (Placeable) this.second;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) arg;
                return ScrollNode.a(scrollNode, index, placeable, placementScope);
        }
    }
}
