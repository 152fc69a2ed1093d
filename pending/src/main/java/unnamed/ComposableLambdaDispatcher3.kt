/*
 * Implements one Function2 that, when invoked with a Composer and an Int of change flags, runs the
 * body chosen by the index given at construction: one of the cases 0 through 28, or a fallback for
 * any other index. Most bodies build fixed sample data, such as chat channels, a three-question
 * quiz or a ten-item meditation quest, and pass it to a screen, or they draw a single icon, text
 * or progress indicator. Each composable body has the same shape: it asks shouldExecute, and if
 * skipped it calls skipToGroupEnd. Callbacks are held in remembered slots that are read in a fixed
 * order. Index 19 takes two strings instead and serves as the rename callback that index 18 passes
 * to its dialog.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.`ComposableSingletons$ScaffoldKt`
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.`ComposableSingletons$RecomposerKt`
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController

import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.eve.presentation.assistant.models.QuestionResult
import com.obdavex.mva.eve.presentation.assistant.models.QuizAnswerData
import com.obdavex.mva.eve.presentation.assistant.models.QuizData
import com.obdavex.mva.eve.presentation.assistant.models.QuizQuestionData
import com.obdavex.mva.eve.presentation.assistant.models.QuizResultData
import com.obdavex.mva.eve.presentation.assistant.models.UserAnswers
import com.obdavex.mva.meditation.quest.domain.model.QuestMeditations

import io.getstream.chat.android.models.User

/**
 * Runs one of several composable lambdas, selected by [index].
 */
class ComposableLambdaDispatcher3(val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Shows the recent-chats screen with a populated channel list, reached through invoke when
     * index is 15. Unlike cases 12 to 14, which pass a null list, this one passes a three-item
     * list built from the shared preview channel.
     */
    private fun recentChatsPreview(composer: Composer, p: Int): Unit {
        // The body runs unless the two low bits of p equal 2 and the composer agrees to skip. For
        // example, p = 2 gives (2 and 3) = 2, so skipping is allowed, while p = 1 or p = 0 forces
        // the body to run. Bit 0 is passed as the flags argument.
        if (composer.shouldExecute((p and 3) != 2, p and 1)) {
            // The user, the channel state and the dispatcher below are rebuilt on every execution,
            // because none of them are remembered. Only the callbacks keep their identity across
            // recompositions.
            val user0 = User(id = "id", name = "name", image = "image")
            val channel0 = PreviewChannels.channel
            
            // All three items wrap the same preview channel and differ only in type: the original,
            // "type1" and "type2". Each item gets false as its second argument.
            val items = arrayOf(ChannelItem(channel0, false), ChannelItem(channel0.copy(type = "type1"), false), ChannelItem(channel0.copy(type = "type2"), false))
            
            // The item array is turned into a list through ListUtils, so the screen receives three
            // channels here. The empty-list and null cases are covered by indices 12 to 14.
            val channelState = ChannelState(2, "", ListUtils.listOf(items), false)
            val uiState = RecentChatUiState(2)
            // A new dispatcher is created with no fallback Runnable. It is not remembered, so each
            // recomposition hands the screen a different dispatcher instance.
            val dispatcher0 = OnBackPressedDispatcher(null)
            val companion = Composer.Companion
            // Each rememberedValue call reads the next remembered slot in this group. That is why
            // these nine blocks must keep their order and count between compositions. If they were
            // reordered, a slot would return a lambda of a different kind, and the unchecked cast
            // at the call would fail later. On the first composition every slot is Empty, so each
            // lambda is created once and stored.
            var function1 = composer.rememberedValue()
            if (function1 == companion.Empty) {
                function1 = CheckedConsumer(8)
                composer.updateRememberedValue(function1)
            }
            var function2 = composer.rememberedValue()
            if (function2 == companion.Empty) {
                function2 = ComposableSingletonLambda(9)
                composer.updateRememberedValue(function2)
            }
            var function3 = composer.rememberedValue()
            if (function3 == companion.Empty) {
                function3 = ComposableFunction0(17)
                composer.updateRememberedValue(function3)
            }
            var function4 = composer.rememberedValue()
            if (function4 == companion.Empty) {
                function4 = ComposableFunction0(18)
                composer.updateRememberedValue(function4)
            }
            var function5 = composer.rememberedValue()
            if (function5 == companion.Empty) {
                function5 = CheckedConsumer(9)
                composer.updateRememberedValue(function5)
            }
            var function6 = composer.rememberedValue()
            if (function6 == companion.Empty) {
                function6 = CheckedConsumer(10)
                composer.updateRememberedValue(function6)
            }
            var function7 = composer.rememberedValue()
            if (function7 == companion.Empty) {
                function7 = ComposableFunction0(19)
                composer.updateRememberedValue(function7)
            }
            var function8 = composer.rememberedValue()
            if (function8 == companion.Empty) {
                function8 = ComposableFunction0(20)
                composer.updateRememberedValue(function8)
            }
            var function9 = composer.rememberedValue()
            if (function9 == companion.Empty) {
                function9 = ComposableFunction0(21)
                composer.updateRememberedValue(function9)
            }
            // The nine callbacks are passed in the same order as they were remembered. Their casts
            // are unchecked, so a mismatch between a lambda's real arity and the expected function
            // type only shows up when the screen invokes it. The trailing integers are passed
            // through unchanged.
            RecentChatsScreen(
                user0, channelState, uiState, dispatcher0,
                function1 as (Any?) -> Unit, function2 as (Any?, Any?, Any?) -> Unit,
                function3 as () -> Unit, function4 as () -> Unit,
                function5 as (Any?) -> Unit, function6 as (Any?) -> Unit,
                function7 as () -> Unit, function8 as () -> Unit, function9 as () -> Unit,
                composer, 920346624, 438
            )
        } else {
            // When skipping, this call moves the composer past the group's recorded contents, so
            // the slot table stays aligned with the remembered callbacks above.
            composer.skipToGroupEnd()
        }
    }    

    /**
     * Draws a centered, full-width heading used for index 20. The heading is a placeholder string
     * in the color from getDim, followed by an asterisk in the color from getRedSet, built as one
     * annotated string with two styled spans.
     */
    private fun reportReasonHeader(composer: Composer, p: Int): Unit {
        if (composer.shouldExecute((p and 3) != 2, p and 1)) {
            val modifier0 = Modifier.fillMaxWidth()
            // Gets the annotated string builder through a helper that receives the composer and a
            // group key. The text appended below goes into this builder rather than straight to
            // the screen.
            val builder = ComposeHelpers.startAnnotatedStringBuilder(composer, 286583534, 0, 1, null)
            // This replace group surrounds only the string-resource lookup. It is closed just
            // before the asterisk is styled, which keeps the group boundaries the same on every
            // run.
            composer.startReplaceGroup(286584806)
            // The style is popped in finally, so the builder's style stack stays balanced even if
            // the resource lookup throws. Without the pop, the asterisk would nest inside the
            // first span.
            val pushStyle0 = builder.pushStyle(SpanStyle(color = CommonUtils3.getDim(MaterialTheme.colorScheme, composer)))
            try {
                builder.append(composer.callComposable { stringResource(com.obdavex.mva.core.R.string.report_place_holder) })
            } finally {
                builder.pop(pushStyle0)
            }
            composer.endReplaceGroup()
            // The asterisk gets its own span, pushed and popped the same way. For example, if the
            // placeholder resolved to "Reason", the result would read "Reason*", with the star in
            // the second color.
            val pushStyle1 = builder.pushStyle(SpanStyle(color = CommonUtils3.getRedSet(MaterialTheme.colorScheme, composer)))
            try {
                builder.append("*")
            } finally {
                builder.pop(pushStyle1)
            }
            // The builder is read only after both spans are popped, so the annotated string holds
            // two closed style ranges.
            val string1 = builder.toAnnotatedString()
            // Closes the outer group around the string building. There is no matching
            // startReplaceGroup in this method for it, so this call must stay paired with the
            // builder setup for the composer's groups to balance.
            composer.endReplaceGroup()
            val style = TypographyStyles.getBodyStyle(MaterialTheme.typography)
            
            // The text is centered across the full width, using the body style taken from the
            // typography through TypographyStyles.
            Text(
                text = string1,
                modifier = modifier0,
                textAlign = TextAlign.Center,
                style = style
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
    
    /**
     * Shows the report input view with the fixed label "Report" for index 21. Its single-argument
     * callback is kept in one remembered slot, so the same instance is passed on each
     * recomposition.
     */
    private fun reportButton(composer: Composer, p: Int): Unit {
        if (composer.shouldExecute((p and 3) != 2, p and 1)) {
            var function0 = composer.rememberedValue()
            if (function0 == Composer.Companion.Empty) {
                function0 = CheckedConsumer(12)
                composer.updateRememberedValue(function0)
            }
            // The remembered value is cast unchecked to a one-argument callback. The view receives
            // the same instance that was stored on the first composition.
            ReportReasonInputView("Report", function0 as (Any?) -> Unit, composer, 438)
        } else {
            composer.skipToGroupEnd()
        }
    }
    
    /**
     * Wraps the content that SalesRouterSingletons provides in MVTheme, for index 23. The two
     * false flags and the trailing integers are passed through as they are.
     */
    private fun salesRouterPreview(composer: Composer, p: Int): Unit {
        if (composer.shouldExecute((p and 3) != 2, p and 1)) {
            // The content is cast unchecked to a composable (Composer, Int) body before it is
            // handed to the theme.
            MVTheme(false, false, SalesRouterSingletons.content as (Composer, Int) -> Unit, composer, 384, 3)
        } else {
            composer.skipToGroupEnd()
        }
    }
    
    /**
     * This helper and the three after it forward their arguments unchanged to a function of the
     * same letter in ComposableSingletons$ScaffoldKt, and return its result as Any?. They back
     * indices 25 to 28.
     */
    private fun scaffoldLambdaF(composer: Composer, param: Int): Any? {
        return `ComposableSingletons$ScaffoldKt`.f(composer, param);
    }
    
    private fun scaffoldLambdaA(composer: Composer, param: Int): Any? {
        return `ComposableSingletons$ScaffoldKt`.a(composer, param);
    }
    
    private fun scaffoldLambdaE(composer: Composer, param: Int): Any? {
        return `ComposableSingletons$ScaffoldKt`.e(composer, param);
    }
    
    private fun scaffoldLambdaH(composer: Composer, param: Int): Any? {
        return `ComposableSingletons$ScaffoldKt`.h(composer, param);
    }
    
    /**
     * Casts p1 to a Composer and p2 to an Int for every index except 19, where both must be
     * strings. A wrong argument type throws a ClassCastException before any drawing happens. Most
     * branches return Unit. Branches 16, 24 to 28 and the fallback return whatever the external
     * singleton function returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The index is fixed when the object is constructed, so one instance always runs the same
        // branch. Any index outside 0 to 28, including negative values, goes to the fallback
        // branch.
        return when (index) {
            0 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Index 0 draws a 20 dp list icon, with the tint from getZeebra and an empty
                    // content description.
                    val modifier0 = Modifier.size(20.dp)
                    val tint = CommonUtils3.getZeebra(
                        MaterialTheme.colorScheme, composer
                    )
                    // The vector is loaded from a drawable resource through the composer, so this
                    // call must stay inside the executed branch.
                    val vector = ImageVector.vectorResource(
                        com.obdavex.mva.core.R.drawable.ic_list, composer, 6
                    )
                    
                    // This uses the material3 Icon overload that takes an ImageVector. The flag
                    // integers are passed through unchanged.
                    Icon(
                        vector,
                        "",
                        modifier0,
                        tint,
                        composer,
                        432,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            
            1 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Index 1 shows the quest meditations screen with one generated quest. The
                    // description comes from StringUtils2.randomText, given the count 2 and a
                    // fixed source sentence.
                    val loremIpsum0 = StringUtils2
                        .randomText(
                            2,
                            "Hello, this is just some random text to fill the space. " +
                                    "And this is the second sentence. And this is the third one. " +
                                    "And this is the fourth one."
                        )
                    
                    // Builds ten meditations, with ids 0 to 9 taken from the range value. Titles
                    // and author names are built from the index through withPrefix. The flag it %
                    // 2 == 0 is true for indices 0, 2, 4, 6 and 8, so five of the ten meditations
                    // get true.
                    val items0 = (0..9).map { it ->
                        com.obdavex.mva.meditation.quest.domain.model.QuestMeditations.Meditation(
                            10000f, it.toLong(),
                            Author(name = StringUtils4.withPrefix(it, "Author ")),
                            "",
                            StringUtils4.withPrefix(it, "Title "),
                            "", it % 2 == 0, false
                        )
                    }
                    
                    // The quest takes id 1, a fixed title, the generated description and the
                    // ten-item list. The remaining string fields are empty.
                    val questMeditations0 = com.obdavex.mva.meditation.quest.domain.model.QuestMeditations(
                        1,
                        "The Silva Ultra mind System",
                        "", loremIpsum0, items0, ""
                    )
                    
                    val companion = Composer.Companion
                    // The two callbacks are stored in consecutive remembered slots, so their order
                    // must not change between compositions.
                    var function0 = composer.rememberedValue()
                    if (function0 == companion.Empty) {
                        function0 = PreviewFunction0(19)
                        composer.updateRememberedValue(function0)
                    }
                    
                    var function1 = composer.rememberedValue()
                    if (function1 == companion.Empty) {
                        function1 = PreviewFunction0(20)
                        composer.updateRememberedValue(function1)
                    }
                    // The single quest is wrapped in Success2 inside a one-element list. The
                    // content state gets false and 5 as its other arguments.
                    val state0 = ContentState(
                        Success2(SingletonListUtils.singletonListOf(questMeditations0)), false, 5
                    )
                    // The two remembered callbacks come first, then the state. The trailing
                    // integer is passed through unchanged.
                    QuestMeditationsScreen(
                        function0 as () -> Unit, function1 as () -> Unit, state0, composer,
                        54
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            
            2 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Index 2 draws a full-width box centered on its content, with a background
                    // color from getPanda. Inside it sits a progress bar that gets the same
                    // background.
                    val modifier0 = Modifier.fillMaxWidth()
                    Box(
                        modifier = modifier0
                            .background(
                                CommonUtils3.getPanda(
                                    MaterialTheme.colorScheme, composer
                                )
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The integers 0, 2 and 0L are passed to ProgressBar as they stand. The
                        // bar's modifier repeats the box's background color.
                        ProgressIndicators.ProgressBar(
                            0,
                            2,
                            0L,
                            composer,
                            Modifier.background(
                                CommonUtils3.getPanda(
                                    MaterialTheme.colorScheme, composer
                                )
                            )
                        )
                    }
                    
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            
            3 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Index 3 draws an icon padded by space8 and sized to space20, both taken from
                    // Dimens. The padding is applied before the size.
                    val modifier0 = Modifier.padding(Dimens.space8)
                        .size(Dimens.space20)
                    // The painter is loaded by a numeric resource id through the composer.
                    val painter = composer.callComposable { painterResource(2131231514) }
                    val color0 = CommonUtils3.getZeebra(MaterialTheme.colorScheme, composer);
                    
                    // "More options menu" is the content description here, and the tint comes from
                    // getZeebra. The flags combine Painter's stability value with 48.
                    Icon(
                        painter,
                        "More options menu",
                        modifier = modifier0,
                        tint = color0,
                        composer,
                        Painter.`$stable` or 48,
                        0
                    )
                    
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            
            4 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Index 4 builds a three-question quiz. Each question has four answers and
                    // names its correct answer id: a3 for the first question and a2 for the other
                    // two. Each question also carries an explanation string.
                    val quizData = QuizData(
                        "quiz1",
                        "Sample Quiz",
                        false,
                        null,
                        0,
                        3,
                        "Quiz",
                        ListUtils.listOf(
                            arrayOf(
                                QuizQuestionData(
                                    "q1",
                                    "What is the capital of France?",
                                    ListUtils.listOf(
                                        arrayOf(
                                            QuizAnswerData("a1", 1, "Berlin"),
                                            QuizAnswerData("a2", 2, "Madrid"),
                                            QuizAnswerData("a3", 3, "Paris"),
                                            QuizAnswerData("a4", 4, "Rome")
                                        )
                                    ),
                                    "a3",
                                    2,
                                    "Paris is the capital and most populous city of France."
                                ),
                                QuizQuestionData(
                                    "q2",
                                    "What is 2 + 2?",
                                    ListUtils.listOf(
                                        arrayOf(
                                            QuizAnswerData("a1", 1, "3"),
                                            QuizAnswerData("a2", 2, "4"),
                                            QuizAnswerData("a3", 3, "5"),
                                            QuizAnswerData("a4", 4, "6")
                                        )
                                    ),
                                    "a2",
                                    2,
                                    "2 + 2 equals 4."
                                ),
                                QuizQuestionData(
                                    "q3",
                                    "What is the largest planet in our solar system?",
                                    ListUtils.listOf(
                                        arrayOf(
                                            QuizAnswerData("a1", 1, "Earth"),
                                            QuizAnswerData("a2", 2, "Jupiter"),
                                            QuizAnswerData("a3", 3, "Mars"),
                                            QuizAnswerData("a4", 4, "Saturn")
                                        )
                                    ),
                                    "a2",
                                    2,
                                    "Jupiter is the largest planet in our solar system."
                                )
                            )
                        )
                    )
                    
                    // Only the first question has a recorded answer, a3, wrapped in a one-element
                    // list.
                    val userAnswers = SingletonListUtils.singletonListOf(
                        UserAnswers("q1", "a3", 1)
                    )
                    // The result has three per-question entries, true, false and true, which
                    // follow the question order 1 to 3.
                    val quizResult = QuizResultData(
                        3,
                        2,
                        ListUtils.listOf(
                            arrayOf(
                                QuestionResult(1, true),
                                QuestionResult(2, false),
                                QuestionResult(3, true)
                            )
                        )
                    )
                    // Groups the quiz, the answers and the result into one screen state. The last
                    // integer is passed through unchanged.
                    val screenState = QuizScreenState(quizData, userAnswers, quizResult, 16160)
                    
                    // The nav controller comes from rememberNavController, so the same controller
                    // is returned on later recompositions at this position.
                    val controller0 = composer.callComposable { rememberNavController() }
                    val companion = Composer.Companion
                    // Ten callbacks follow, each in its own remembered slot, in a fixed order. Two
                    // of them are one-argument PreviewFunction1 instances and the rest take no
                    // arguments. The slot order must match the argument order in QuizScreen below.
                    var function0 = composer.rememberedValue()
                    if (function0 == companion.Empty) {
                        function0 = PreviewFunction1(28)
                        composer.updateRememberedValue(function0)
                    }
                    
                    var function1 = composer.rememberedValue()
                    if (function1 == companion.Empty) {
                        function1 = PreviewFunction0(23)
                        composer.updateRememberedValue(function1)
                    }
                    
                    var function2 = composer.rememberedValue()
                    if (function2 == companion.Empty) {
                        function2 = PreviewFunction0(24)
                        composer.updateRememberedValue(function2)
                    }
                    
                    var function3 = composer.rememberedValue()
                    if (function3 == companion.Empty) {
                        function3 = PreviewFunction0(25)
                        composer.updateRememberedValue(function3)
                    }
                    
                    var function4 = composer.rememberedValue()
                    if (function4 == companion.Empty) {
                        function4 = PreviewFunction0(26)
                        composer.updateRememberedValue(function4)
                    }
                    
                    var function5 = composer.rememberedValue()
                    if (function5 == companion.Empty) {
                        function5 = PreviewFunction0(27)
                        composer.updateRememberedValue(function5)
                    }
                    
                    var function6 = composer.rememberedValue()
                    if (function6 == companion.Empty) {
                        function6 = PreviewFunction0(28)
                        composer.updateRememberedValue(function6)
                    }
                    
                    var function7 = composer.rememberedValue()
                    if (function7 == companion.Empty) {
                        function7 = PreviewFunction1(29)
                        composer.updateRememberedValue(function7)
                    }
                    
                    var function8 = composer.rememberedValue()
                    if (function8 == companion.Empty) {
                        function8 = PreviewFunction0(21)
                        composer.updateRememberedValue(function8)
                    }
                    
                    var function9 = composer.rememberedValue()
                    if (function9 == companion.Empty) {
                        function9 = PreviewFunction0(22)
                        composer.updateRememberedValue(function9)
                    }
                    
                    // The callbacks are passed in the order they were remembered, after the state,
                    // the controller and the fixed route string "question". All casts are
                    // unchecked.
                    QuizScreen(
                        screenState, controller0, "question",
                        function0 as (Any?) -> Unit, function1 as () -> Unit, function2 as () -> Unit,
                        function3 as () -> Unit, function4 as () -> Unit, function5 as () -> Unit,
                        function6 as () -> Unit, function7 as (Any?) -> Unit, function8 as () -> Unit,
                        function9 as () -> Unit,
                        composer, 920350080, 438
                    )
                    
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            
            5 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Index 5 loads the hint icon and its description string from resources
                    // through the composer. The string serves as the icon's content description.
                    val painter = composer.callComposable { painterResource(com.obdavex.mva.core.R.drawable.ic_question_hint) }
                    
                    val string = composer.callComposable { stringResource(com.obdavex.mva.core.R.string.quiz_show_explanation) }
                    
                    val color0 = CommonUtils3.getPotent(
                        MaterialTheme.colorScheme,
                        composer
                    )
                    
                    // The icon is fixed at 24 dp and tinted with the color from getPotent.
                    Icon(
                        painter,
                        string,
                        modifier = Modifier.size(24.dp),
                        color0,
                        composer,
                        Painter.`$stable` or 384,
                        0
                    )
                    
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            
            6 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Index 6 draws ButtonKt2.button with the flags true, false and true. It
                    // passes two callbacks, each remembered once.
                    val companion = Composer.Companion
                    var function0 = composer.rememberedValue()
                    if (function0 == companion.Empty) {
                        function0 = PreviewFunction0(29)
                        composer.updateRememberedValue(function0)
                    }
                    
                    var function1 = composer.rememberedValue()
                    if (function1 == companion.Empty) {
                        function1 = ComposableFunction0(0)
                        composer.updateRememberedValue(function1)
                    }
                    
                    // The only difference from index 7 is the third flag, which is true here and
                    // false there. The callbacks are different instances in each case.
                    ButtonKt2.button(true, false, true, function0 as () -> Unit, function1 as () -> Unit, null, composer, 28086);
                } else {
                    composer.skipToGroupEnd()
                }
                
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Index 7 matches index 6 except for the third button flag and its own pair of
                    // remembered callbacks.
                    val companion = Composer.Companion
                    var function0 = composer.rememberedValue()
                    if (function0 == companion.Empty) {
                        function0 = ComposableFunction0(1)
                        composer.updateRememberedValue(function0)
                    }
                    
                    var function1 = composer.rememberedValue()
                    if (function1 == companion.Empty) {
                        function1 = ComposableFunction0(2)
                        composer.updateRememberedValue(function1)
                    }
                    
                    // The final null and the integer are passed through unchanged.
                    ButtonKt2.button(true, false, false, function0 as () -> Unit, function1 as () -> Unit, null, composer, 28086);
                } else {
                    composer.skipToGroupEnd()
                }
                
                Unit;
            }
            8 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Index 8 shows the search string in the body style, colored with the hint
                    // text color.
                    val string = composer.callComposable { stringResource(com.obdavex.mva.core.R.string.search) }
                    val style = TypographyStyles.getBodyStyle(MaterialTheme.typography)
                    Text(
                        string,
                        color = CommonUtils3.getHintText(MaterialTheme.colorScheme, composer),
                        style = style
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                
                Unit;
            }
            9 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Index 9 sizes its icon from the padding_25 dimension resource, read through
                    // the composer.
                    val modifier0 = Modifier.size(
                        composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_25) }
                    )
                    // This uses the material Icon, not the material3 Icon used by indices 0, 3 and
                    // 5. The painter comes from a numeric resource id, the tint from getPotent,
                    // and the content description is empty.
                    androidx.compose.material.Icon(
                        composer.callComposable { painterResource(2131231979) },
                        "",
                        modifier0,
                        CommonUtils3.getPotent(MaterialTheme.colorScheme, composer),
                        composer,
                        Painter.`$stable` or 48,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                
                Unit;
            }
            10 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Index 10 shows only the chat loading view, passing 0 as its flags.
                    ChatLoadingView(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                
                Unit;
            }
            
            11 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                // The flag check and skipToGroupEnd stay in place even though the branch draws
                // nothing, so this index behaves like the others inside a composition.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // This slot has no content.
                } else {
                    composer.skipToGroupEnd()
                }
                
                Unit;
            }
            
            12 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Index 12 shows the recent-chats screen with a default User, an empty string
                    // and a null channel list.
                    val user0 = User()
                    // This state passes 30 and false, while index 14 passes 22 and true. Index 15
                    // passes a three-item list.
                    val channelState = ChannelState(30, "", null, false)
                    val uiState = RecentChatUiState(0)
                    val dispatcher0 = OnBackPressedDispatcher(null)
                    val companion = Composer.Companion
                    // Same nine-slot pattern as in recentChatsPreview, but built from different
                    // lambda indices. The order of these blocks must match the call below.
                    var function1 = composer.rememberedValue()
                    if (function1 == companion.Empty) {
                        function1 = CheckedConsumer(2)
                        composer.updateRememberedValue(function1)
                    }
                    var function2 = composer.rememberedValue()
                    if (function2 == companion.Empty) {
                        function2 = ComposableSingletonLambda(7)
                        composer.updateRememberedValue(function2)
                    }
                    var function3 = composer.rememberedValue()
                    if (function3 == companion.Empty) {
                        function3 = ComposableFunction0(7)
                        composer.updateRememberedValue(function3)
                    }
                    var function4 = composer.rememberedValue()
                    if (function4 == companion.Empty) {
                        function4 = ComposableFunction0(8)
                        composer.updateRememberedValue(function4)
                    }
                    var function5 = composer.rememberedValue()
                    if (function5 == companion.Empty) {
                        function5 = CheckedConsumer(3)
                        composer.updateRememberedValue(function5)
                    }
                    var function6 = composer.rememberedValue()
                    if (function6 == companion.Empty) {
                        function6 = CheckedConsumer(4)
                        composer.updateRememberedValue(function6)
                    }
                    
                    var function7 = composer.rememberedValue()
                    if (function7 == companion.Empty) {
                        function7 = ComposableFunction0(9)
                        composer.updateRememberedValue(function7)
                    }
                    var function8 = composer.rememberedValue()
                    if (function8 == companion.Empty) {
                        function8 = ComposableFunction0(10)
                        composer.updateRememberedValue(function8)
                    }
                    var function9 = composer.rememberedValue()
                    if (function9 == companion.Empty) {
                        function9 = ComposableFunction0(11)
                        composer.updateRememberedValue(function9)
                    }
                    // Same argument order and pass-through integers as the other recent-chats
                    // calls.
                    RecentChatsScreen(
                        user0, channelState, uiState, dispatcher0,
                        function1 as (Any?) -> Unit, function2 as (Any?, Any?, Any?) -> Unit,
                        function3 as () -> Unit, function4 as () -> Unit,
                        function5 as (Any?) -> Unit, function6 as (Any?) -> Unit,
                        function7 as () -> Unit, function8 as () -> Unit, function9 as () -> Unit,
                        composer, 920346624, 438
                    )
                    
                } else {
                    composer.skipToGroupEnd()
                }
                
                Unit;
            }
            
            13 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Index 13 matches index 12 except that the channel state gets a non-empty
                    // second string, and it uses its own lambda indices.
                    val user0 = User()
                    // Only this string differs from the state built for index 12.
                    val channelState = ChannelState(30, "John Smith", null, false)
                    val uiState = RecentChatUiState(0)
                    val dispatcher0 = OnBackPressedDispatcher(null)
                    val companion = Composer.Companion
                    // The remembered slots follow the same order as in index 12, so the screen
                    // receives callbacks of the same kinds.
                    var function1 = composer.rememberedValue()
                    if (function1 == companion.Empty) {
                        function1 = CheckedConsumer(5)
                        composer.updateRememberedValue(function1)
                    }
                    var function2 = composer.rememberedValue()
                    if (function2 == companion.Empty) {
                        function2 = ComposableSingletonLambda(8)
                        composer.updateRememberedValue(function2)
                    }
                    var function3 = composer.rememberedValue()
                    if (function3 == companion.Empty) {
                        function3 = ComposableFunction0(12)
                        composer.updateRememberedValue(function3)
                    }
                    var function4 = composer.rememberedValue()
                    if (function4 == companion.Empty) {
                        function4 = ComposableFunction0(13)
                        composer.updateRememberedValue(function4)
                    }
                    var function5 = composer.rememberedValue()
                    if (function5 == companion.Empty) {
                        function5 = CheckedConsumer(6)
                        composer.updateRememberedValue(function5)
                    }
                    var function6 = composer.rememberedValue()
                    if (function6 == companion.Empty) {
                        function6 = CheckedConsumer(7)
                        composer.updateRememberedValue(function6)
                    }
                    var function7 = composer.rememberedValue()
                    if (function7 == companion.Empty) {
                        function7 = ComposableFunction0(14)
                        composer.updateRememberedValue(function7)
                    }
                    var function8 = composer.rememberedValue()
                    if (function8 == companion.Empty) {
                        function8 = ComposableFunction0(15)
                        composer.updateRememberedValue(function8)
                    }
                    var function9 = composer.rememberedValue()
                    if (function9 == companion.Empty) {
                        function9 = ComposableFunction0(16)
                        composer.updateRememberedValue(function9)
                    }
                    RecentChatsScreen(
                        user0, channelState, uiState, dispatcher0,
                        function1 as (Any?) -> Unit, function2 as (Any?, Any?, Any?) -> Unit,
                        function3 as () -> Unit, function4 as () -> Unit,
                        function5 as (Any?) -> Unit, function6 as (Any?) -> Unit,
                        function7 as () -> Unit, function8 as () -> Unit, function9 as () -> Unit,
                        composer, 920346624, 438
                    )
                    
                } else {
                    composer.skipToGroupEnd()
                }
                
                Unit;
            }
            
            14 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Index 14 uses a User with id, name and image set, like recentChatsPreview,
                    // but passes a null channel list.
                    val user0 = User(id = "id", name = "name", image = "image")
                    // This is the only recent-chats state built here with true as its last
                    // argument.
                    val channelState = ChannelState(22, "", null, true)
                    val uiState = RecentChatUiState(0)
                    val dispatcher0 = OnBackPressedDispatcher(null)
                    val companion = Composer.Companion
                    // The nine callbacks are remembered in the same order as in the other
                    // recent-chats cases.
                    var function1 = composer.rememberedValue()
                    if (function1 == companion.Empty) {
                        function1 = CheckedConsumer(11)
                        composer.updateRememberedValue(function1)
                    }
                    var function2 = composer.rememberedValue()
                    if (function2 == companion.Empty) {
                        function2 = ComposableSingletonLambda(10)
                        composer.updateRememberedValue(function2)
                    }
                    var function3 = composer.rememberedValue()
                    if (function3 == companion.Empty) {
                        function3 = ComposableFunction0(22)
                        composer.updateRememberedValue(function3)
                    }
                    var function4 = composer.rememberedValue()
                    if (function4 == companion.Empty) {
                        function4 = ComposableFunction0(3)
                        composer.updateRememberedValue(function4)
                    }
                    var function5 = composer.rememberedValue()
                    if (function5 == companion.Empty) {
                        function5 = CheckedConsumer(0)
                        composer.updateRememberedValue(function5)
                    }
                    var function6 = composer.rememberedValue()
                    if (function6 == companion.Empty) {
                        function6 = CheckedConsumer(1)
                        composer.updateRememberedValue(function6)
                    }
                    var function7 = composer.rememberedValue()
                    if (function7 == companion.Empty) {
                        function7 = ComposableFunction0(4)
                        composer.updateRememberedValue(function7)
                    }
                    var function8 = composer.rememberedValue()
                    if (function8 == companion.Empty) {
                        function8 = ComposableFunction0(5)
                        composer.updateRememberedValue(function8)
                    }
                    var function9 = composer.rememberedValue()
                    if (function9 == companion.Empty) {
                        function9 = ComposableFunction0(6)
                        composer.updateRememberedValue(function9)
                    }
                    RecentChatsScreen(
                        user0, channelState, uiState, dispatcher0,
                        function1 as (Any?) -> Unit, function2 as (Any?, Any?, Any?) -> Unit,
                        function3 as () -> Unit, function4 as () -> Unit,
                        function5 as (Any?) -> Unit, function6 as (Any?) -> Unit,
                        function7 as () -> Unit, function8 as () -> Unit, function9 as () -> Unit,
                        composer, 920346624, 438
                    )
                    
                } else {
                    composer.skipToGroupEnd()
                }
                
                Unit;
            }
            
            
            // Forwards to recentChatsPreview, which returns Unit.
            15 -> recentChatsPreview(p1 as Composer, p2 as Int)
            
            // Forwards both arguments to an external singleton function and returns its result.
            16 -> `ComposableSingletons$RecomposerKt`.a(p1 as Composer, p2 as Int)
            
            17 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Index 17 draws the eve_new_name string with material3 Text, in the color
                    // from getPotent and the bodySmall style.
                    composer.callComposable { androidx.compose.material3.Text(stringResource(com.obdavex.mva.core.R.string.eve_new_name), color = CommonUtils3.getPotent(MaterialTheme.colorScheme, composer), style = MaterialTheme.typography.bodySmall) }
                    
                } else {
                    composer.skipToGroupEnd()
                }
                
                Unit;
            }
            
            18 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val companion = Composer.Companion
                    // Index 18 shows a rename dialog prefilled with two fixed strings. Its dismiss
                    // and confirm callbacks are each remembered once.
                    var function0 = composer.rememberedValue()
                    if (function0 == companion.Empty) {
                        function0 = ComposableFunction0(23)
                        composer.updateRememberedValue(function0)
                    }
                    
                    var function1 = composer.rememberedValue()
                    if (function1 == companion.Empty) {
                        // The confirm callback is another instance of this class with index 19, so
                        // invoking it runs the string-only branch below.
                        function1 = ComposableLambdaDispatcher3(19)
                        composer.updateRememberedValue(function1)
                    }
                    
                    // The dispatcher instance is cast unchecked to (String, String) -> Unit. This
                    // works at runtime because the class implements Function2. The null and the
                    // integer are passed through unchanged.
                    RenameThreadDialog("Custom meditations", "12345", function0 as () -> Unit, function1 as (String, String) -> Unit, null, composer, 3510)
                } else {
                    composer.skipToGroupEnd()
                }
                
                Unit;
            }
            
            19 -> {
                // Both arguments must be non-null strings; their values are ignored.
                p1 as String
                p2 as String
                // Returns Unit, matching the function type that index 18 casts this object to.
                // Nothing is stored or changed.
                Unit;
            }
            
            // Forwards to reportReasonHeader, which returns Unit.
            20 -> reportReasonHeader(p1 as Composer, p2 as Int);
            
            // Forwards to reportButton, which returns Unit.
            21 -> reportButton(p1 as Composer, p2 as Int);
            
            22 -> {
                val composer = p1 as Composer
                val it0 = p2 as Int
                if (composer.shouldExecute((it0 and 3) != 2, it0 and 1)) {
                    // Index 22 draws a progress overlay with the color from getOverlayColor. The
                    // leading integers and the trailing null are passed as they stand.
                    ProgressIndicators.ProgressOverlay(
                        0,
                        1,
                        CommonUtils3.getOverlayColor(MaterialTheme.colorScheme, composer),
                        composer,
                        null
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit;
            }
            
            // Forwards to salesRouterPreview, which returns Unit.
            23 -> salesRouterPreview(p1 as Composer, p2 as Int)
            
            // Indices 24 to 28 and the fallback all forward to ComposableSingletons$ScaffoldKt
            // functions, directly or through the private helpers, and return their results. Index
            // 24 calls d directly.
            24 -> `ComposableSingletons$ScaffoldKt`.d(p1 as Composer, p2 as Int)
            
            25 -> scaffoldLambdaF(p1 as Composer, p2 as Int)
            
            26 -> scaffoldLambdaA(p1 as Composer, p2 as Int)
            
            27 -> scaffoldLambdaE(p1 as Composer, p2 as Int)
            
            // Index 28 goes through scaffoldLambdaH. The unnumbered else branch after it catches
            // every other index and calls g.
            28 -> scaffoldLambdaH(p1 as Composer, p2 as Int)
            
            else -> `ComposableSingletons$ScaffoldKt`.g(p1 as Composer, p2 as Int);
        }
    }
}
