/*
 * Packs the captured values of several composable and pane-motion lambdas into one Function2, and
 * kind chooses which body invoke runs. Kind 0 emits an alert-dialog column: a header, optional
 * caller content, then a button row. Kind 1 builds remembered selection callbacks from shared tab,
 * topic and topic-index states and passes them to the network-details layout. Kind 2 forwards the
 * eight fields and both arguments to PaneMotionKt.k, and every other kind forwards them to
 * PaneMotionKt.l. Each constructor fixes which field holds which value, and invoke casts them back
 * by the same slot mapping, so a constructor and its branch must change together.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.adaptive.layout.PaneMotion
import androidx.compose.material3.adaptive.layout.PaneMotionKt
import androidx.compose.material3.adaptive.layout.PaneScaffoldRole
import androidx.compose.material3.adaptive.layout.PaneScaffoldValue
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import com.obdavex.connections.features.community.networks.domain.model.NetworkTopicModel
import java.io.Serializable
import kotlin.jvm.internal.Ref

// One class for several lambda bodies; kind selects which body invoke runs.
internal class ComposeLambda23 : Function2<Any?, Any?, Any?> {
   /**
    * Chooses the branch of invoke: 0 comes from the dialog constructor, 1 from the network-details
    * constructor, and any other value is whatever the caller passed to the general constructor.
    */
   @JvmField val kind: Int
   /**
    * The eight slots hold untyped captures whose meaning depends on kind; for example, sixth is
    * the dialog content for kind 0 but onClose for kind 1.
    */
   @JvmField val first: Any?
   @JvmField val second: Any?
   @JvmField val third: Any?
   @JvmField val fourth: Any?
   @JvmField val fifth: Any?
   @JvmField val sixth: Any?
   @JvmField val seventh: Any?
   @JvmField val eighth: Any?

   constructor(
      uiState: NetworkDetailsUiState,
      tabState: MutableState<*>,
      topicState: MutableState<*>,
      topicIndexState: MutableIntState,
      onEvent: Function1<*, *>,
      onBack: Function0<*>,
      onRefresh: Function0<*>,
      onClose: Function0<*>
   ) {
      kind = 1
      first = uiState
      second = tabState
      third = topicState
      fourth = topicIndexState
      fifth = onEvent
      // Callbacks are not stored in parameter order (onBack goes to seventh, onRefresh to eighth,
      // onClose to sixth), and branch 1 casts them back from exactly these slots.
      seventh = onBack
      eighth = onRefresh
      sixth = onClose
   }

   @Suppress("UNCHECKED_CAST")
   override fun invoke(p1: Any?, p2: Any?): Any? {
      return when (kind) {
         0 -> {
            val title = this.first as String
            val message = this.second as String
            val content = this.sixth as Function3<ColumnScope, Composer, Int, Unit>?
            val onPrimary = this.seventh as Function0<*>
            val onSecondary = this.eighth as Function0<*>
            val primaryLabel = this.third as String
            val secondaryLabel = this.fourth as String
            val tertiaryLabel = this.fifth as String
            val composer = p1 as Composer
            val changedFlags = p2 as Int
            // The body runs only when shouldExecute allows it; with changedFlags = 2 the low two
            // bits equal 2, so the first argument is false and the composer may skip, while with 3
            // it is true.
            if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
               // Tracing wraps the body only while a trace is active, and the traceEventEnd call
               // below must stay paired with this start.
               if (isTraceInProgress()) {
                  traceEventStart(
                     1457471271,
                     changedFlags,
                     -1,
                     "com.obdavex.uicomponents.compose.view.MVAlertDialog.<anonymous>.<anonymous> (MVDialogs.kt:161)"
                  )
               }
               val modifier = Modifier.fillMaxWidth()
               val centerHorizontally = Alignment.CenterHorizontally
               // Children are stacked from the top and centred horizontally across the full width
               // that the modifier requests.
               val policy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, centerHorizontally) }
               // The key hash, composition locals and materialized modifier are read before the
               // node starts, then written into the node through the Updater.
               val hashCode = composer.compositeKeyHashCode.hashCode()
               val localMap = composer.currentCompositionLocalMap
               val materialized = composer.materialize(modifier)
               val companion = ComposeUiNode.Companion
               val constructor = companion.Constructor
               // Fails fast through invalidApplier if the composer's applier is not an Applier.
               if (composer.applier !is Applier<*>) {
                  invalidApplier()
               }
               // A new node is created only while inserting; on recomposition the existing node is
               // reused, so every step up to endNode must stay balanced.
               composer.startReusableNode()
               if (composer.inserting) {
                  composer.createNode(constructor)
               } else {
                  composer.useNode()
               }
               val nodeComposer = Updater<ComposeUiNode>(composer)
               NodeUpdaters.setPolicyAndLocals(companion, nodeComposer, policy, nodeComposer, localMap)
               nodeComposer.set(materialized, NodeUpdaters.setKeyHash(companion, nodeComposer, hashCode, nodeComposer))
               val instance = ColumnScopeInstance
               // The header, optional content and buttons are emitted inside the node, so they
               // become the column's children in that order.
               AlertDialogParts.header(title, message, composer, 0)
               // The null and non-null content cases use different group keys, which keeps their
               // slot layouts apart; switching between them replaces the group instead of reusing
               // mismatched slots.
               if (content == null) {
                  composer.startReplaceGroup(236516152)
               } else {
                  composer.startReplaceGroup(-269465111)
                  content.invoke(instance, composer, 6)
               }
               composer.endReplaceGroup()
               AlertDialogParts.buttons(0, composer, primaryLabel, secondaryLabel, tertiaryLabel, onPrimary, onSecondary)
               composer.endNode()
               if (isTraceInProgress()) {
                  traceEventEnd()
               }
            } else {
               // When the body is skipped, the composer jumps past this group and leaves the
               // previously emitted dialog in place.
               composer.skipToGroupEnd()
            }
            Unit
         }
         1 -> {
            val uiState = this.first as NetworkDetailsUiState
            val tabState = this.second as MutableState<*>
            val topicState = this.third as MutableState<*>
            val topicIndexState = this.fourth as MutableIntState
            val onEvent = this.fifth as Function1<*, *>
            val onBack = this.seventh as Function0<*>
            val onRefresh = this.eighth as Function0<*>
            val onClose = this.sixth as Function0<*>
            val composer = p1 as Composer
            val changedFlags = p2 as Int
            if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
               if (isTraceInProgress()) {
                  traceEventStart(
                     325449091,
                     changedFlags,
                     -1,
                     "com.obdavex.connections.features.community.networks.networkdetails.screens.NetworkDetailsTabletScreen.<anonymous> (NetworkDetailsTabletScreen.kt:52)"
                  )
               }
               // topicId stays null when no topic is selected.
               val topic = topicState.value as NetworkTopicModel?
               val topicId = topic?.id
               // The tab is stored as a String and mapped back with valueOf, which throws if the
               // stored text is not the name of a NetworkDetailsTab constant.
               val selectedTab = NetworkDetailsTab.valueOf(tabState.value as String)
               // Each callback is remembered and rebuilt only when a state it captures is reported
               // changed or its slot is still Composer.Empty. rememberedValue reads slots by
               // position, so the order of these blocks must not change between compositions.
               val tabChanged = composer.changed(tabState)
               var tabSelector = composer.rememberedValue()
               if (tabChanged || tabSelector == Composer.Empty) {
                  tabSelector = StateUpdateLambda(7, tabState)
                  composer.updateRememberedValue(tabSelector)
               }
               val onTabSelected = tabSelector as Function2<*, *, *>
               // The non-short-circuit or makes every changed call run on each pass, so the
               // composer's slot reads stay in the same order.
               val topicInputsChanged =
                  composer.changed(topicState) or composer.changed(topicIndexState) or composer.changed(tabState)
               var topicSelector = composer.rememberedValue()
               if (topicInputsChanged || topicSelector == Composer.Empty) {
                  topicSelector = TopicStateLambda(topicState, topicIndexState, tabState, 28)
                  composer.updateRememberedValue(topicSelector)
               }
               val onTopicSelected = topicSelector as Function1<*, *>
               val topicTabInputsChanged =
                  composer.changed(topicState) or composer.changed(tabState) or composer.changed(topicIndexState)
               var topicTabSelector = composer.rememberedValue()
               if (topicTabInputsChanged || topicTabSelector == Composer.Empty) {
                  topicTabSelector = TopicTabLambda(topicState, tabState, topicIndexState, 3)
                  composer.updateRememberedValue(topicTabSelector)
               }
               val onTopicTabSelected = topicTabSelector as Function2<*, *, *>
               val firstTabChanged = composer.changed(tabState)
               var firstTabOpener = composer.rememberedValue()
               if (firstTabChanged || firstTabOpener == Composer.Empty) {
                  // The three openers differ only in the StateActionLambda kind they pass, and
                  // each one captures tabState.
                  firstTabOpener = StateActionLambda(10, tabState)
                  composer.updateRememberedValue(firstTabOpener)
               }
               val openFirstTab = firstTabOpener as Function0<*>
               val secondTabChanged = composer.changed(tabState)
               var secondTabOpener = composer.rememberedValue()
               if (secondTabChanged || secondTabOpener == Composer.Empty) {
                  secondTabOpener = StateActionLambda(6, tabState)
                  composer.updateRememberedValue(secondTabOpener)
               }
               val openSecondTab = secondTabOpener as Function0<*>
               val thirdTabChanged = composer.changed(tabState)
               var thirdTabOpener = composer.rememberedValue()
               if (thirdTabChanged || thirdTabOpener == Composer.Empty) {
                  thirdTabOpener = StateActionLambda(7, tabState)
                  composer.updateRememberedValue(thirdTabOpener)
               }
               // The remembered callbacks, the caller's callbacks, the selected tab and topicId
               // all go to the layout in a single call.
               NetworkDetailsLayout.content(
                  uiState, onTabSelected, onTopicSelected, onTopicTabSelected, onEvent, onBack, onRefresh, onClose,
                  openFirstTab, openSecondTab, thirdTabOpener as Function0<*>, selectedTab, topicId, composer, 0, 0, 0
               )
               if (isTraceInProgress()) {
                  traceEventEnd()
               }
            } else {
               composer.skipToGroupEnd()
            }
            Unit
         }
         // Here p1 must be an Int and p2 a PaneScaffoldRole, or the casts throw
         // ClassCastException; the fields are read in the order the general constructor stored
         // them.
         2 -> PaneMotionKt.k(
            this.first as Array<PaneMotion.Type>, this.second as PaneScaffoldValue<*>,
            this.third as PaneScaffoldValue<*>, this.fourth as Ref.IntRef, this.fifth as Ref.IntRef,
            this.sixth as ArrayList<*>, this.seventh as Ref.IntRef, this.eighth as Ref.IntRef, p1 as Int,
            p2 as PaneScaffoldRole
         )
         else -> PaneMotionKt.l(
            this.first as Ref.IntRef, this.second as Ref.IntRef, this.third as Ref.IntRef,
            this.fourth as Ref.IntRef, this.fifth as Array<PaneMotion.Type>, this.sixth as ArrayList<*>,
            this.seventh as Ref.BooleanRef, this.eighth as Ref.BooleanRef, p1 as Int, p2 as PaneScaffoldRole
         )
      }
   }

   /**
    * This constructor is used for the pane-motion kinds: the caller supplies kind, and each
    * argument lands in the field of the same position, matching the casts in branch 2 or the final
    * branch.
    */
   constructor(
      firstValue: Serializable,
      secondValue: Any?,
      thirdValue: Any?,
      intRef: Ref.IntRef,
      fifthValue: Serializable,
      list: ArrayList<*>,
      seventhValue: Serializable,
      eighthValue: Serializable,
      kind: Int
   ) {
      this.kind = kind
      first = firstValue
      second = secondValue
      third = thirdValue
      fourth = intRef
      fifth = fifthValue
      sixth = list
      seventh = seventhValue
      eighth = eighthValue
   }

   constructor(
      title: String,
      message: String,
      content: Function3<*, *, *, *>?,
      onPrimary: Function0<*>,
      onSecondary: Function0<*>,
      primaryLabel: String,
      secondaryLabel: String,
      tertiaryLabel: String
   ) {
      // Labels go to third through fifth and callbacks to sixth through eighth, and branch 0 reads
      // them back from these same slots.
      kind = 0
      first = title
      second = message
      sixth = content
      seventh = onPrimary
      eighth = onSecondary
      third = primaryLabel
      fourth = secondaryLabel
      fifth = tertiaryLabel
   }
}
