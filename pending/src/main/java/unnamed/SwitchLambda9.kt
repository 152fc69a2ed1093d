/*
 * Packs a label and up to three captured values into one single-argument function, so many
 * unrelated callbacks share this class. invoke switches on label. Most branches cast the fields
 * and the argument and hand them to a helper, each in its own order. Label 6 records a
 * notification permission result in two MutableState flags, and label 7 fills a LazyListScope with
 * list rows. The constructor used decides which field holds which value, and each branch casts the
 * fields back to the types it expects, so a mismatch throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.livedata.LiveDataAdapterKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.sqlite.SQLiteConnection
import com.obdavex.mva.core.compose.view.HomeSectionRowKt
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.RatedMeditationsDao_Impl
import com.obdavex.mva.database.entities.meditation.entities.RatedMeditationEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao_Impl
import kotlin.jvm.internal.Ref

class SwitchLambda9 : Function1<Any?, Any?> {
    /**
     * Fixed at construction and selects the branch of invoke; any label above 12 reaches the last
     * branch.
     */
    @JvmField val label: Int
    @JvmField val second: Any?
    @JvmField val first: Any?
    @JvmField val third: Any?

    constructor(label: Int, second: Any?, third: Any?, function: Function1<*, *>?) {
        this.label = label
        this.second = second
        first = function
        this.third = third
    }

    /**
     * The label is always 4 here, and the fields match the order in which the label 4 branch reads
     * them: owner, scope, function.
     */
    constructor(owner: LifecycleOwner?, scope: LifecycleStartStopEffectScope?, function: Function1<*, *>?) {
        label = 4
        second = owner
        third = scope
        first = function
    }

    constructor(first: Any?, third: Any?, state: MutableState<*>?, label: Int) {
        this.label = label
        this.first = first
        this.third = third
        // The state parameter is stored in second, which labels 0, 5, 6 and 12 read as a
        // MutableState.
        second = state
    }

    constructor(first: Any?, second: Any?, third: Any?, label: Int) {
        this.label = label
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke(p: Any?): Any? {
        when (label) {
            // Labels 0 to 5 and 8 to 12 only cast and forward, so their result is whatever the
            // helper returns.
            0 -> return BasicTextFieldKt.u(first as Function1<*, *>?, second as MutableState<*>?, third as MutableState<*>?, p as TextFieldValue?)
            1 -> return CoreTextFieldKt.b(first as LegacyTextFieldState?, second as TextFieldValue?, third as OffsetMapping?, p as DrawScope?)
            2 -> return EventsDao_Impl.b(first as String?, second as List<*>?, third as EventsDao_Impl?, p as SQLiteConnection?)
            3 -> return HomeSectionRowKt.c(first as List<*>?, second as Function5<*, *, *, *, *>?, third as HomeSectionRowParams?, p as LazyListScope?)
            // The argument order differs per label, here second, third, first, so the fields must
            // be set to match the constructor used.
            4 -> return LifecycleEffectKt.p(second as LifecycleOwner?, third as LifecycleStartStopEffectScope?, first as Function1<*, *>?, p as DisposableEffectScope?)
            // Label 5 passes first, third, second.
            5 -> return LiveDataAdapterKt.b(first as LiveData<*>?, third as LifecycleOwner?, second as MutableState<*>?, p as DisposableEffectScope?)
            6 -> {
                // A non-Boolean or null argument throws here, before either state changes.
                val granted = p as Boolean
                (second as MutableState<Boolean>).value = granted
                // Denied without a rationale to show: the user has to go to the settings
                val deniedPermanently = if (!granted) {
                    val activity = AppUtils5.getActivity(first as Context?)
                    // Example: a denial on API 34 with a rationale available gives false, while a
                    // denial on API 30, or with no activity, gives true.
                    activity == null || Build.VERSION.SDK_INT < 33 || !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")
                } else {
                    // A granted permission always clears the permanent-denial flag.
                    false
                }
                (third as MutableState<Boolean>).value = deniedPermanently

                return Unit
            }

            7 -> {
                // Label 7 needs a non-null list in second; first and onMore may be null.
                val list = second as List<*>
                val function = first as Function1<*, *>?
                val onMore = third as Function1<*, *>?
                val scope = p as LazyListScope
                // At most six items, followed by one more item when the list is longer
                scope.items(
                    count = if (list.size <= 6) list.size else 6,
                    key = IndexedLookup(list, 4),
                    itemContent = composableLambdaInstance(-1882034855, true, RowItemLambda(list, function, 1)) as @Composable LazyItemScope.(Int) -> Unit
                )

                // Example: 9 entries give 6 rows plus the extra item, and 6 entries give 6 rows
                // and no extra item.
                if (list.size > 6) {
                    scope.item(
                        content = composableLambdaInstance(-161608697, true, MoreItemLambda(onMore, 0)) as @Composable LazyItemScope.() -> Unit
                    )
                }

                return Unit
            }

            8 -> return OutlinedTextFieldKt.d(first as Function0<*>?, second as PaddingValues?, third as Alignment.Horizontal?, p as ContentDrawScope?)
            9 -> return RatedMeditationsDao_Impl.a(first as RatedMeditationsDao_Impl?, second as RatedMeditationEntity.Page?, third as RatedMeditationEntity.Type?, p as SQLiteConnection?)
            // Label 10 leads with third, then passes first and second.
            10 -> return RemoteKeysDao_Impl.b(third as String?, first as RemoteKeysDao_Impl?, second as RemoteKeys.Type?, p as SQLiteConnection?)
            // Label 11 leads with second, then passes first and third.
            11 -> return TextFieldDelegate.Companion.a(second as EditProcessor?, first as Function1<*, *>?, third as Ref.ObjectRef<*>?, p as List<*>?)
            // Label 12 passes first, third, second.
            12 -> return TextFieldImplKt.i(first as TextFieldLabelPosition?, third as State<*>?, second as MutableState<*>?, p as Size?)
            else -> return TextFieldKeyInput.g(first as KeyCommand?, second as TextFieldKeyInput?, third as Ref.BooleanRef?, p as TextFieldPreparedSelection?)
        }
    }
}
