/*
 * Runs one of many small composable bodies or no-op event callbacks, chosen by the integer kind
 * fixed at construction, so a single class can stand in for each lambda a screen or preview needs.
 * Callers pass invoke either a Composer and an Int of change flags, for the composable kinds, or
 * plain event arguments, for the callback kinds, and each branch casts them to what it expects.
 * Every composable branch follows one sequence: ask the composer whether to run, open a trace
 * section only while tracing is on, emit content, close the trace, or else skip to the group end.
 * Several branches build sample data and pass further holder instances, including this class with
 * other kinds, to screen functions. Each holder is cached in the composition through
 * rememberedValue so the same object comes back on every recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.material.`ComposableSingletons$TabRowKt`
import androidx.compose.material.SurfaceKt
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.adaptive.layout.`ComposableSingletons$ThreePaneScaffoldKt`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.obdavex.mva.core.compose.widgets.`ComposableSingletons$UpsellCardSmallKt`
import com.obdavex.mva.core.R as CoreR
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding

// Composable content and preview callbacks of several screens, selected by [kind].
class ComposableLambdaHolder2(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Body for kind 22. It shows the toolbar with no arrow and default colours. All the trailing
     * integers of the call are the change and default flag words of the Compose calling
     * convention, passed through unchanged.
     */
    private fun renderSocialSignUpSection(composer: Composer, intValue: Int): Unit {
        // The body runs unless the low two bits of the change flags equal 2 and the composer
        // allows skipping. For intValue 3, 3 and 3 is 3, so the first argument is true; for
        // intValue 2 it is false, and the composer may take the skip branch. Bit 0 of the same
        // word is handed on as the second argument.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            // traceEventStart runs only while a trace is being recorded, so a normal run pays just
            // for this check. Each start must be matched by the traceEventEnd below, or the trace
            // section stays open.
            if (isTraceInProgress()) {
                traceEventStart(1969173053, intValue, -1,
                        "com.obdavex.mva.onboarding.presentation.view.composables.ComposableSingletons\$SocialSignUpScreenKt.lambda\$1969173053.<anonymous> (SocialSignUpScreen.kt:67)")
            }
            // Only the arrow direction and the flag words differ from the defaults here; every
            // other argument is a null, zero or false placeholder that the default mask 4091 tells
            // the callee to replace.
            MVToolbar2.ToolbarV2(null, null, ArrowDirection.NONE, false, false, 0L, 0L, null, 0L, null, null, null,
                    composer, 384, 0, 4091)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the composer chooses to skip, this keeps the content the group emitted earlier
            // instead of leaving the group empty.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Body for kind 23. It wraps the sign-up screen with a fresh SignUpState and a remembered
     * click handler.
     */
    private fun renderSocialSignUpButtons(composer: Composer, intValue: Int): Unit {
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1683811535, intValue, -1,
                        "com.obdavex.mva.onboarding.presentation.view.composables.ComposableSingletons\$SocialSignUpScreenKt.lambda\$1683811535.<anonymous> (SocialSignUpScreen.kt:163)")
            }
            // A new state object is built each time this body runs. It is not remembered, so it
            // does not survive recomposition.
            val signUpState = SignUpState()
            // rememberedValue reads the next remembered slot of this group. Composer.Empty means
            // nothing is stored there yet, which happens on the first composition, so a holder is
            // created and saved. Later runs get the same instance back, and the callee sees an
            // identical callback.
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                // Kind 24 routes to handleUnusedEvent, so the screen receives a handler that
                // ignores every auth event.
                remembered = ComposableLambdaHolder2(24)
                composer.updateRememberedValue(remembered)
            }
            // The cast only checks that the stored object is a two-argument function. If a
            // different object type occupies this slot, for example after remembered reads are
            // reordered, the cast throws ClassCastException.
            SocialSignUpScreenKt.SocialSignUpScreen(signUpState, remembered as Function2<*, *, *>, composer, 48)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Target of kind 24. It accepts an auth method and an optional button and has no effect.
     */
    private fun handleUnusedEvent(authMethod: AuthMethod, authButton: AuthButton?): Unit {
    }

    /**
     * Body for kind 25. It draws the minimise drawable as a 20-step spacing-token icon tinted with
     * the scheme's Zeebra colour, and gives it a fixed content description.
     */
    private fun renderMinimizeIcon(composer: Composer, intValue: Int): Unit {
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1633161815, intValue, -1,
                        "com.obdavex.mva.eve.presentation.assistant.components.ComposableSingletons\$SummaryBottomSheetKt.lambda\$-1633161815.<anonymous> (SummaryBottomSheet.kt:75)")
            }
            // The painter is resolved first, so the drawable is loaded before the tint and icon
            // steps that follow.
            val painter = composer.callComposable { painterResource(CoreR.drawable.ic_minimise) }
            // getZeebra receives the composer as well as the scheme, so it can read composition
            // state while picking the colour.
            val tint = CommonUtils3.getZeebra(composer.callComposable { MaterialTheme.colorScheme }, composer)
            // The icon size comes from SpacingTokens.space20, so it changes along with that token
            // instead of a literal dp.
            composer.callComposable { Icon(painter, "Minimize", modifier = Modifier.size(SpacingTokens.space20), tint = tint) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Used by kind 27. It forwards the composer and flags to member b of the tab row singletons
     * and returns whatever that call returns.
     */
    private fun renderTabRowContent(composer: Composer, intValue: Int): Any? {
        return `ComposableSingletons$TabRowKt`.b(composer, intValue)
    }

    /**
     * Used by kind 28. It forwards to member a of the three-pane scaffold singletons and passes
     * its result back unchanged.
     */
    private fun renderThreePaneScaffold(composer: Composer, intValue: Int): Any? {
        return `ComposableSingletons$ThreePaneScaffoldKt`.a(composer, intValue)
    }

    /**
     * Dispatches on kind in order, from 0 to 28, with a catch-all branch at the end. Each branch
     * casts p1 and p2 to the types it needs, so passing the wrong argument types throws
     * ClassCastException before any composition work begins. Most branches return Unit; kinds 26
     * to 28 and the final branch return the result of the delegate they call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind 0 draws the search string as Body2 text in the scheme's weak colour.
        if (kind == 0) {
            val composer = p1 as Composer
            val intValue = p2 as Int
            // Same skip test as in the helper methods: it runs unless the low two bits are 2 and
            // the composer may skip.
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1189221308, intValue, -1,
                            "com.obdavex.connections.features.chat.ui.newchat.view.ComposableSingletons\$SearchBoxViewKt.lambda\$1189221308.<anonymous> (SearchBoxView.kt:129)")
                }
                // Resources and theme values are read in order, inside this group, before the Text
                // call that uses them.
                val text = composer.callComposable { stringResource(CoreR.string.search) }
                val theme = MaterialTheme
                val stable = 0
                // The text style is Body2 taken from the current theme typography, so it follows
                // any theme the caller provides.
                val style: TextStyle = TypographyKt2.getBody2(composer.callComposable { theme.typography })
                // The weak colour is read from the colour scheme inside the Text call's arguments,
                // so it reflects the scheme in effect at this point.
                composer.callComposable { Text(text, color = CommonUtils3.getWeak(composer.callComposable { theme.colorScheme }, composer), style = style) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        } else if (kind == 1) {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(317643313, intValue, -1,
                            "com.obdavex.connections.features.chat.ui.newchat.view.ComposableSingletons\$SearchBoxViewKt.lambda\$317643313.<anonymous> (SearchBoxView.kt:169)")
                }
                // On the first composition the slot is Composer.Empty, so a kind 2 holder is
                // stored; recompositions reuse that instance.
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = ComposableLambdaHolder2(2)
                    composer.updateRememberedValue(remembered)
                }
                // The callback passed here is the kind 2 holder, which casts its arguments to
                // String and Boolean and then ignores them.
                SelectableUserRowKt.SelectableUserRow("Adam Smith", remembered as Function2<*, *, *>, true, composer, 438)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        } else if (kind == 2) {
            p1 as String
            p2 as Boolean
            return Unit
        } else if (kind == 3) {
            // Kind 3 draws the bottom-sheet drag handle in the scheme's Thin colour, leaving every
            // other handle parameter at its default.
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-762378948, intValue, -1,
                            "com.obdavex.connections.features.people.searchpeople.presentation.view.ComposableSingletons\$SearchPeopleScreenKt.lambda\$-762378948.<anonymous> (SearchPeopleScreen.kt:109)")
                }
                // The handle colour is the only explicit argument; the nulls and zero floats are
                // placeholders that the default mask 15 tells the callee to replace.
                BottomSheetDefaults.DragHandle_lgZ2HuY(null, 0.0f, 0.0f, null,
                        CommonUtils3.getThin(composer.callComposable { MaterialTheme.colorScheme }, composer),
                        composer, 196608, 15)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        } else if (kind == 4) {
            // Kind 4 draws a placeholder string as Body2 text in the scheme's Dim colour.
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(2101880109, intValue, -1,
                            "com.obdavex.connections.features.people.searchpeople.presentation.view.ComposableSingletons\$SearchPeopleToolbarKt.lambda\$2101880109.<anonymous> (SearchPeopleToolbar.kt:95)")
                }
                // The string is looked up by a raw resource id rather than a named R field, so it
                // depends on that exact id staying valid.
                val text = composer.callComposable { stringResource(2132019695) }
                val theme = MaterialTheme
                val stable = 0
                val style: TextStyle = TypographyKt2.getBody2(composer.callComposable { theme.typography })
                composer.callComposable { Text(text, color = CommonUtils3.getDim(composer.callComposable { theme.colorScheme }, composer), style = style) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        } else if (kind == 5) {
            // Kind 5 draws a cross-square icon whose size comes from the padding_20 dimension
            // resource.
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(935702939, intValue, -1,
                            "com.obdavex.connections.features.people.searchpeople.presentation.view.ComposableSingletons\$SearchPeopleToolbarKt.lambda\$935702939.<anonymous> (SearchPeopleToolbar.kt:122)")
                }
                // The size is read from a dimension resource, so it can differ between resource
                // configurations, unlike the fixed dp sizes in kinds 6 to 9.
                val modifier = Modifier.size(composer.callComposable { dimensionResource(CoreR.dimen.padding_20) })
                // This branch uses the material Icon rather than the material3 Icon used
                // elsewhere, with an empty content description and the scheme's Potent tint.
                composer.callComposable { androidx.compose.material.Icon(painterResource(com.obdavex.mva.R.drawable.ic_cross_square), "", modifier = modifier, tint = CommonUtils3.getPotent(composer.callComposable { MaterialTheme.colorScheme }, composer)) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        } else if (kind == 6) {
            // Kind 6 draws the filter icon at 20 dp with the Zeebra tint.
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(820568551, intValue, -1,
                            "com.obdavex.mva.search.presentation.view.widgets.ComposableSingletons\$SearchResultsWidgetKt.lambda\$820568551.<anonymous> (SearchResultsWidget.kt:267)")
                }
                // The tint is computed before the icon call, so the colour scheme read happens
                // outside the Icon arguments.
                val tint = CommonUtils3.getZeebra(composer.callComposable { MaterialTheme.colorScheme }, composer)
                // A null content description gives the icon no accessibility label.
                composer.callComposable { Icon(painterResource(CoreR.drawable.ic_filter), null, modifier = Modifier.size(Dp(20f)), tint = tint) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        } else if (kind == 7) {
            // Kind 7 draws the back icon at 24 dp with the scheme's Modest tint.
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1413466468, intValue, -1,
                            "com.obdavex.mva.search.presentation.view.widgets.ComposableSingletons\$SearchScreenKt.lambda\$1413466468.<anonymous> (SearchScreen.kt:195)")
                }
                // The painter and the tint are both resolved before the icon is emitted.
                val painter = composer.callComposable { painterResource(CoreR.drawable.ic_back) }
                val tint = CommonUtils3.getModest(composer.callComposable { MaterialTheme.colorScheme }, composer)
                // The icon gets a null content description, so screen readers get no label from
                // it.
                composer.callComposable { Icon(painter, null, modifier = Modifier.size(Dp(24f)), tint = tint) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        } else if (kind == 8) {
            // Kind 8 draws the search icon at 18 dp in the Dim tint.
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-2090414038, intValue, -1,
                            "com.obdavex.mva.search.presentation.view.widgets.ComposableSingletons\$SearchScreenKt.lambda\$-2090414038.<anonymous> (SearchScreen.kt:236)")
                }
                // The painter is loaded before the tint and icon steps below.
                val painter = composer.callComposable { painterResource(CoreR.drawable.ic_search) }
                val tint = CommonUtils3.getDim(composer.callComposable { MaterialTheme.colorScheme }, composer)
                // The content description is an empty string, not null as in kinds 6 and 7.
                composer.callComposable { Icon(painter, "", modifier = Modifier.size(Dp(18f)), tint = tint) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        } else if (kind == 9) {
            // Kind 9 draws the cross-square icon at 16 dp in the Dim tint. It is the same drawable
            // as kind 10, but with a size set.
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(91621522, intValue, -1,
                            "com.obdavex.mva.search.presentation.view.widgets.ComposableSingletons\$SearchScreenKt.lambda\$91621522.<anonymous> (SearchScreen.kt:250)")
                }
                // The drawable comes from the app module's R class, not CoreR.
                val painter = composer.callComposable { painterResource(com.obdavex.mva.R.drawable.ic_cross_square) }
                val tint = CommonUtils3.getDim(composer.callComposable { MaterialTheme.colorScheme }, composer)
                // The icon is set to 16 dp, smaller than in kind 8, and has an empty description.
                composer.callComposable { Icon(painter, "", modifier = Modifier.size(Dp(16f)), tint = tint) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        } else if (kind == 10) {
            // Kind 10 draws the cross-square icon with no size modifier, so the icon uses the size
            // the Icon function itself applies.
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-2063192024, intValue, -1,
                            "com.obdavex.uicomponents.compose.view.ComposableSingletons\$SearchbarViewKt.lambda\$-2063192024.<anonymous> (SearchbarView.kt:181)")
                }
                // Painter, tint and colour scheme are all resolved inside the single Icon call.
                composer.callComposable { Icon(painterResource(com.obdavex.mva.R.drawable.ic_cross_square), "", tint = CommonUtils3.getDim(composer.callComposable { MaterialTheme.colorScheme }, composer)) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        } else if (kind == 11) {
            // Kind 11 previews the chip list with two sample selected users and a remembered
            // removal callback.
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1803174165, intValue, -1,
                            "com.obdavex.connections.features.chat.ui.newchat.view.ComposableSingletons\$SelectedUserChipViewKt.lambda\$-1803174165.<anonymous> (SelectedUserChipView.kt:80)")
                }
                // Two users are built, each with an id, a first name, an empty third field and
                // both flags true.
                val users = ListFactory.listOf(arrayOf(
                        SelectedUser("xuus", "Adam", "", true, true),
                        SelectedUser("sfsdf", "John", "", true, true)))
                // The slot stores a kind 13 instance of the one-argument holder on the first
                // composition only.
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = ComposableLambdaHolder1(13)
                    composer.updateRememberedValue(remembered)
                }
                // The flag word 48 is the first argument here and the composer the second, ahead
                // of the list and the callback, because SelectedUserChips takes its arguments in
                // that order.
                SelectedUserChipsKt.SelectedUserChips(48, composer, users, remembered as Function1<*, *>)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        } else if (kind == 12) {
            // Kind 12 emits a Box-like layout node by hand. The node is full width, with the card
            // background colour and vertical padding, and holds one sample program card.
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1266158564, intValue, -1,
                            "com.obdavex.mva.shorts.presentation.view.widgets.ComposableSingletons\$ShortsPlayerPagerKt.lambda\$1266158564.<anonymous> (ShortsPlayerPager.kt:950)")
                }
                // The modifier chain runs fillMaxWidth, then background, then padding. Because
                // padding comes after background, the background also covers the padded area.
                val modifier = ((Modifier.fillMaxWidth()).background(color = MvColorTokens.getCardBackground(
                                        composer.callComposable { MaterialTheme.colorScheme }))).padding(vertical = SpacingTokens.verticalSpacing)
                // The box policy places children at TopStart. The second argument is false, so the
                // incoming minimum constraints are not passed down to children.
                val policy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                // The hash of the composite key marks this position in the composition; it is
                // written onto the node further down.
                val hashCode = composer.compositeKeyHashCode.hashCode()
                // The current composition locals are captured here so they can be attached to the
                // node together with the measure policy.
                val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                // materialize resolves any composed modifier elements against this composer before
                // the modifier is stored on the node.
                val materializedModifier = composer.materialize(modifier)
                val companion = ComposeUiNode.Companion
                val constructor: Function0<ComposeUiNode> = companion.Constructor
                // Emitting a node requires an applier; when none is present, invalidApplier is
                // called before any node is started.
                if (composer.applier == null) {
                    invalidApplier()
                }
                // startReusableNode opens the node group that endNode closes after the card. The
                // two calls must stay paired, or the composer's group structure is left
                // inconsistent.
                composer.startReusableNode()
                // During insertion, which is the first composition at this position, a new node
                // comes from the ComposeUiNode constructor. Otherwise the existing node is reused,
                // and only the updates below are applied.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The Updater wraps the same composer, so each following setter updates the node
                // that was just created or reused.
                val updaterComposer = Updater.constructor_impl(composer)
                // The measure policy and the captured composition locals are set first.
                LayoutNodeUpdates.setMeasurePolicyAndLocals(companion, updaterComposer, policy, updaterComposer,
                        currentCompositionLocalMap)
                // The hash-block helper is an argument, so it is evaluated before set_impl_2
                // applies the materialised modifier.
                Updater.set_impl_2(updaterComposer, materializedModifier,
                        LayoutNodeUpdates.setCompositeKeyHashBlock(companion, updaterComposer, hashCode, updaterComposer))
                val boxScope = BoxScopeInstance
                // Sample card: empty first and last fields, a title, an author name and a button
                // label.
                val card = ProgramCardData("", "The Quest of Self Mastery", "Jordan Ellis", "View Program", "")
                // Stores a kind 24 instance of the no-argument holder as the card's action on the
                // first composition.
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = ComposableLambdaHolder0(24)
                    composer.updateRememberedValue(remembered)
                }
                // The card is composed as the node's only child, between the node set-up and
                // endNode.
                ProgramCardKt.ProgramCard(1.0f, card, "", remembered as Function0<*>, composer, 3462)
                // Closes the node opened by startReusableNode above. It must come after the card,
                // so the card becomes this node's child.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        } else if (kind == 13) {
            // Kind 13 draws a full-width, start-aligned Body2 text, taken from a raw string id, in
            // the pressed colour.
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(2015811989, intValue, -1,
                            "com.obdavex.connections.features.community.singlecomment.presentation.ui.ComposableSingletons\$SingleCommentScreenKt.lambda\$2015811989.<anonymous> (SingleCommentScreen.kt:377)")
                }
                // fillMaxWidth is needed for TextAlign.Start to have room to take effect across
                // the row.
                val modifier = Modifier.fillMaxWidth()
                val text = composer.callComposable { stringResource(2132017759) }
                val theme = MaterialTheme
                val stable = 0
                val style: TextStyle = TypographyKt2.getBody2(composer.callComposable { theme.typography })
                val start = TextAlign.Start
                val colorScheme: ColorScheme = composer.callComposable { theme.colorScheme }
                val localColors: ProvidableCompositionLocal<*> = MvColorTokens.LocalMvColors
                // The colour comes from MvColorTokens.pressedColor instead of the colour scheme
                // read just above it.
                composer.callComposable { Text(text, modifier = modifier, color = MvColorTokens.pressedColor, textAlign = start, style = style) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        } else if (kind == 14) {
            // Kind 14 previews the single-comment screen in its loaded state, with one parent
            // comment and eleven replies, and with a remembered handler for every screen callback.
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1274106386, intValue, -1,
                            "com.obdavex.connections.features.community.singlecomment.presentation.ui.ComposableSingletons\$SingleCommentScreenKt.lambda\$-1274106386.<anonymous> (SingleCommentScreen.kt:480)")
                }
                // Every sample comment uses the SAD reaction, and all of them share the one empty
                // tag list.
                val reaction = ReactionType.SAD
                val noTags = emptyList<Any?>()
                // The parent's count argument is 8 and each reply's is 2. The trailing false is
                // the same for all twelve items.
                val parentData = CommentData("", "https://picsum.photos/200", "Poodle, all day err day.", "",
                        "Lucy Pomelo", "1m", noTags, reaction, 8, "", false)
                val parent = ParentCommentItem(parentData)
                val replyData1 = CommentData("", "https://picsum.photos/200", "Never seen you like this. Wow, just wow.",
                        "", "Phillip Bergson", "5m", noTags, reaction, 2, "", false)
                val reply1 = ReplyCommentItem(replyData1)
                val replyData2 = CommentData("", "https://picsum.photos/200", "Never seen you like this. Wow, just wow.",
                        "", "Phillip Bergson", "5m", noTags, reaction, 2, "", false)
                val reply2 = ReplyCommentItem(replyData2)
                val replyData3 = CommentData("", "https://picsum.photos/200", "Never seen you like this. Wow, just wow.",
                        "", "Phillip Bergson", "5m", noTags, reaction, 2, "", false)
                val reply3 = ReplyCommentItem(replyData3)
                val replyData4 = CommentData("", "https://picsum.photos/200", "Never seen you like this. Wow, just wow.",
                        "", "Phillip Bergson", "5m", noTags, reaction, 2, "", false)
                val reply4 = ReplyCommentItem(replyData4)
                val replyData5 = CommentData("", "https://picsum.photos/200", "Never seen you like this. Wow, just wow.",
                        "", "Phillip Bergson", "5m", noTags, reaction, 2, "", false)
                val reply5 = ReplyCommentItem(replyData5)
                val replyData6 = CommentData("", "https://picsum.photos/200", "Never seen you like this. Wow, just wow.",
                        "", "Phillip Bergson", "5m", noTags, reaction, 2, "", false)
                val reply6 = ReplyCommentItem(replyData6)
                val replyData7 = CommentData("", "https://picsum.photos/200", "Never seen you like this. Wow, just wow.",
                        "", "Phillip Bergson", "5m", noTags, reaction, 2, "", false)
                val reply7 = ReplyCommentItem(replyData7)
                val replyData8 = CommentData("", "https://picsum.photos/200", "Never seen you like this. Wow, just wow.",
                        "", "Phillip Bergson", "5m", noTags, reaction, 2, "", false)
                val reply8 = ReplyCommentItem(replyData8)
                val replyData9 = CommentData("", "https://picsum.photos/200", "Never seen you like this. Wow, just wow.",
                        "", "Phillip Bergson", "5m", noTags, reaction, 2, "", false)
                val reply9 = ReplyCommentItem(replyData9)
                val replyData10 = CommentData("", "https://picsum.photos/200", "Never seen you like this. Wow, just wow.",
                        "", "Phillip Bergson", "5m", noTags, reaction, 2, "", false)
                val reply10 = ReplyCommentItem(replyData10)
                val replyData11 = CommentData("", "https://picsum.photos/200", "Never seen you like this. Wow, just wow.",
                        "", "Phillip Bergson", "5m", noTags, reaction, 2, "", false)
                // The list is a SnapshotStateList, so if the screen adds or removes items, the
                // change is observed and triggers recomposition. Its twelve entries are the parent
                // followed by eleven replies.
                val comments: SnapshotStateList<CommentItem> = SnapshotStateKt.mutableStateListOf(*arrayOf<CommentItem>(
                        parent, reply1, reply2, reply3, reply4, reply5, reply6, reply7, reply8, reply9, reply10,
                        ReplyCommentItem(replyData11)))
                val data = SingleCommentData(comments, false, "https://picsum.photos/200", null)
                val loaded = LoadedState(data)
                // The loaded state is wrapped with the integer 62 to form the screen's UI state.
                val uiState = SingleCommentUiState(loaded, 62)
                // Eleven remembered slots are read in a fixed order below. Each read takes the
                // next slot, so inserting, removing or reordering a read hands the wrong stored
                // object to the cast after it.
                var rememberedAction27 = composer.rememberedValue()
                val companion = Composer.Companion
                if (rememberedAction27 === companion.Empty) {
                    rememberedAction27 = ComposableLambdaHolder0(27)
                    composer.updateRememberedValue(rememberedAction27)
                }
                val action27 = rememberedAction27 as Function0<*>
                var rememberedCallback18 = composer.rememberedValue()
                if (rememberedCallback18 === companion.Empty) {
                    rememberedCallback18 = ComposableLambdaHolder1(18)
                    composer.updateRememberedValue(rememberedCallback18)
                }
                val callback18 = rememberedCallback18 as Function1<*, *>
                var rememberedHandler15 = composer.rememberedValue()
                if (rememberedHandler15 === companion.Empty) {
                    // Kind 15 of this class is a no-op that takes a String and a nullable
                    // ReactionType.
                    rememberedHandler15 = ComposableLambdaHolder2(15)
                    composer.updateRememberedValue(rememberedHandler15)
                }
                val handler15 = rememberedHandler15 as Function2<*, *, *>
                var rememberedCallback19 = composer.rememberedValue()
                if (rememberedCallback19 === companion.Empty) {
                    rememberedCallback19 = ComposableLambdaHolder1(19)
                    composer.updateRememberedValue(rememberedCallback19)
                }
                val callback19 = rememberedCallback19 as Function1<*, *>
                var rememberedCallback14 = composer.rememberedValue()
                if (rememberedCallback14 === companion.Empty) {
                    rememberedCallback14 = ComposableLambdaHolder1(14)
                    composer.updateRememberedValue(rememberedCallback14)
                }
                val callback14 = rememberedCallback14 as Function1<*, *>
                var rememberedCallback15 = composer.rememberedValue()
                if (rememberedCallback15 === companion.Empty) {
                    rememberedCallback15 = ComposableLambdaHolder1(15)
                    composer.updateRememberedValue(rememberedCallback15)
                }
                val callback15 = rememberedCallback15 as Function1<*, *>
                var rememberedCallback16 = composer.rememberedValue()
                if (rememberedCallback16 === companion.Empty) {
                    rememberedCallback16 = ComposableLambdaHolder1(16)
                    composer.updateRememberedValue(rememberedCallback16)
                }
                val callback16 = rememberedCallback16 as Function1<*, *>
                var rememberedAction25 = composer.rememberedValue()
                if (rememberedAction25 === companion.Empty) {
                    rememberedAction25 = ComposableLambdaHolder0(25)
                    composer.updateRememberedValue(rememberedAction25)
                }
                val action25 = rememberedAction25 as Function0<*>
                var rememberedCallback17 = composer.rememberedValue()
                if (rememberedCallback17 === companion.Empty) {
                    rememberedCallback17 = ComposableLambdaHolder1(17)
                    composer.updateRememberedValue(rememberedCallback17)
                }
                val callback17 = rememberedCallback17 as Function1<*, *>
                var rememberedAction26 = composer.rememberedValue()
                if (rememberedAction26 === companion.Empty) {
                    rememberedAction26 = ComposableLambdaHolder0(26)
                    composer.updateRememberedValue(rememberedAction26)
                }
                val action26 = rememberedAction26 as Function0<*>
                // This slot holds a three-argument holder of kind 28, which is passed as the
                // screen's content lambda.
                var rememberedContent28 = composer.rememberedValue()
                if (rememberedContent28 === companion.Empty) {
                    rememberedContent28 = ComposableLambdaHolder3(28)
                    composer.updateRememberedValue(rememberedContent28)
                }
                // The two trailing integers are the change flag words for the screen's many
                // parameters, passed as they are.
                SingleCommentScreenKt.SingleCommentScreen(uiState, true, action27, callback18, handler15, callback19,
                        callback14, callback15, callback16, action25, callback17, action26,
                        rememberedContent28 as Function3<*, *, *, *>, composer, 920350128, 438)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        } else if (kind == 15) {
            // Kind 15 is the reaction callback for kind 14. It checks that the arguments are a
            // String and a nullable ReactionType, then does nothing else.
            p1 as String
            p2 as ReactionType?
            return Unit
        } else if (kind == 16) {
            // Kind 16 is a callback for kind 18. It requires a String and a non-null PostData and
            // ignores both.
            p1 as String
            p2 as PostData
            return Unit
        } else if (kind == 17) {
            // Kind 17 is a callback for kind 18. It accepts a String and a nullable reaction and
            // has no effect.
            p1 as String
            p2 as ReactionType?
            return Unit
        } else if (kind == 18) {
            // Kind 18 previews the single-post screen in its success state. It shows one post, six
            // parent comments, a load-more marker and one reply, and passes twenty remembered
            // callbacks.
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(2035347854, intValue, -1,
                            "com.obdavex.connections.features.community.singlepost.presentation.screen.ComposableSingletons\$SinglePostScreenKt.lambda\$2035347854.<anonymous> (SinglePostScreen.kt:300)")
                }
                val reaction = ReactionType.SAD
                // The post carries three reactions, SAD, LAUGH and LOVE, and its own reaction is
                // SAD.
                val reactions = arrayOf(reaction, ReactionType.LAUGH, ReactionType.LOVE)
                val reactionList = ListFactory.listOf(reactions)
                // Most post fields are empty strings, nulls, zeros or false; the named fields are
                // sample text for display.
                val post = PostData("", "", reaction, 3, reactionList, "Lucy Pomelo", false, false, "",
                        "https://picsum.photos/200", "Poodle, all day err day.", "This is title", null, null,
                        null, "Network Name", null, 0, 2, null, "Topic Name", null, null, 0, false, false, null,
                        null, false, null, -2752512)
                val noTags = emptyList<Any?>()
                val commentData1 = CommentData("", "https://picsum.photos/200", "Poodle, all day err day.", "",
                        "Lucy Pomelo", "1m", noTags, reaction, 8, "", true)
                val comment1 = ParentCommentItem(commentData1)
                val commentData2 = CommentData("", "https://picsum.photos/200", "Poodle, all day err day.", "",
                        "Lucy Pomelo", "1m", noTags, reaction, 8, "", true)
                val comment2 = ParentCommentItem(commentData2)
                val commentData3 = CommentData("", "https://picsum.photos/200", "Poodle, all day err day.", "",
                        "Lucy Pomelo", "1m", noTags, reaction, 8, "", true)
                val comment3 = ParentCommentItem(commentData3)
                val commentData4 = CommentData("", "https://picsum.photos/200", "Poodle, all day err day.", "",
                        "Lucy Pomelo", "1m", noTags, reaction, 8, "", true)
                val comment4 = ParentCommentItem(commentData4)
                val commentData5 = CommentData("", "https://picsum.photos/200", "Poodle, all day err day.", "",
                        "Lucy Pomelo", "1m", noTags, reaction, 8, "", true)
                val comment5 = ParentCommentItem(commentData5)
                val commentData6 = CommentData("", "https://picsum.photos/200", "Poodle, all day err day.", "",
                        "Lucy Pomelo", "1m", noTags, reaction, 8, "", true)
                val comment6 = ParentCommentItem(commentData6)
                val loadMore = LoadMoreCommentItem("")
                val replyData = CommentData("", "https://picsum.photos/200", "Never seen you like this. Wow, just wow.",
                        "", "Phillip Bergson", "5m", noTags, reaction, 2, "", true)
                // There are eight entries in total, with the load-more item placed between the six
                // parents and the reply.
                val comments: SnapshotStateList<CommentItem> = SnapshotStateKt.mutableStateListOf(*arrayOf<CommentItem>(
                        comment1, comment2, comment3, comment4, comment5, comment6, loadMore, ReplyCommentItem(replyData)))
                val postData = SinglePostData(post, "", comments)
                val viewType = SinglePostViewTypeSuccess(postData)
                // The success view type is wrapped with the integer 2 to form the screen's UI
                // state.
                val uiState = SinglePostUiState(viewType, 2)
                // Twenty slots are read in order below, and each one stores its holder only while
                // the slot is Composer.Empty. Their order must match across compositions, or the
                // casts below receive objects of the wrong type.
                var rememberedAction28 = composer.rememberedValue()
                val companion = Composer.Companion
                if (rememberedAction28 === companion.Empty) {
                    rememberedAction28 = ComposableLambdaHolder0(28)
                    composer.updateRememberedValue(rememberedAction28)
                }
                val action28 = rememberedAction28 as Function0<*>
                var rememberedCallback23 = composer.rememberedValue()
                if (rememberedCallback23 === companion.Empty) {
                    rememberedCallback23 = ComposableLambdaHolder1(23)
                    composer.updateRememberedValue(rememberedCallback23)
                }
                val callback23 = rememberedCallback23 as Function1<*, *>
                // This slot holds a three-argument content holder of kind 1, which later becomes
                // the fourth argument to the screen.
                var rememberedPostContent1 = composer.rememberedValue()
                if (rememberedPostContent1 === companion.Empty) {
                    rememberedPostContent1 = SinglePostContentHolder(1)
                    composer.updateRememberedValue(rememberedPostContent1)
                }
                val postContent1 = rememberedPostContent1 as Function3<*, *, *, *>
                var rememberedHandler16 = composer.rememberedValue()
                if (rememberedHandler16 === companion.Empty) {
                    rememberedHandler16 = ComposableLambdaHolder2(16)
                    composer.updateRememberedValue(rememberedHandler16)
                }
                val handler16 = rememberedHandler16 as Function2<*, *, *>
                var rememberedCallback24 = composer.rememberedValue()
                if (rememberedCallback24 === companion.Empty) {
                    rememberedCallback24 = ComposableLambdaHolder1(24)
                    composer.updateRememberedValue(rememberedCallback24)
                }
                val callback24 = rememberedCallback24 as Function1<*, *>
                var rememberedCallback25 = composer.rememberedValue()
                if (rememberedCallback25 === companion.Empty) {
                    rememberedCallback25 = ComposableLambdaHolder1(25)
                    composer.updateRememberedValue(rememberedCallback25)
                }
                val callback25 = rememberedCallback25 as Function1<*, *>
                var rememberedHandler17 = composer.rememberedValue()
                if (rememberedHandler17 === companion.Empty) {
                    rememberedHandler17 = ComposableLambdaHolder2(17)
                    composer.updateRememberedValue(rememberedHandler17)
                }
                val handler17 = rememberedHandler17 as Function2<*, *, *>
                var rememberedHandler19 = composer.rememberedValue()
                if (rememberedHandler19 === companion.Empty) {
                    rememberedHandler19 = ComposableLambdaHolder2(19)
                    composer.updateRememberedValue(rememberedHandler19)
                }
                val handler19 = rememberedHandler19 as Function2<*, *, *>
                var rememberedHandler20 = composer.rememberedValue()
                if (rememberedHandler20 === companion.Empty) {
                    rememberedHandler20 = ComposableLambdaHolder2(20)
                    composer.updateRememberedValue(rememberedHandler20)
                }
                val handler20 = rememberedHandler20 as Function2<*, *, *>
                var rememberedCallback26 = composer.rememberedValue()
                if (rememberedCallback26 === companion.Empty) {
                    rememberedCallback26 = ComposableLambdaHolder1(26)
                    composer.updateRememberedValue(rememberedCallback26)
                }
                val callback26 = rememberedCallback26 as Function1<*, *>
                var rememberedCallback27 = composer.rememberedValue()
                if (rememberedCallback27 === companion.Empty) {
                    rememberedCallback27 = ComposableLambdaHolder1(27)
                    composer.updateRememberedValue(rememberedCallback27)
                }
                val callback27 = rememberedCallback27 as Function1<*, *>
                var rememberedAction29 = composer.rememberedValue()
                if (rememberedAction29 === companion.Empty) {
                    rememberedAction29 = ComposableLambdaHolder0(29)
                    composer.updateRememberedValue(rememberedAction29)
                }
                val action29 = rememberedAction29 as Function0<*>
                // This slot holds a no-argument post action of kind 0.
                var rememberedPostAction0 = composer.rememberedValue()
                if (rememberedPostAction0 === companion.Empty) {
                    rememberedPostAction0 = SinglePostActionHolder(0)
                    composer.updateRememberedValue(rememberedPostAction0)
                }
                val postAction0 = rememberedPostAction0 as Function0<*>
                var rememberedCallback28 = composer.rememberedValue()
                if (rememberedCallback28 === companion.Empty) {
                    rememberedCallback28 = ComposableLambdaHolder1(28)
                    composer.updateRememberedValue(rememberedCallback28)
                }
                val callback28 = rememberedCallback28 as Function1<*, *>
                var rememberedCallback29 = composer.rememberedValue()
                if (rememberedCallback29 === companion.Empty) {
                    rememberedCallback29 = ComposableLambdaHolder1(29)
                    composer.updateRememberedValue(rememberedCallback29)
                }
                val callback29 = rememberedCallback29 as Function1<*, *>
                var rememberedPostCallback0 = composer.rememberedValue()
                if (rememberedPostCallback0 === companion.Empty) {
                    rememberedPostCallback0 = SinglePostCallbackHolder(0)
                    composer.updateRememberedValue(rememberedPostCallback0)
                }
                val postCallback0 = rememberedPostCallback0 as Function1<*, *>
                var rememberedCallback20 = composer.rememberedValue()
                if (rememberedCallback20 === companion.Empty) {
                    rememberedCallback20 = ComposableLambdaHolder1(20)
                    composer.updateRememberedValue(rememberedCallback20)
                }
                val callback20 = rememberedCallback20 as Function1<*, *>
                var rememberedCallback21 = composer.rememberedValue()
                if (rememberedCallback21 === companion.Empty) {
                    rememberedCallback21 = ComposableLambdaHolder1(21)
                    composer.updateRememberedValue(rememberedCallback21)
                }
                val callback21 = rememberedCallback21 as Function1<*, *>
                var rememberedCallback22 = composer.rememberedValue()
                if (rememberedCallback22 === companion.Empty) {
                    rememberedCallback22 = ComposableLambdaHolder1(22)
                    composer.updateRememberedValue(rememberedCallback22)
                }
                val callback22 = rememberedCallback22 as Function1<*, *>
                var rememberedPostContent0 = composer.rememberedValue()
                if (rememberedPostContent0 === companion.Empty) {
                    rememberedPostContent0 = SinglePostContentHolder(0)
                    composer.updateRememberedValue(rememberedPostContent0)
                }
                // Three change flag words follow the composer, because the screen has more
                // parameters than one flag word can cover.
                SinglePostScreenKt.singlePostScreen(uiState, action28, callback23, postContent1, handler16, callback24,
                        callback25, handler17, handler19, handler20, callback26, callback27, action29, postAction0,
                        callback28, callback29, postCallback0, callback20, callback21, callback22,
                        rememberedPostContent0 as Function3<*, *, *, *>, composer, 920350128, 920350134, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        } else if (kind == 19) {
            // Kind 19 is a callback for kind 18. It takes a String and a nullable reaction and
            // returns Unit.
            p1 as String
            p2 as ReactionType?
            return Unit
        } else if (kind == 20) {
            // Kind 20 is a callback for kind 18. It takes two Strings and returns Unit without
            // using them.
            p1 as String
            p2 as String
            return Unit
        } else if (kind == 21) {
            // Kind 21 wraps the single-post preview content in a Surface coloured with the
            // scheme's SpecialCard colour.
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1059694410, intValue, -1,
                            "com.obdavex.connections.features.community.singlepost.presentation.screen.ComposableSingletons\$SinglePostScreenKt.lambda\$1059694410.<anonymous> (SinglePostScreen.kt:299)")
                }
                // The Surface's content is the shared preview lambda from
                // SinglePostPreviewSingletons. Only the colour and the content are explicit; the
                // rest are placeholders that the default mask 59 tells the callee to fill in.
                SurfaceKt.Surface_F_jzlyU(null, null,
                        CommonUtils3.getSpecialCard(composer.callComposable { MaterialTheme.colorScheme }, composer),
                        0L, null, 0.0f, SinglePostPreviewSingletons.previewContent as Function2<*, *, *>, composer,
                        1572864, 59)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        } else if (kind == 22) {
            // Kinds 22 and 23 delegate to the helper methods above, after casting their arguments.
            renderSocialSignUpSection(p1 as Composer, p2 as Int)
            return Unit
        } else if (kind == 23) {
            renderSocialSignUpButtons(p1 as Composer, p2 as Int)
            return Unit
        } else if (kind == 24) {
            // Kind 24 expects an AuthMethod and an optional AuthButton; it is the handler that
            // renderSocialSignUpButtons remembers.
            handleUnusedEvent(p1 as AuthMethod, p2 as AuthButton?)
            return Unit
        } else if (kind == 25) {
            // Kind 25 renders the minimise icon through its helper.
            renderMinimizeIcon(p1 as Composer, p2 as Int)
            return Unit
        } else if (kind == 26) {
            // Kind 26 calls member a of the tab row singletons directly and returns its result.
            return `ComposableSingletons$TabRowKt`.a(p1 as Composer, p2 as Int)
        } else if (kind == 27) {
            // Kinds 27 and 28 return what their forwarding helpers return.
            return renderTabRowContent(p1 as Composer, p2 as Int)
        } else if (kind == 28) {
            return renderThreePaneScaffold(p1 as Composer, p2 as Int)
        } else {
            // Any kind not matched above, including values above 28 and negative values, runs the
            // first upsell card preview.
            return `ComposableSingletons$UpsellCardSmallKt`.invokeFirstUpsellPreview(p1 as Composer, p2 as Int)
        }
    }
}
