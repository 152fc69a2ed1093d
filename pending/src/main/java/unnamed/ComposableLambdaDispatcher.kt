/*
 * Lets one Function2 class stand in for many two-argument lambdas: the integer kind fixed at
 * construction picks one of thirty branches of a when expression on each invoke. Most branches
 * treat p1 as a Composer and p2 as changed flags, ask the composer whether to run, wrap the body
 * in optional trace events and otherwise skip to the group end. Running bodies build fixed sample
 * state, keep callback objects in the composer's remember slots and call a screen or widget
 * composable. Kinds 1, 2, 3, 15 and 16 forward both arguments to methods of other singleton
 * holders, while kinds 7, 8 and 21 only cast String and Boolean arguments; kinds 6, 10 and 25
 * create instances of this class with those three kinds as callbacks. An instance holds nothing
 * but kind, so one object can be invoked repeatedly and shared.
 */
package unnamed

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.size
import androidx.compose.material.`ComposableSingletons$BottomSheetScaffoldKt`
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Icon as Material3Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.`ComposableSingletons$ComposeViewAdapter_androidKt`
import androidx.compose.ui.unit.Dp
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import androidx.paging.PagingData
import com.obdavex.mva.core.R as CoreR
import com.obdavex.mva.core.bitmovinplayer.presentation.activity.`ComposableSingletons$BitmovinFullscreenActivityKt`
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.profile.settings.domain.model.ManageAccountUser
import io.getstream.chat.android.models.User

/**
 * Composable bodies and preview callbacks of several screens, selected by [kind].
 */
class ComposableLambdaDispatcher(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The unchecked casts below turn remembered Any? slot values into function types; at run time
     * only the raw Function0, Function1, Function2 or Function3 interface is checked, so a wrong
     * arity fails at the cast with ClassCastException, while a wrong parameter type surfaces only
     * when the callee later invokes the function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Dispatch reads kind on each call; kinds 0 through 28 have their own branch and any other
        // value, for example 29, 100 or -1, falls into the final else branch. Inline branches
        // return Unit, and kinds 1, 2, 3, 15 and 16 return whatever the method they forward to
        // returns.
        return when (kind) {
            0 -> {
                // For the composable kinds p1 must be the active Composer and p2 the changed flags
                // as an Int; a null or a value of another type makes these casts throw before
                // anything is emitted.
                val composer = p1 as Composer
                val changed = p2 as Int
                // Only bits 0 and 1 of changed are tested. A value of 2 in those bits makes the
                // first argument false, so the composer may skip; bit 0 is passed as the second
                // argument. Example: changed = 2 gives (2 and 3) = 2, so false and 0; changed = 5
                // gives (5 and 3) = 1, so true and 1, and the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Start and end are both guarded by isTraceInProgress, so without an active
                    // trace the body runs with no event overhead; the first integer is the event
                    // key and the string is the label that a captured trace shows for this span.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            797471917,
                            changed,
                            -1,
                            "com.obdavex.mva.ui.compose.restrictionscreen.compose.ComposableSingletons\$BanUserScreenKt.lambda\$797471917.<anonymous> (BanUserScreen.kt:33)",
                        )
                    }
                    // Renders BanUserContent with the fixed arguments true and null, handing it
                    // this composer so its output becomes the content of the current group.
                    BanUserContent(true, null, composer, 6, 2)
                    if (isTraceInProgress()) {
                        // The end event follows the body so the traced span covers exactly the
                        // content emitted between the two calls.
                        traceEventEnd()
                    }
                } else {
                    // When the composer decides not to execute, skipToGroupEnd advances past this
                    // group's recorded content and keeps what the previous pass emitted, instead
                    // of leaving the composer positioned inside the group.
                    composer.skipToGroupEnd()
                }
                // The body yields Unit, the value a caller expecting a composable Function2
                // receives.
                Unit
            }
            // Kinds 1 to 3 have no body of their own: they cast both arguments and forward them
            // unchanged to a method on another singletons holder, returning its result.
            1 -> `ComposableSingletons$BitmovinFullscreenActivityKt`.renderCloseIcon(
                p1 as Composer,
                p2 as Int,
            )
            // Kinds 2 and 3 forward to the members a and b of the same holder with identical
            // arguments.
            2 -> `ComposableSingletons$BottomSheetScaffoldKt`.a(
                p1 as Composer,
                p2 as Int,
            )
            3 -> `ComposableSingletons$BottomSheetScaffoldKt`.b(
                p1 as Composer,
                p2 as Int,
            )
            // Kind 4 shows ChatLoadingView, whose only input in this call is the composer.
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            797118554,
                            changed,
                            -1,
                            "com.obdavex.connections.features.chat.ui.chatrequest.ComposableSingletons\$ChatRequestScreenKt.lambda\$797118554.<anonymous> (ChatRequestScreen.kt:119)",
                        )
                    }
                    ChatLoadingView(
                        composer,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 5 runs the same execute, trace and skip steps as the other composable kinds,
            // but nothing is emitted between trace start and end, so the group it produces is
            // empty.
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1640820910,
                            changed,
                            -1,
                            "com.obdavex.connections.features.chat.ui.chatrequest.ComposableSingletons\$ChatRequestScreenKt.lambda\$1640820910.<anonymous> (ChatRequestScreen.kt:100)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 6 composes ChatRequestView from fixed sample data: a new User, a navigator
            // wrapping a remembered nav controller and a ChatRequestState, plus four remembered
            // callbacks.
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            833684569,
                            changed,
                            -1,
                            "com.obdavex.connections.features.chat.ui.chatrequest.ComposableSingletons\$ChatRequestScreenKt.lambda\$833684569.<anonymous> (ChatRequestScreen.kt:266)",
                        )
                    }
                    // User, ChatRequestState and the ChatNavigator wrapper are built anew on each
                    // execution of this body, while the nav controller and the callbacks persist
                    // across recomposition because only they pass through remember slots.
                    val currentUser = User()
                    // rememberNavController receives an empty array of extra navigators, so the
                    // controller gets no navigators beyond those it installs itself.
                    val chatNavigator = ChatNavigator(
                        rememberNavController(
                            arrayOf<Navigator<*>>(),
                            composer,
                            0,
                        ),
                    )
                    // The ChatRequestState arguments are literal; nothing in this body changes
                    // them between passes.
                    val chatState = ChatRequestState(63, null, null, false)
                    // rememberedValue returns Composer.Empty the first time this slot is read, so
                    // the callback is created once and stored; later passes get the stored
                    // instance back, which keeps the lambda identity stable for ChatRequestView.
                    // Slots are matched by position, so these reads must happen in the same order
                    // on each execution.
                    var onSendChatRequestClick = composer.rememberedValue()
                    if (onSendChatRequestClick === Composer.Empty) {
                        // Each callback is an ActionLambdaDispatcher or similar object chosen by
                        // its own kind number, and the cast further down requires it to implement
                        // the matching function interface.
                        onSendChatRequestClick = ActionLambdaDispatcher(8)
                        composer.updateRememberedValue(onSendChatRequestClick)
                    }
                    var onCancelButtonClick = composer.rememberedValue()
                    if (onCancelButtonClick === Composer.Empty) {
                        onCancelButtonClick = ActionLambdaDispatcher(9)
                        composer.updateRememberedValue(onCancelButtonClick)
                    }
                    var onFirstPaidPaywallScreenDisplayed = composer.rememberedValue()
                    if (onFirstPaidPaywallScreenDisplayed === Composer.Empty) {
                        onFirstPaidPaywallScreenDisplayed = ActionLambdaDispatcher(10)
                        composer.updateRememberedValue(onFirstPaidPaywallScreenDisplayed)
                    }
                    var onMemberLinkClick = composer.rememberedValue()
                    if (onMemberLinkClick === Composer.Empty) {
                        // The member link callback is this class with kind 7, which only casts its
                        // two String arguments, so in this composition a member link click has no
                        // effect beyond those casts.
                        onMemberLinkClick = ComposableLambdaDispatcher(7)
                        composer.updateRememberedValue(onMemberLinkClick)
                    }
                    // Argument order carries the meaning: the three Function0 callbacks fill the
                    // send, cancel and paywall parameters in that order and cannot be told apart
                    // by type, so swapping them would compile and silently change which action
                    // runs.
                    ChatRequestView(
                        chatNavigator,
                        chatState,
                        currentUser,
                        onSendChatRequestClick as Function0<Unit>,
                        onCancelButtonClick as Function0<Unit>,
                        onFirstPaidPaywallScreenDisplayed as Function0<Unit>,
                        onMemberLinkClick as Function2<Any?, Any?, Unit>,
                        composer,
                        1797120,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 7 is the two-String callback used by kind 6: the casts act as type checks, a
            // null or non-String argument throws, and the values are then dropped.
            7 -> {
                val channelId = p1 as String
                val referrer = p2 as String
                Unit
            }
            // Kind 8 serves kind 10 as onSubscriptionButtonClicked: it requires a String and a
            // Boolean, keeps neither and returns Unit.
            8 -> {
                p1 as String
                p2 as Boolean
                Unit
            }
            // Kind 9 renders ChatSectionHeader with a heading read from a string resource and
            // upper-cased, plus a remembered click callback.
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -549571099,
                            changed,
                            -1,
                            "com.obdavex.connections.features.chat.ui.search.ComposableSingletons\$ChatSearchScreenKt.lambda\$-549571099.<anonymous> (ChatSearchScreen.kt:476)",
                        )
                    }
                    // The string is looked up by raw resource id, so that id must resolve in the
                    // app's resources at run time or the lookup throws; uppercase() uses the
                    // invariant root locale, so the casing does not vary with the device language.
                    val headerText = stringResource(
                        2132020215,
                        composer,
                        0,
                    ).uppercase()
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = ActionLambdaDispatcher(11)
                        composer.updateRememberedValue(onClick)
                    }
                    // ChatSectionHeader takes the composer second rather than near the end, so the
                    // arguments follow its own order: a leading integer, the composer, null, the
                    // header text, the click callback and true.
                    ChatSectionHeader(
                        3456,
                        composer,
                        null,
                        headerText,
                        onClick as Function0<Unit>,
                        true,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 10 composes ChatSearchScreen with an empty contact list, a default
            // NewChatViewState and nine remembered callbacks built from four dispatcher classes,
            // one of them this class with kind 8.
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            53647188,
                            changed,
                            -1,
                            "com.obdavex.connections.features.chat.ui.search.ComposableSingletons\$ChatSearchScreenKt.lambda\$53647188.<anonymous> (ChatSearchScreen.kt:488)",
                        )
                    }
                    // The user, contact list and view state are rebuilt on each execution, so they
                    // carry no state from one pass to the next.
                    val currentUser = User()
                    val contacts = emptyList<Any>()
                    val viewState = NewChatViewState()
                    // A fresh OnBackPressedDispatcher with no fallback action is created on each
                    // execution and not remembered, so a different dispatcher instance reaches
                    // ChatSearchScreen each time this body runs.
                    val backPressedDispatcher = OnBackPressedDispatcher()
                    var onBackClick = composer.rememberedValue()
                    if (onBackClick === Composer.Empty) {
                        onBackClick = ActionLambdaDispatcher(12)
                        composer.updateRememberedValue(onBackClick)
                    }
                    var onNavigateToChat = composer.rememberedValue()
                    if (onNavigateToChat === Composer.Empty) {
                        // CallbackLambdaDispatcher instances are cast to Function1 below, so that
                        // class must implement the one-argument function interface for these
                        // kinds.
                        onNavigateToChat = CallbackLambdaDispatcher(7)
                        composer.updateRememberedValue(onNavigateToChat)
                    }
                    var onViewMoreContactsClicked = composer.rememberedValue()
                    if (onViewMoreContactsClicked === Composer.Empty) {
                        // TripleCallbackLambdaDispatcher(10) is cast to Function3 below, so it
                        // must implement the three-argument function interface.
                        onViewMoreContactsClicked = TripleCallbackLambdaDispatcher(10)
                        composer.updateRememberedValue(onViewMoreContactsClicked)
                    }
                    var onScrollToTopButtonClicked = composer.rememberedValue()
                    if (onScrollToTopButtonClicked === Composer.Empty) {
                        onScrollToTopButtonClicked = ActionLambdaDispatcher(13)
                        composer.updateRememberedValue(onScrollToTopButtonClicked)
                    }
                    var onSearchTriggered = composer.rememberedValue()
                    if (onSearchTriggered === Composer.Empty) {
                        onSearchTriggered = ActionLambdaDispatcher(14)
                        composer.updateRememberedValue(onSearchTriggered)
                    }
                    var onBlockReported = composer.rememberedValue()
                    if (onBlockReported === Composer.Empty) {
                        onBlockReported = CallbackLambdaDispatcher(8)
                        composer.updateRememberedValue(onBlockReported)
                    }
                    var onActivateGroupSubscriptionClicked = composer.rememberedValue()
                    if (onActivateGroupSubscriptionClicked === Composer.Empty) {
                        onActivateGroupSubscriptionClicked = CallbackLambdaDispatcher(5)
                        composer.updateRememberedValue(onActivateGroupSubscriptionClicked)
                    }
                    var onSubscriptionButtonClicked = composer.rememberedValue()
                    if (onSubscriptionButtonClicked === Composer.Empty) {
                        // onSubscriptionButtonClicked reuses this class with kind 8, which only
                        // checks a String and a Boolean argument.
                        onSubscriptionButtonClicked = ComposableLambdaDispatcher(8)
                        composer.updateRememberedValue(onSubscriptionButtonClicked)
                    }
                    var onViewOpposingProfileClicked = composer.rememberedValue()
                    if (onViewOpposingProfileClicked === Composer.Empty) {
                        onViewOpposingProfileClicked = CallbackLambdaDispatcher(6)
                        composer.updateRememberedValue(onViewOpposingProfileClicked)
                    }
                    // Positions carry the meaning: the callbacks are interleaved with viewState
                    // and the back dispatcher, and the Function1 slots for navigation, block
                    // report, group subscription and opposing profile share one erased type, so a
                    // reorder would compile and silently swap behaviours.
                    ChatSearchScreen(
                        currentUser,
                        contacts,
                        onBackClick as Function0<Unit>,
                        onNavigateToChat as Function1<Any?, Unit>,
                        viewState,
                        backPressedDispatcher,
                        onViewMoreContactsClicked as Function3<Any?, Any?, Any?, Unit>,
                        onScrollToTopButtonClicked as Function0<Unit>,
                        onSearchTriggered as Function0<Unit>,
                        onBlockReported as Function1<Any?, Unit>,
                        onActivateGroupSubscriptionClicked as Function1<Any?, Unit>,
                        onSubscriptionButtonClicked as Function2<Any?, Any?, Unit>,
                        onViewOpposingProfileClicked as Function1<Any?, Unit>,
                        composer,
                        920128944,
                        438,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 11 shows a search label: the text comes from CoreR.string.search and is styled
            // with the theme's body2 typography and the weak color of the color scheme.
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -478756209,
                            changed,
                            -1,
                            "com.obdavex.connections.features.chat.ui.search.ComposableSingletons\$ChatSearchToolbarViewKt.lambda\$-478756209.<anonymous> (ChatSearchToolbarView.kt:100)",
                        )
                    }
                    val text = stringResource(
                        CoreR.string.search,
                        composer,
                        0,
                    )
                    // The stable flag of MaterialTheme is read once and reused for both the
                    // typography and the color lookup.
                    val stable = MaterialTheme.`$stable`
                    val style: TextStyle = MaterialTheme.getTypography(composer, stable).getBody2()
                    // Text is called positionally: the text first, the color third and the style
                    // seventeenth, with null, zero or false for the parameters in between, then
                    // the composer and trailing integers.
                    Text(
                        text,
                        null,
                        MaterialTheme.getColorScheme(composer, stable).getWeak(composer),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 12 draws a material Icon from a drawable looked up by raw id, sized to the
            // padding_25 dimension and tinted with the scheme's potent color.
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1061069084,
                            changed,
                            -1,
                            "com.obdavex.connections.features.chat.ui.search.ComposableSingletons\$ChatSearchToolbarViewKt.lambda\$1061069084.<anonymous> (ChatSearchToolbarView.kt:124)",
                        )
                    }
                    // dimensionResource reads the dp value from resources on each execution, so
                    // the icon size follows whatever that dimension resolves to in the current
                    // configuration.
                    val modifier = Modifier.size(dimensionResource(CoreR.dimen.padding_25, composer, 0))
                    Icon(
                        painterResource(2131231514, composer, 0),
                        "",
                        modifier,
                        MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).getPotent(composer),
                        composer,
                        Painter.`$stable` or 0x30,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 13 composes ChatSearchToolbar with a saveable query state and two remembered
            // callbacks.
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1988862730,
                            changed,
                            -1,
                            "com.obdavex.connections.features.chat.ui.search.ComposableSingletons\$ChatSearchToolbarViewKt.lambda\$1988862730.<anonymous> (ChatSearchToolbarView.kt:142)",
                        )
                    }
                    // The initializer for rememberSaveable is itself remembered first, so the same
                    // Function0 instance is offered on each later pass.
                    var initQueryState = composer.rememberedValue()
                    if (initQueryState === Composer.Empty) {
                        initQueryState = ActionLambdaDispatcher(15)
                        composer.updateRememberedValue(initQueryState)
                    }
                    // With an empty inputs array nothing here can invalidate the saved value; the
                    // initializer runs only when no saved value exists, and the value is restored
                    // after recreation when it can be saved. The cast requires the initializer to
                    // return a MutableState.
                    val queryState = rememberSaveable(
                        arrayOf<Any>(),
                        initQueryState as Function0<Any>,
                        composer,
                        48,
                    ) as MutableState<*>
                    var onBackClick = composer.rememberedValue()
                    if (onBackClick === Composer.Empty) {
                        onBackClick = ActionLambdaDispatcher(16)
                        composer.updateRememberedValue(onBackClick)
                    }
                    var onQueryChange = composer.rememberedValue()
                    if (onQueryChange === Composer.Empty) {
                        onQueryChange = CallbackLambdaDispatcher(9)
                        composer.updateRememberedValue(onQueryChange)
                    }
                    // The query state goes first, followed by the back callback and the query
                    // change callback; the state object is the same instance across recompositions
                    // because rememberSaveable keeps it.
                    ChatSearchToolbar(
                        queryState,
                        onBackClick as Function0<Unit>,
                        onQueryChange as Function1<Any?, Unit>,
                        composer,
                        432,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 14 draws the material3 back icon at Dimens.space24, tinted with the scheme's
            // zeebra color and with a null content description.
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1556049483,
                            changed,
                            -1,
                            "com.obdavex.connections.features.search.screens.ComposableSingletons\$CommunitySearchScreenKt.lambda\$-1556049483.<anonymous> (CommunitySearchScreen.kt:122)",
                        )
                    }
                    val painter = painterResource(
                        CoreR.drawable.ic_back,
                        composer,
                        0,
                    )
                    val tint = MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).getZeebra(composer)
                    Material3Icon(
                        painter,
                        null,
                        Modifier.size(
                            Dimens.space24,
                        ),
                        tint,
                        composer,
                        Painter.`$stable` or 0x30,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 15 and 16 forward to the members a and b of the ComposeViewAdapter singletons
            // holder from the Compose UI tooling library, returning what they return.
            15 -> `ComposableSingletons$ComposeViewAdapter_androidKt`.a(
                p1 as Composer,
                p2 as Int,
            )
            16 -> `ComposableSingletons$ComposeViewAdapter_androidKt`.b(
                p1 as Composer,
                p2 as Int,
            )
            // Kind 17 matches kind 11 in layout, with body2 style, weak color and the same Text
            // argument positions, but reads its text from a raw string resource id.
            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            903367860,
                            changed,
                            -1,
                            "com.obdavex.mva.quests.stories.country.presentation.ui.ComposableSingletons\$CountrySearchViewKt.lambda\$903367860.<anonymous> (CountrySearchView.kt:107)",
                        )
                    }
                    val text = stringResource(
                        2132019693,
                        composer,
                        6,
                    )
                    val stable = MaterialTheme.`$stable`
                    val style: TextStyle = MaterialTheme.getTypography(composer, stable).getBody2()
                    Text(
                        text,
                        null,
                        MaterialTheme.getColorScheme(composer, stable).getWeak(composer),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 18 draws a material3 icon from the same raw drawable id as kind 12, tinted with
            // the panda color and given no size modifier.
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            346975849,
                            changed,
                            -1,
                            "com.obdavex.mva.profile.settings.presentation.view.widgets.ComposableSingletons\$DownloadDataScreenKt.lambda\$346975849.<anonymous> (DownloadDataScreen.kt:266)",
                        )
                    }
                    Material3Icon(
                        painterResource(2131231514, composer, 6),
                        "",
                        null,
                        MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).getPanda(composer),
                        composer,
                        Painter.`$stable` or 0x30,
                        4,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 19 composes DownloadDataScreenScaffold with a DownloadDataUIState whose boolean
            // fields are false and whose nullable field is null, plus five remembered callbacks.
            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            989571417,
                            changed,
                            -1,
                            "com.obdavex.mva.profile.settings.presentation.view.widgets.ComposableSingletons\$DownloadDataScreenKt.lambda\$989571417.<anonymous> (DownloadDataScreen.kt:280)",
                        )
                    }
                    // The UI state is rebuilt on each execution, while the callbacks below persist
                    // through their remember slots.
                    val uiState = DownloadDataUIState(
                        ManageAccountUser("", "", ""),
                        false,
                        false,
                        null,
                        false,
                    )
                    var onBackClicked = composer.rememberedValue()
                    if (onBackClicked === Composer.Empty) {
                        onBackClicked = ActionLambdaDispatcher(17)
                        composer.updateRememberedValue(onBackClicked)
                    }
                    var onTermsOfProcessingClicked = composer.rememberedValue()
                    if (onTermsOfProcessingClicked === Composer.Empty) {
                        onTermsOfProcessingClicked = ActionLambdaDispatcher(18)
                        composer.updateRememberedValue(onTermsOfProcessingClicked)
                    }
                    var onClearObdavexRoomClicked = composer.rememberedValue()
                    if (onClearObdavexRoomClicked === Composer.Empty) {
                        onClearObdavexRoomClicked = ActionLambdaDispatcher(19)
                        composer.updateRememberedValue(onClearObdavexRoomClicked)
                    }
                    var onDataDownloadClicked = composer.rememberedValue()
                    if (onDataDownloadClicked === Composer.Empty) {
                        onDataDownloadClicked = CallbackLambdaDispatcher(11)
                        composer.updateRememberedValue(onDataDownloadClicked)
                    }
                    var onPrivacyPolicyClick = composer.rememberedValue()
                    if (onPrivacyPolicyClick === Composer.Empty) {
                        onPrivacyPolicyClick = ActionLambdaDispatcher(20)
                        composer.updateRememberedValue(onPrivacyPolicyClick)
                    }
                    // uiState sits fourth, between three Function0 callbacks and the single
                    // Function1; the Function0 values cannot be told apart by type, so their order
                    // alone decides which action each control triggers.
                    DownloadDataScreenScaffold(
                        onBackClicked as Function0<Unit>,
                        onTermsOfProcessingClicked as Function0<Unit>,
                        onClearObdavexRoomClicked as Function0<Unit>,
                        uiState,
                        onDataDownloadClicked as Function1<Any?, Unit>,
                        onPrivacyPolicyClick as Function0<Unit>,
                        composer,
                        221622,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 20 calls iconTextSubtitle with nothing but the composer and an integer.
            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -910275792,
                            changed,
                            -1,
                            "com.obdavex.mva.profile.editprofile.presentation.view.widgets.ComposableSingletons\$EditProfileScreenKt.lambda\$-910275792.<anonymous> (EditProfileScreen.kt:395)",
                        )
                    }
                    iconTextSubtitle(
                        composer,
                        54,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 21 serves kind 25 as onQuestCardClicked: it checks that both arguments are
            // Strings and returns Unit without using them.
            21 -> {
                p1 as String
                p2 as String
                Unit
            }
            // Kind 22 draws the ic_eve_memory icon at Dimens.space20 with a content description
            // read from a string resource and the zeebra tint.
            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            998932249,
                            changed,
                            -1,
                            "com.obdavex.mva.eve.presentation.chathistory.ComposableSingletons\$EveChatHistoryScreenKt.lambda\$998932249.<anonymous> (EveChatHistoryScreen.kt:295)",
                        )
                    }
                    val modifier = Modifier.size(
                        Dimens.space20,
                    )
                    val painter = painterResource(
                        CoreR.drawable.ic_eve_memory,
                        composer,
                        6,
                    )
                    val tint = MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).getZeebra(composer)
                    Material3Icon(
                        painter,
                        stringResource(
                            CoreR.string.cd_eve_manage_memories,
                            composer,
                            6,
                        ),
                        modifier,
                        tint,
                        composer,
                        Painter.`$stable`,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 23 differs from kind 22 in its drawable and in a literal English content
            // description that does not go through string resources.
            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1888895148,
                            changed,
                            -1,
                            "com.obdavex.mva.eve.presentation.chathistory.ComposableSingletons\$EveChatHistoryScreenKt.lambda\$-1888895148.<anonymous> (EveChatHistoryScreen.kt:305)",
                        )
                    }
                    val modifier = Modifier.size(
                        Dimens.space20,
                    )
                    Material3Icon(
                        painterResource(
                            CoreR.drawable.ic_start_chat,
                            composer,
                            6,
                        ),
                        "New chat",
                        modifier,
                        MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).getZeebra(composer),
                        composer,
                        Painter.`$stable` or 0x30,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 24 repeats kind 23's layout with a drawable looked up by raw id and the literal
            // description More options.
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -572458942,
                            changed,
                            -1,
                            "com.obdavex.mva.eve.presentation.chathistory.ComposableSingletons\$EveChatHistoryScreenKt.lambda\$-572458942.<anonymous> (EveChatHistoryScreen.kt:315)",
                        )
                    }
                    val modifier = Modifier.size(
                        Dimens.space20,
                    )
                    Material3Icon(
                        painterResource(
                            2131232615,
                            composer,
                            6,
                        ),
                        "More options",
                        modifier,
                        MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).getZeebra(composer),
                        composer,
                        Painter.`$stable` or 0x30,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 25 composes eveChatHistoryScreen with an empty conversation list and eight
            // remembered callbacks, one of which is this class with kind 21.
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            469400079,
                            changed,
                            -1,
                            "com.obdavex.mva.eve.presentation.chathistory.ComposableSingletons\$EveChatHistoryScreenKt.lambda\$469400079.<anonymous> (EveChatHistoryScreen.kt:548)",
                        )
                    }
                    val uiState = ChatHistoryUIState(
                        emptyList<Any>(),
                        66,
                    )
                    // The ActionLambdaDispatcher kinds used here, 23, 24, 25, 21 and 22, do not
                    // follow slot order; what ties a stored callback to its variable is the
                    // position of its remember slot, which must stay the same between passes.
                    var onViewMemoriesClicked = composer.rememberedValue()
                    if (onViewMemoriesClicked === Composer.Empty) {
                        onViewMemoriesClicked = ActionLambdaDispatcher(23)
                        composer.updateRememberedValue(onViewMemoriesClicked)
                    }
                    var onStartChatClicked = composer.rememberedValue()
                    if (onStartChatClicked === Composer.Empty) {
                        onStartChatClicked = ActionLambdaDispatcher(24)
                        composer.updateRememberedValue(onStartChatClicked)
                    }
                    var onOpenConversationClicked = composer.rememberedValue()
                    if (onOpenConversationClicked === Composer.Empty) {
                        onOpenConversationClicked = CallbackLambdaDispatcher(13)
                        composer.updateRememberedValue(onOpenConversationClicked)
                    }
                    var onLoadMoreConversations = composer.rememberedValue()
                    if (onLoadMoreConversations === Composer.Empty) {
                        onLoadMoreConversations = ActionLambdaDispatcher(25)
                        composer.updateRememberedValue(onLoadMoreConversations)
                    }
                    var onMoreOptionsClicked = composer.rememberedValue()
                    if (onMoreOptionsClicked === Composer.Empty) {
                        onMoreOptionsClicked = ActionLambdaDispatcher(21)
                        composer.updateRememberedValue(onMoreOptionsClicked)
                    }
                    var onQuestCardClicked = composer.rememberedValue()
                    if (onQuestCardClicked === Composer.Empty) {
                        onQuestCardClicked = ComposableLambdaDispatcher(21)
                        composer.updateRememberedValue(onQuestCardClicked)
                    }
                    var onRetryClicked = composer.rememberedValue()
                    if (onRetryClicked === Composer.Empty) {
                        onRetryClicked = CallbackLambdaDispatcher(12)
                        composer.updateRememberedValue(onRetryClicked)
                    }
                    var onBackClicked = composer.rememberedValue()
                    if (onBackClicked === Composer.Empty) {
                        onBackClicked = ActionLambdaDispatcher(22)
                        composer.updateRememberedValue(onBackClicked)
                    }
                    // The literal string "2" sits between onMoreOptionsClicked and
                    // onQuestCardClicked, and after onBackClicked come two nulls and two false
                    // values; the Function0 parameters share one erased type, so a swap among them
                    // would not fail to compile.
                    eveChatHistoryScreen(
                        uiState,
                        onViewMemoriesClicked as Function0<Unit>,
                        onStartChatClicked as Function0<Unit>,
                        onOpenConversationClicked as Function1<Any?, Unit>,
                        onLoadMoreConversations as Function0<Unit>,
                        onMoreOptionsClicked as Function0<Unit>,
                        "2",
                        onQuestCardClicked as Function2<Any?, Any?, Unit>,
                        onRetryClicked as Function1<Any?, Unit>,
                        onBackClicked as Function0<Unit>,
                        null,
                        null,
                        false,
                        false,
                        composer,
                        920350128,
                        0,
                        15360,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 26 draws the ic_mic icon at a literal 20 dp instead of a Dimens value, with the
            // ask_eve string as content description and the zeebra tint.
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            537026016,
                            changed,
                            -1,
                            "com.obdavex.mva.eve.presentation.sharedcomponents.ComposableSingletons\$EveChatTextFieldKt.lambda\$537026016.<anonymous> (EveChatTextField.kt:168)",
                        )
                    }
                    val tint = MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).getZeebra(composer)
                    val contentDescription = stringResource(
                        CoreR.string.ask_eve,
                        composer,
                        6,
                    )
                    // Dp(20f) is built directly here, so changing the shared Dimens values does
                    // not affect this icon.
                    val modifier = Modifier.size(
                        Dp(20f),
                    )
                    Material3Icon(
                        painterResource(
                            CoreR.drawable.ic_mic,
                            composer,
                            6,
                        ),
                        contentDescription,
                        modifier,
                        tint,
                        composer,
                        Painter.`$stable` or 0x180,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 27 composes EveChatTextField with a remembered send callback, the float 1f and
            // Dimens.space20, and null or false for the remaining parameters.
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1559579157,
                            changed,
                            -1,
                            "com.obdavex.mva.eve.presentation.sharedcomponents.ComposableSingletons\$EveChatTextFieldKt.lambda\$-1559579157.<anonymous> (EveChatTextField.kt:234)",
                        )
                    }
                    // The send callback is remembered so the text field receives the same
                    // Function1 instance on each recomposition.
                    var onSendMessage = composer.rememberedValue()
                    if (onSendMessage === Composer.Empty) {
                        onSendMessage = CallbackLambdaDispatcher(14)
                        composer.updateRememberedValue(onSendMessage)
                    }
                    EveChatTextField(
                        null,
                        onSendMessage as Function1<Any?, Unit>,
                        false,
                        1f,
                        Dimens.space20,
                        false,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        3120,
                        997,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 28 shows EveMyRecommendationsContent with a feed of three sample
            // recommendations wrapped in static paging data and the flag true.
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2062874182,
                            changed,
                            -1,
                            "com.obdavex.mva.eve.presentation.recommendation.ComposableSingletons\$EveMyRecommendationsScreenKt.lambda\$-2062874182.<anonymous> (EveMyRecommendationsScreen.kt:586)",
                        )
                    }
                    // PagingData.from builds paging data from a fixed list with no loading source,
                    // so the content receives exactly these three items in this order: lesson,
                    // quest, resource. The feed is rebuilt on each execution.
                    val feed = EveRecommendationFeed(
                        PagingData.from(
                            listOf<EveRecommendation>(
                                sampleLessonRecommendation,
                                sampleQuestRecommendation,
                                sampleResourceRecommendation,
                            ),
                        ),
                        null,
                        2,
                    )
                    // The two callbacks use the same remember pattern as the other kinds, with
                    // ActionLambdaDispatcher kinds 28 and 29.
                    var onMarkAllAsSeenClicked = composer.rememberedValue()
                    if (onMarkAllAsSeenClicked === Composer.Empty) {
                        onMarkAllAsSeenClicked = ActionLambdaDispatcher(28)
                        composer.updateRememberedValue(onMarkAllAsSeenClicked)
                    }
                    var onEvePickTabClicked = composer.rememberedValue()
                    if (onEvePickTabClicked === Composer.Empty) {
                        onEvePickTabClicked = ActionLambdaDispatcher(29)
                        composer.updateRememberedValue(onEvePickTabClicked)
                    }
                    // The feed, the flag and the two callbacks come first, then null, the composer
                    // and two trailing integers that the else branch passes with the same values.
                    EveMyRecommendationsContent(
                        feed,
                        true,
                        onMarkAllAsSeenClicked as Function0<Unit>,
                        onEvePickTabClicked as Function0<Unit>,
                        null,
                        composer,
                        3504,
                        16,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // The else branch runs for kind 29 and any other unmatched value; it shows
                // EveMyRecommendationsContent like kind 28, but with a feed built from two nulls
                // and with the flag false.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            441286545,
                            changed,
                            -1,
                            "com.obdavex.mva.eve.presentation.recommendation.ComposableSingletons\$EveMyRecommendationsScreenKt.lambda\$441286545.<anonymous> (EveMyRecommendationsScreen.kt:601)",
                        )
                    }
                    // No PagingData is created here, so the content receives null where kind 28
                    // passes its three sample items.
                    val feed = EveRecommendationFeed(null, null, 3)
                    var onMarkAllAsSeenClicked = composer.rememberedValue()
                    if (onMarkAllAsSeenClicked === Composer.Empty) {
                        // EveRecommendationActionDispatcher kinds 0 and 1 take the slot positions
                        // that ActionLambdaDispatcher kinds 28 and 29 hold in kind 28.
                        onMarkAllAsSeenClicked = EveRecommendationActionDispatcher(0)
                        composer.updateRememberedValue(onMarkAllAsSeenClicked)
                    }
                    var onEvePickTabClicked = composer.rememberedValue()
                    if (onEvePickTabClicked === Composer.Empty) {
                        onEvePickTabClicked = EveRecommendationActionDispatcher(1)
                        composer.updateRememberedValue(onEvePickTabClicked)
                    }
                    // Uses the same argument layout and trailing integers as kind 28; only the
                    // feed and the boolean differ.
                    EveMyRecommendationsContent(
                        feed,
                        false,
                        onMarkAllAsSeenClicked as Function0<Unit>,
                        onEvePickTabClicked as Function0<Unit>,
                        null,
                        composer,
                        3504,
                        16,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When execution is skipped, the content emitted on the previous pass for this
                    // branch stays in place.
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
