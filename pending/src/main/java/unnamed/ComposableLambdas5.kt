/*
 * Renders one of many fixed preview compositions, or runs a plain callback, depending on the
 * integer index given at construction. Callers invoke an instance as a two-argument function.
 * invoke handles indices 11, 18 and 19 itself. Every other index goes to Content through the
 * stored composable lambda, which receives the Composer and the change flags. Content switches on
 * the same index and builds sample screens, icons and dialogs from hard-coded data with no-op
 * callbacks. The index is the only state and never changes, so an instance takes the same branch
 * on every call.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.obdavex.connections.features.community.networks.domain.model.NetworkTopicModel
import com.obdavex.mva.audio.presentation.model.RelatedMeditationUiModel
import com.obdavex.mva.core.R
import com.obdavex.mva.core.bitmovinplayer.presentation.state.PlayerUiState
import com.obdavex.mva.core.compose.view.`ComposableSingletons$MessageBottomSheetKt`
import com.obdavex.mva.eve.domain.model.EvePersonalizedPrompt
import com.obdavex.mva.eve.domain.model.MemorySnapshot
import com.obdavex.mva.masterclass.domain.model.Masterclass
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat
import com.obdavex.mva.pathways.domain.model.PathwayQuest
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.sales.domain.model.SalesProduct
import com.obdavex.uicomponents.compose.Margins
import io.getstream.chat.android.models.User
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentList

/**
 * Each instance is bound to one index. Implementing Function2 over Any? lets one type stand in for
 * lambdas with different parameter types, and the casts in invoke decide which argument types each
 * index accepts.
 */
class ComposableLambdas5(private val index: Int) : Function2<Any?, Any?, Any?> {

    // A composable lambda is compiled to a (Composer, Int) function, which is how the composable cases are called
    private val composableContent: @Composable () -> Unit = { Content() }

    /**
     * Returns Unit on every path except index 11. The arguments are untyped, so a mismatch between
     * the index and the argument types shows up only at run time, as a ClassCastException from one
     * of the casts below.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (index) {
            // Index 11 passes arg1 as the Composer and arg2 as the change flags straight to the
            // message bottom sheet content, and returns that call's result directly instead of
            // Unit.
            11 -> return `ComposableSingletons$MessageBottomSheetKt`.messageBottomSheetContent(arg1 as Composer, arg2 as Int)
            // Index 18 is a callback taking a String and an Int. It does nothing beyond checking
            // the two argument types, so a value of another type throws here instead of being
            // ignored.
            18 -> {
                arg1 as String
                arg2 as Int
                return Unit
            }
            // Index 19 does the same for a NetworkTopicModel and a String.
            19 -> {
                arg1 as NetworkTopicModel
                arg2 as String
                return Unit
            }
        }
        // Reached for every index not matched above, including the indices whose Content branch is
        // empty. The cast relies on arg1 being the current Composer and arg2 the Int change flags,
        // as for index 11. Other argument types throw here.
        @Suppress("UNCHECKED_CAST")
        (composableContent as (Composer, Int) -> Unit)(arg1 as Composer, arg2 as Int)
        return Unit
    }

    /**
     * Emits the preview for this instance's index. Indices 11, 18 and 19 never reach this function
     * because invoke returns for them first. Most branches pass empty lambdas for every callback,
     * so taps in these previews have no effect.
     */
    @Composable
    private fun Content() {
        // The index comes from the constructor, so the same branch is chosen on every
        // recomposition of a given instance.
        when (index) {
            // Sort icon sized by the shared Dims.iconSize and tinted with the theme's zeebra
            // color.
            0 -> {
                androidx.compose.material3.Icon(
                    painter = painterResource(id = R.drawable.ic_sort_memories),
                    contentDescription = stringResource(id = R.string.eve_sort_memories),
                    modifier = Modifier.size(Dims.iconSize),
                    tint = MaterialTheme.colorScheme.zeebra
                )
            }
            // Memory screen with two sample snapshots. Their timestamps come from
            // System.currentTimeMillis() each time this branch runs, so they change on every
            // recomposition. All five callbacks are no-ops.
            1 -> {
                ManageMemoryScreen(
                    ManageMemoryUiState(
                        snapshots = listOf(
                            MemorySnapshot("1", "Optimizing Sleep with Sound", "Active interest in using soundscapes and solfeggio frequencies to create an environment for deep, restorative sleep.", System.currentTimeMillis()),
                            MemorySnapshot("2", "Digestive Health & Relief", "Currently seeking immediate relief for digestive discomfort while exploring preventative measures.", System.currentTimeMillis())
                        )
                    ),
                    {}, {}, {}, {}, {}
                )
            }
            // Empty-state variant of the memory screen: the same five no-op callbacks, but no
            // snapshots.
            2 -> {
                ManageMemoryScreen(ManageMemoryUiState(snapshots = emptyList()), {}, {}, {}, {}, {})
            }
            // List icon at a fixed 24.dp instead of the shared icon size used in index 0. Its
            // content description is null, so accessibility services treat it as decorative.
            3 -> {
                androidx.compose.material3.Icon(
                    painter = painterResource(id = R.drawable.ic_list),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.whiteOnDark
                )
            }
            // Indices 4 and 5 draw the same back-arrow drawable at its default size and differ
            // only in tint: whiteOnDark here, zeebra in index 5.
            4 -> {
                androidx.compose.material3.Icon(
                    painter = painterResource(id = R.drawable.ic_back_arrow),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.whiteOnDark
                )
            }
            5 -> {
                androidx.compose.material3.Icon(
                    painter = painterResource(id = R.drawable.ic_back_arrow),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.zeebra
                )
            }
            // Loaded masterclass state. isLoading is false, and the model carries one quest with
            // two learn items and three outcomes, plus a single author whose last two fields are
            // null. The player state is a default PlayerUiState.
            6 -> {
                MasterclassScreen(
                    uiState = MasterclassUiState(
                        isLoading = false,
                        masterclass = Masterclass(
                            id = "mc-preview",
                            quest = Masterclass.Quest(
                                id = "quest-1",
                                learnItems = listOf(
                                    Masterclass.Quest.QuestLearnItem(
                                        title = "Rewire Your Beliefs",
                                        description = "Systematically rewire your beliefs to align with your highest potential."
                                    ),
                                    Masterclass.Quest.QuestLearnItem(
                                        title = "Success Practices",
                                        description = "Discover practices that separate highly successful people from the rest."
                                    )
                                ),
                                outcomes = listOf(
                                    Masterclass.Quest.QuestOutcome(title = "Financial Abundance"),
                                    Masterclass.Quest.QuestOutcome(title = "Mental Clarity"),
                                    Masterclass.Quest.QuestOutcome(title = "Becoming Resilient")
                                )
                            ),
                            author = listOf(
                                Masterclass.Author(
                                    "Robin Sharma",
                                    "Leadership Expert & Bestselling Author",
                                    "Robin Sharma is one of the top leadership experts in the world and author of The 5 AM Club.",
                                    null,
                                    null
                                )
                            ),
                            title = "The Art of Transformational Leadership"
                        )
                    ),
                    playerUiState = PlayerUiState(),
                    onBackClick = {},
                    onShareClick = {},
                    onRetryClick = {}
                )
            }
            // Loading variant. Only isLoading is set, so the masterclass comes from
            // MasterclassUiState's defaults and the screen receives no sample data.
            7 -> {
                MasterclassScreen(
                    uiState = MasterclassUiState(
                        isLoading = true
                    ),
                    playerUiState = PlayerUiState(),
                    onBackClick = {},
                    onShareClick = {},
                    onRetryClick = {}
                )
            }
            // Indices 8 and 9 show the same ActionIcon with only the drawable changed.
            8 -> {
                ActionIcon(iconRes = R.drawable.ic_devices)
            }
            9 -> {
                ActionIcon(iconRes = R.drawable.ic_share_2)
            }
            // Media info content built from positional arguments, so their order must match
            // MediaInfoContent's parameter list exactly. The two related items differ in their
            // last flag, one true and one false. Seven no-op callbacks come before the modifier,
            // which paints a black background.
            10 -> {
                MediaInfoContent(
                    "preview",
                    "6 Phase Meditation",
                    "Jordan Avery",
                    "preview",
                    4.8f,
                    1230,
                    "A guided meditation designed to boost your compassion, gratitude, forgiveness, and connection to your goals. Practice daily to rewire your mind for peak performance and inner peace.",
                    MediaInfoType,
                    false,
                    true,
                    listOf(
                        RelatedMeditationUiModel(1L, "1", "Gratitude Meditation", "Jordan Avery", "preview", 900, true),
                        RelatedMeditationUiModel(2L, "2", "Deep Sleep Journey", "Kristin Neff", "preview", 1800, false)
                    ),
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                    Modifier.background(Color.Black)
                )
            }
            // Index 12 shows the chat loading view. Indices 13, 20 and 27 have empty bodies and
            // emit nothing at all.
            12 -> ChatLoadingView()
            13 -> {
            }
            // Search results screen with a default User and an empty query. rememberNavController
            // keeps the same controller across recompositions. hiltViewModel needs a Hilt-aware
            // ViewModelStoreOwner in the composition, so this branch only works inside such a
            // host.
            14 -> {
                val user = User()
                MoreChatSearchResultsScreen(
                    NavControllerHolder(rememberNavController()),
                    hiltViewModel<ChatSearchViewModel>(),
                    user,
                    ""
                )
            }
            // Announcements screen given one page of three identical sample announcements that
            // share the same id and end with the same false flag. The paging model's first
            // argument is null, and a false follows the list. Four no-op callbacks follow the
            // state.
            15 -> AnnouncementsScreen(AnnouncementsUIState(announcementPagingModel = AnnouncementPagingModel(null, listOf(
                NetworkAnnouncementModel(
                    "1",
                    "Brightpath Membership Pro Community",
                    "Dear Members, We are excited to announce the launch of Brightpath Membership Pro Community!!",
                    "Hi This is Kai, how are you how is life wow wow this is great news, Hi This is Kai, how are you how is life wow wow this is great newsHi This is Kai, how are you how is life wow wow this is great newsHi This is Kai, how are you how is life wow wow this is great newsHi This is Kai, how are you how is life wow wow this is great newsHi This is Kai, how are you how is life wow wow this is great news",
                    "https://lh3.googleusercontent.com/vAAg7JfLT04W8kZlbuNQ9n77IqJaKQKM52VSDVc_KYwXdB6CqMB2R1CqzSOEJxyP76q9-0iGWR7-9kKhqhQpTR7pqRnl44VDqiFA=w1200-rj",
                    "29 Feb 2024",
                    "Announcement Link",
                    "Access Certificate Test",
                    false,
                ),
                NetworkAnnouncementModel(
                    "1",
                    "Brightpath Membership Pro Community",
                    "Dear Members, We are excited to announce the launch of Brightpath Membership Pro Community!!",
                    "Hi This is Kai, how are you how is life wow wow this is great news, Hi This is Kai, how are you how is life wow wow this is great newsHi This is Kai, how are you how is life wow wow this is great newsHi This is Kai, how are you how is life wow wow this is great newsHi This is Kai, how are you how is life wow wow this is great newsHi This is Kai, how are you how is life wow wow this is great news",
                    "https://lh3.googleusercontent.com/vAAg7JfLT04W8kZlbuNQ9n77IqJaKQKM52VSDVc_KYwXdB6CqMB2R1CqzSOEJxyP76q9-0iGWR7-9kKhqhQpTR7pqRnl44VDqiFA=w1200-rj",
                    "29 Feb 2024",
                    "Announcement Link",
                    "Access Certificate Test",
                    false,
                ),
                NetworkAnnouncementModel(
                    "1",
                    "Brightpath Membership Pro Community",
                    "Dear Members, We are excited to announce the launch of Brightpath Membership Pro Community!!",
                    "Hi This is Kai, how are you how is life wow wow this is great news, Hi This is Kai, how are you how is life wow wow this is great newsHi This is Kai, how are you how is life wow wow this is great newsHi This is Kai, how are you how is life wow wow this is great newsHi This is Kai, how are you how is life wow wow this is great newsHi This is Kai, how are you how is life wow wow this is great news",
                    "https://lh3.googleusercontent.com/vAAg7JfLT04W8kZlbuNQ9n77IqJaKQKM52VSDVc_KYwXdB6CqMB2R1CqzSOEJxyP76q9-0iGWR7-9kKhqhQpTR7pqRnl44VDqiFA=w1200-rj",
                    "29 Feb 2024",
                    "Announcement Link",
                    "Access Certificate Test",
                    false,
                )
            ), false
            )), {}, {}, {}, {})
            // Restricted network detail built from a default NetworkDetailUiState, so everything
            // it shows comes from that class's defaults.
            16 -> NetworkDetailRestrictedScreen(
                    uiState = NetworkDetailUiState(),
                    onBack =  {},
                    actionMember =  {},
                    joinPrivateNetwork =  {})
            // Full network detail screen with default state and ten no-op callbacks. Two of them
            // take two parameters, which is why they are written as { _, _ -> }. The Discussion
            // tab is the final argument.
            17 -> NetworkDetailScreen(
                    NetworkDetailUiState(),
                    { _, _ -> },
                    {},
                    { _, _ -> },
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                    NetworkTab.Discussion)
            20 -> {
            }
            // Guest invite dialog fed two invite links, both read from string resources through
            // the context held by AppContextHolder.
            21 -> {
                // contextReference or its get() result may be null. In either case the let is
                // skipped and the link falls back to an empty string, so the dialog still receives
                // a two-item list.
                val link1 = (AppContextHolder.contextReference?.get() as Context?)
                    ?.let { ContextCompat.getString(it, R.string.meditation_guest_invite_link) } ?: ""
                val link2 = (AppContextHolder.contextReference?.get() as Context?)
                    ?.let { ContextCompat.getString(it, R.string.meditation_no_device_member_invite_link) } ?: ""
                // The links keep this order: guest link first, then the no-device member link.
                GuestInviteDialog(listOf(link1, link2), {}, {}, 1)
            }
            // Header row showing a thumbs icon followed by a one-line popular-devices title, with
            // horizontal padding taken from the padding_6 dimension.
            22 -> {
                Row(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_6)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // align(CenterVertically) on each child overrides the Row's Top alignment, so
                    // the icon and text line up on their centers. The icon's end padding reuses
                    // padding_6 as the gap before the text.
                    Icon(
                        modifier = Modifier
                            .padding(end = dimensionResource(R.dimen.padding_6))
                            .align(Alignment.CenterVertically),
                        painter = painterResource(R.drawable.thumbs),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.dim,
                    )

                    // maxLines = 1 keeps the title to a single line whatever the available width.
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = stringResource(R.string.devices_popular_devices),
                        style = MaterialTheme.typography.headline5,
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                    )
                }
            }
            // Network message view for a received message, because isSender is false. The name and
            // the role use the same placeholder text.
            23 -> {
                MvNetworkView(userName = "Hello", role = "Hello", isSender = false)
            }
            // Greeting view with three personalized prompts in two categories, numbered 1 to 3.
            // The subtitle comes from a string resource, and onAction ignores its three arguments.
            24 -> {
                val subtitle = stringResource(R.string.eve_greeting_subtitle)
                NewChatView(
                    username = "John Smith",
                    subtitle = subtitle,
                    prompts = listOf(
                        EvePersonalizedPrompt("Prompt 1", "Health", 1),
                        EvePersonalizedPrompt("Prompt 2", "Mindset", 2),
                        EvePersonalizedPrompt("Prompt 3", "Mindset", 3),
                    ),
                    onAction = { _, _, _ -> }
                )
            }
            // Loading variant of the greeting: no prompts and isLoading set to true.
            25 -> {
                val subtitle = stringResource(R.string.eve_greeting_subtitle)
                NewChatView(
                    username = "John Smith",
                    subtitle = subtitle,
                    prompts = emptyList(),
                    isLoading = true,
                    onAction = { _, _, _ -> }
                )
            }
            // Onboarding conversation preview whose width fraction depends on the window width
            // class.
            26 -> {
                val horizontalPadding = Dims.space0
                // Compact width uses the full width (1f), medium uses 0.8f, and any other width
                // uses 0.5f. For example, a window that is neither compact nor medium shows the
                // chat at half width. The compact check runs first, so it wins if both helpers
                // return true.
                val chatMaxWidth =
                    when {
                        isCompactWidth() -> 1f
                        isMediumWidth() -> 0.8f
                        else -> 0.5f
                    }
                // Four alternating messages, starting with a user message and ending with an Eve
                // reply.
                val chat = EveOnboardingChat(
                    messages = listOf(
                        EveOnboardingChat.Message.UserMessage("Hello Eve!"),
                        EveOnboardingChat.Message.EveMessage("Hi there! How can I assist you today?"),
                        EveOnboardingChat.Message.UserMessage("I want to learn how to dance!"),
                        EveOnboardingChat.Message.EveMessage("That's great! Dancing is a wonderful way to express yourself and stay fit. Would you like some recommendations on dance lessons or tutorials?")
                    )
                )
                // The same space0 value serves as both the horizontal and the content padding.
                onboardingEveConversation(
                    horizontalPadding = horizontalPadding,
                    contentPadding = horizontalPadding,
                    chatMaxWidth = chatMaxWidth,
                    chat = chat,
                    onBack = {},
                )
            }
            27 -> {
            }
            // Sales top widget preview inside a Box painted with the theme background and aligned
            // to the top start.
            28 -> {
                Box(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.background),
                    contentAlignment = Alignment.TopStart,
                ) {
                    val layoutMargin = Margins.lgLayout
                    // The yearly product carries two offers. The monthly product has one, with
                    // null for the second. Each Offer pairs a Long with a formatted price string.
                    val yearlyProduct = SalesProduct(
                        SalesProduct.Offer(804900000L, "MYR804.90"),
                        SalesProduct.Offer(4900000L, "MYR4.90"),
                    )
                    val monthlyProduct = SalesProduct(SalesProduct.Offer(229000000L, "MYR229"), null)
                    // Pathway offering with three variants, where only the middle yearly variant
                    // has its first flag set to true. It also holds seven default PathwayQuest
                    // entries and an empty map as its last field.
                    val pathwayOffering = ProductOffering(
                        ProductOffering.Type.PATHWAY,
                        "manifesting-collection",
                        "Manifesting Collection",
                        null,
                        null,
                        ProductOffering.Status.AVAILABLE,
                        "",
                        "",
                        true,
                        87,
                        "Set powerful intentions, shift your mindset, and turn your goals into reality.",
                        null,
                        persistentListOf(
                            ProductOffering.Variant(false, SalesProduct.Frequency.YEARLY, "mva_499_yearly"),
                            ProductOffering.Variant(true, SalesProduct.Frequency.YEARLY, "mva_499_yearly_trial"),
                            ProductOffering.Variant(false, SalesProduct.Frequency.MONTHLY, "mva_99_monthly"),
                        ),
                        List(7) { PathwayQuest() }.toPersistentList(),
                        persistentMapOf(),
                    )
                    // Membership offering built the same way, but with two variants, both with the
                    // first flag false. It has null in the eighth position, where the pathway
                    // offering has an empty string.
                    val membershipOffering = ProductOffering(
                        ProductOffering.Type.MEMBERSHIP,
                        "obdavex-membership",
                        "Brightpath Membership",
                        null,
                        null,
                        ProductOffering.Status.AVAILABLE,
                        "",
                        null,
                        false,
                        0,
                        "Access all Brightpath programs",
                        null,
                        persistentListOf(
                            ProductOffering.Variant(false, SalesProduct.Frequency.YEARLY, "mva_1399_yearly"),
                            ProductOffering.Variant(false, SalesProduct.Frequency.MONTHLY, "mva_499_monthly"),
                        ),
                        List(7) { PathwayQuest() }.toPersistentList(),
                        persistentMapOf(),
                    )
                    // Pathway and yearly are preselected. Both offering types map to the same
                    // yearly and monthly products, so switching the type in this preview looks up
                    // the same products. chatMaxWidth is 1.0f on compact width and 0.8f otherwise.
                    PathwaysSalesTopWidget(
                        spaceOnboardingContentMaxWidth = layoutMargin,
                        chatMaxWidth = if (isCompactWidth()) 1.0f else 0.8f,
                        pathwaysSalesUiState = PathwaysSalesUiState(
                            selectedProduct = pathwayOffering,
                            selectedPaymentFrequency = SalesProduct.Frequency.YEARLY,
                            trialOfferingLoadingState = LoadingState.Default,
                            selectedOfferingType = ProductOffering.Type.PATHWAY,
                            offerings = persistentListOf(pathwayOffering, membershipOffering),
                            offeringRetailPrices = persistentMapOf(
                                ProductOffering.Type.PATHWAY to persistentMapOf(
                                    SalesProduct.Frequency.YEARLY to yearlyProduct,
                                    SalesProduct.Frequency.MONTHLY to monthlyProduct,
                                ),
                                ProductOffering.Type.MEMBERSHIP to persistentMapOf(
                                    SalesProduct.Frequency.YEARLY to yearlyProduct,
                                    SalesProduct.Frequency.MONTHLY to monthlyProduct,
                                ),
                            ),
                        ),
                    )
                }
            }
            else -> {
                // Any index without its own branch, such as a value above 28 or a negative one,
                // draws the small check image.
                Image(
                    painter = painterResource(id = R.drawable.check_small),
                    contentDescription = "Request Sent"
                )
            }
        }
    }
}
