/*
 * Routes many unrelated callbacks through one Function1 implementation. Each instance is built
 * with two captured values and a callSite number, and invoke casts those values and its single
 * argument to the types the chosen branch expects. Some branches delegate directly to a helper on
 * a DAO, fragment, activity or layout class. Others run small inline logic: reporting an error,
 * mapping a billing platform, injecting a script into a WebView, capping text length, or posting
 * log records as an OTLP-shaped payload. Branches share no state, and each call depends only on
 * its three values. A callSite paired with values of the wrong types fails with a
 * ClassCastException at the casts.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import androidx.collection.ArrayMap
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material3.adaptive.layout.DockedEdge
import androidx.compose.material3.adaptive.layout.DragToResizeState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavHostController
import androidx.sqlite.SQLiteConnection
import androidx.window.embedding.EmbeddingCompat
import androidx.window.embedding.EmbeddingInterfaceCompat
import com.obdavex.connections.features.community.networks.presentation.view.discover.DiscoverNetworksFragment
import com.obdavex.connections.features.community.networks.presentation.view.discoverseeall.DiscoverNetworkListFragment
import com.obdavex.connections.features.events.discover.presentation.view.DiscoverEventsFragment
import com.obdavex.mva.database.entities.cxn.entities.discover.CategoryEventsCrossRef
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntityExpandDescription
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworksDao_Impl
import com.obdavex.mva.database.entities.download.DownloadLessonDao_Impl
import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.database.entities.onboarding.EveOnboardingDao_Impl
import com.obdavex.mva.database.entities.quest.DiscoverDao_Impl
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.domain.model.EveRecommendationFilter
import com.obdavex.mva.eve.domain.model.toQueryValue
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.profile.billing.domain.model.BillingPlatform
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import org.json.JSONObject

// Shared callback whose behaviour is selected by callSite; the two captured values depend on the call site.
class CallbackDispatcher(
    val firstArg: Any?,
    val secondArg: Any?,
    val callSite: Int
) : Function1<Any?, Any?> {
    /**
     * The inline branches return Unit, and the one-line branches return whatever the delegated
     * helper returns. p1 is the value passed when the callback fires, such as a SQLiteConnection,
     * a view binding, a String or a FocusState.
     */
    override fun invoke(p1: Any?): Any? {
        // Existing instances rely on these numbers, so renumbering or inserting a case changes the
        // logic they run. Any callSite outside 0 to 28 falls to the else branch.
        return when (callSite) {
            0 -> {
                // firstArg must be the reporter and secondArg a possibly null ApiError, while the
                // tracker itself arrives as p1.
                val playerErrorReporter = firstArg as PlayerErrorReporter
                val apiError = secondArg as ApiError?
                val tracker = p1 as AnalyticsEventTracker
                // The error type always comes from the reporter's analytics. Code, message and
                // payload are null when no ApiError was captured, and severity falls back to
                // CRITICAL when the error or its own severity is null.
                tracker.recordErrorEvent(
                    type = playerErrorReporter.analytics.errorType(),
                    errorCode = apiError?.code,
                    message = apiError?.message,
                    payload = apiError?.errorData,
                    severity = apiError?.severity ?: ErrorSeverity.CRITICAL,
                )
                // The explicit return leaves invoke at once, and every inline branch ends the same
                // way.
                return Unit
            }
            1 -> {
                // A null platform is allowed and maps to DELETE, like every value other than the
                // two listed below. Either of those two constants yields APP_STORE.
                val billingPlatform = firstArg as BillingPlatform?
                val callback = secondArg as Function1<PrivacyRequestStatus, Unit>
                callback.invoke(
                    when (billingPlatform) {
                        BillingPlatform.APPLE,
                        BillingPlatform.MOBILE_APPLE -> PrivacyRequestStatus.APP_STORE
                        else -> PrivacyRequestStatus.DELETE
                    }
                )
                return Unit
            }
            2 -> {
                // Inside the injected script, the iframe lookup polls up to 10 times at 200 ms
                // intervals. The content check then retries up to 5 times at 500 ms intervals
                // under a 10 second overall timeout, and posts an sso_login message with the token
                // once one of the expected content selectors matches.
                val token = firstArg as String?
                val webView = secondArg as WebView
                // A null or empty token skips the injection entirely, so the page never receives a
                // login message. Otherwise the token is embedded through JSONObject.quote, which
                // wraps it in quotes and escapes special characters, producing a valid JavaScript
                // string literal.
                if (!token.isNullOrEmpty()) {
                    // Injects a script that waits for the embedded iframe and hands it the SSO token.
                    webView.evaluateJavascript(
                        "\n        class DelphiEmbed {\n          constructor(iframeId, token) {\n            this.iframeId = iframeId;\n            this.token = token;\n            this.maxRetries = 5;\n            this.retryDelay = 500;\n            this.loadTimeout = 10000;\n            this.iframeRetries = 10;\n            this.iframeRetryDelay = 200;\n          }\n          async findIframe() {\n            let attempts = 0;\n            while (attempts < this.iframeRetries) {\n              const iframe = document.getElementById(this.iframeId);\n              if (iframe) return iframe;\n              await new Promise((resolve) =>\n                setTimeout(resolve, this.iframeRetryDelay)\n              );\n              attempts++;\n            }\n            throw new Error(\n              `Iframe  not found`\n            );\n          }\n          async initialize() {\n            try {\n              this.iframe = await this.findIframe();\n              console.log(\"[DelphiEmbed] Found iframe, starting initialization\");\n            } catch (error) {\n              console.error(\"[DelphiEmbed]\", error);\n              throw error;\n            }\n            return new Promise((resolve, reject) => {\n              let retryCount = 0;\n              const validateLocation = () => {\n                try {\n                  const win = this.iframe.contentWindow;\n                  return (\n                    win?.location?.href !== \"about:blank\" &&\n                    win?.location?.protocol !== \"about:\" &&\n                    win?.location?.origin !== \"null\"\n                  );\n                } catch (e) {\n                  return false;\n                }\n              };\n              const validateContent = () => {\n                try {\n                  const win = this.iframe.contentWindow;\n                  if (!win?.document) return false;\n                  return !!(\n                    win.document.querySelector(\".delphi-talk-main-content\") ||\n                    win.document.querySelector(\".delphi-call-content\") ||\n                    win.document.querySelector(\".delphi-profile-container\")\n                  );\n                } catch (e) {\n                  return false;\n                }\n              };\n              const checkContent = () => {\n                if (validateContent()) {\n                  clearTimeout(loadTimeout);\n                  this.iframe.contentWindow.postMessage(\n                    { type: \"sso_login\", token: this.token },\n                    \"*\"\n                  );\n                  console.log(\"[DelphiEmbed] SSO token sent successfully\");\n                  resolve();\n                  return true;\n                }\n                return false;\n              };\n              const retryCheck = () => {\n                if (retryCount >= this.maxRetries) {\n                  clearTimeout(loadTimeout);\n                  reject(\n                    new Error(\"Failed to load iframe content after maximum retries\")\n                  );\n                  return;\n                }\n                retryCount++;\n                setTimeout(() => {\n                  if (validateLocation()) {\n                    if (!checkContent()) retryCheck();\n                  } else {\n                    retryCheck();\n                  }\n                }, this.retryDelay);\n              };\n              const loadTimeout = setTimeout(() => {\n                reject(new Error(\"Iframe load timeout\"));\n              }, this.loadTimeout);\n              if (validateLocation()) {\n                if (!checkContent()) retryCheck();\n              } else {\n                retryCheck();\n              }\n              this.iframe.addEventListener(\"load\", () => {\n                if (validateLocation()) checkContent();\n              });\n            });\n          }\n        }\n\n        console.log(\"[DelphiEmbed] Creating new instance\");\n        const delphi = new DelphiEmbed(\"delphi-frame\", ${JSONObject.quote(token)});\n        delphi\n          .initialize()\n          .then(() => console.log(\"[DelphiEmbed] Initialized successfully\"))\n          .catch((error) =>\n            console.error(\"[DelphiEmbed] Initialization failed:\", error)\n          );\n        ",
                        JavascriptResultCallback()
                    )
                }
                // evaluateJavascript runs asynchronously on the page, so this branch returns
                // before the script has found the iframe or sent the token.
                return Unit
            }
            // DAO branches like this one pass the DAO first, the data second and the open
            // SQLiteConnection as p1, and return whatever the helper returns.
            3 -> DiscoverDao_Impl.insertYourQuests(firstArg as DiscoverDao_Impl, secondArg as List<UserQuestEntity>, p1 as SQLiteConnection)
            4 -> DiscoverEventsDao_Impl.updateExpandDescription(firstArg as DiscoverEventsDao_Impl, secondArg as EventEntityExpandDescription, p1 as SQLiteConnection)
            // Unlike the neighbouring DAO branches, this one expects the SQLiteConnection as
            // secondArg and the category map as p1.
            5 -> DiscoverEventsDao_Impl.fetchRelationship(firstArg as DiscoverEventsDao_Impl, secondArg as SQLiteConnection, p1 as ArrayMap<String, CategoryEntity>)
            6 -> DiscoverEventsDao_Impl.insertCategoryEventsCrossRef(firstArg as DiscoverEventsDao_Impl, secondArg as CategoryEventsCrossRef, p1 as SQLiteConnection)
            7 -> DiscoverEventsDao_Impl.insertPage(firstArg as DiscoverEventsDao_Impl, secondArg as PageEntity, p1 as SQLiteConnection)
            8 -> DiscoverEventsDao_Impl.updatePageCursor(firstArg as DiscoverEventsDao_Impl, secondArg as PageCursorUpdate, p1 as SQLiteConnection)
            9 -> DiscoverEventsDao_Impl.updatePageLoadingMore(firstArg as DiscoverEventsDao_Impl, secondArg as PageLoadingMoreUpdate, p1 as SQLiteConnection)
            // Fragment branches pass the fragment first and receive the view binding as p1. Here
            // secondArg pairs an event card model with a Long.
            10 -> DiscoverEventsFragment.openUpsellWithBinding(firstArg as DiscoverEventsFragment, secondArg as Pair<EventCardModel, Long>, p1 as DiscoverEventsBinding)
            11 -> DiscoverEventsFragment.renderWithBinding(firstArg as DiscoverEventsFragment, secondArg as AudienceViewState, p1 as DiscoverEventsBinding)
            // In this branch and in branch 14, the view state is firstArg and the fragment is
            // secondArg, the reverse of branches 10, 11 and 15.
            12 -> DiscoverNetworkListFragment.applyState(firstArg as AudienceViewState, secondArg as DiscoverNetworkListFragment, p1 as DiscoverNetworkListBinding)
            13 -> DiscoverNetworksDao_Impl.runSaveList(firstArg as DiscoverNetworksDao_Impl, secondArg as List<NetworkEntity>, p1 as SQLiteConnection)
            14 -> DiscoverNetworksFragment.applyState(firstArg as AudienceViewState, secondArg as DiscoverNetworksFragment, p1 as DiscoverNetworksBinding)
            15 -> DiscoverNetworksFragment.applyData(firstArg as DiscoverNetworksFragment, secondArg as DiscoverNetworksModel, p1 as DiscoverNetworksBinding)
            16 -> DownloadLessonDao_Impl.runSaveQuest(firstArg as DownloadLessonDao_Impl, secondArg as DownloadedQuest, p1 as SQLiteConnection)
            17 -> {
                val settingsListener = firstArg as DownloadSettingsListener?
                val downloadOverWifiState = secondArg as MutableState<Boolean>
                val enabled = p1 as Boolean
                // The state is written before the listener is told, so anything reading the
                // MutableState during the listener call already sees the new value. With a null
                // listener, only the state changes.
                downloadOverWifiState.value = enabled
                settingsListener?.onDownloadOverWifiChanged(enabled)
                return Unit
            }
            18 -> DragToResizeState.b(firstArg as DockedEdge, secondArg as LayoutDirection, p1 as List<Rect>)
            19 -> EditProcessor.a(firstArg as EditCommand, secondArg as EditProcessor, p1 as EditCommand)
            20 -> {
                val coroutineContextProvider = firstArg as CoroutineContextOwner
                val bringIntoViewRequester = secondArg as BringIntoViewRequester
                val focusState = p1 as FocusState
                // Only a state with isFocused true launches the job built around the captured
                // BringIntoViewRequester. Losing focus does nothing.
                if (focusState.isFocused) {
                    CoroutineLauncher.launch(coroutineContextProvider, null, null, SwitchingSuspendLambda(27, bringIntoViewRequester, null), 3)
                }
                return Unit
            }
            21 -> {
                val maxLength = firstArg as Int?
                val callback = secondArg as Function1<String, Unit>
                val input = p1 as String
                // Input longer than maxLength is cut to its first maxLength characters, so with
                // maxLength 5 the text abcdefg reaches the callback as abcde. A null maxLength, or
                // input of 5 characters or fewer, passes through unchanged. maxLength must not be
                // negative, because substring(0, maxLength) would throw.
                if (maxLength != null && input.length > maxLength) {
                    val truncated = input.substring(0, maxLength)
                    callback.invoke(truncated)
                } else {
                    callback.invoke(input)
                }
                return Unit
            }
            22 -> EmbeddingCompat.a(
                firstArg as EmbeddingInterfaceCompat.EmbeddingCallbackInterface,
                secondArg as EmbeddingCompat,
                p1 as List<TaskFragmentContainer>,
            )
            23 -> {
                val apiHelper = firstArg as Api2
                val resourceAttributes = secondArg as Lazy<*>
                val logRecords = p1 as List<PostHogLogRecord>
                // Reading value forces the Lazy on first use, and the cast assumes it holds a
                // String-keyed map.
                val attributes = resourceAttributes.value as Map<String, Any>
                val gsonProvider = apiHelper.config
                val sdkName = gsonProvider.sdkName
                val sdkVersion = gsonProvider.sdkVersion
                // A fresh map is built on each call, so the lazily held attributes stay
                // unmodified. The SDK name and version are written after putAll, so they replace
                // any same-named keys from that map.
                val permanentAttributes = LinkedHashMap<String, Any>()
                permanentAttributes.putAll(attributes)
                permanentAttributes["telemetry.sdk.name"] = sdkName
                permanentAttributes["telemetry.sdk.version"] = sdkVersion
                // Converts each record into an OTLP log record map.
                val otelLogRecords = logRecords.map { record ->
                    val otelAttributes = LinkedHashMap<String, Any>()
                    record.distinctId?.let { otelAttributes["posthogDistinctId"] = it }
                    record.sessionId?.let { otelAttributes["sessionId"] = it }
                    record.screenName?.let { otelAttributes["screen.name"] = it }
                    record.appState?.let { otelAttributes["app.state"] = it }
                    if (record.featureFlagKeys.isNotEmpty()) {
                        otelAttributes["feature_flags"] = record.featureFlagKeys
                    }
                    // Record attributes are merged last, so a key in record.attributes such as
                    // sessionId overrides the value set from the record field above.
                    otelAttributes.putAll(record.attributes)
                    val otelRecord = LinkedHashMap<String, Any>()
                    otelRecord["timeUnixNano"] = record.timeUnixNano
                    otelRecord["observedTimeUnixNano"] = record.observedTimeUnixNano
                    otelRecord["severityNumber"] = record.level.severityNumber
                    otelRecord["severityText"] = record.level.severityText
                    otelRecord["body"] = mapOf("stringValue" to record.body)
                    // An empty attribute map is left out rather than sent as an empty list.
                    // traceId, spanId and flags appear only when present, and flags is narrowed to
                    // Int.
                    if (otelAttributes.isNotEmpty()) {
                        otelRecord["attributes"] = otelAttributes.mapToEntries()
                    }
                    record.traceId?.let { otelRecord["traceId"] = it }
                    record.spanId?.let { otelRecord["spanId"] = it }
                    record.traceFlags?.let { otelRecord["flags"] = it.toInt() }
                    otelRecord
                }
                // All records from one call go into a single resource and a single scope. The
                // scope's name and version are the same SDK name and version used in the resource
                // attributes.
                val resourceLogs = mapOf(
                    "resourceLogs" to listOf(
                        mapOf(
                            "resource" to mapOf("attributes" to permanentAttributes.mapToEntries()),
                            "scopeLogs" to listOf(
                                mapOf(
                                    "scope" to mapOf("name" to sdkName, "version" to sdkVersion),
                                    "logRecords" to otelLogRecords,
                                )
                            ),
                        )
                    )
                )
                // The path /i/v1/logs, with the API key as the token query parameter, is appended
                // to whatever host() returns.
                val endpoint = apiHelper.host() + "/i/v1/logs?token=${gsonProvider.apiKey}"
                // The request is created with a lambda holding the payload and endpoint, then
                // executed with false as the second argument. An empty record list still sends a
                // payload, with an empty logRecords list.
                val connection = apiHelper.createRequest(endpoint, "POST", SwitchingLambda(apiHelper, resourceLogs, endpoint))
                apiHelper.execute(connection, false)
                return Unit
            }
            24 -> EveChatActivity.openThreadAndPopBack(firstArg as EveChatActivity, secondArg as NavHostController, p1 as String)
            25 -> EveChatActivity.selectThreadAndPopBack(firstArg as EveChatViewModel2, secondArg as NavHostController, p1 as String)
            26 -> {
                val viewModel = firstArg as RefreshableViewModel
                val context = secondArg as Context
                val recommendation = p1 as EveRecommendation
                // The view model is notified of the click before navigation starts, for every
                // recommendation kind.
                viewModel.onRecommendationClicked(recommendation)
                // Each of the three recommendation kinds opens a different screen. Lessons open
                // consumption using the lesson's quest id, id, position and type; quests open
                // details by quest id; resources open a meditation screen.
                when (recommendation) {
                    is EveRecommendation.LessonRecommendation -> {
                        val lesson = recommendation.lesson
                        QuestConsumptionNavigator.startQuestConsumption(
                            QuestConsumptionActivity.Companion,
                            context,
                            lesson.questId.toInt(),
                            lesson.id.toInt(),
                            lesson.position,
                            lesson.type,
                            32,
                        )
                    }
                    is EveRecommendation.QuestRecommendation -> {
                        QuestDetailsNavigator.startQuestDetails(
                            QuestDetailsComposeActivity.Companion,
                            context,
                            recommendation.quest.id.toInt(),
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            false,
                            4092,
                        )
                    }
                    is EveRecommendation.ResourceRecommendation -> {
                        val resourceId = recommendation.resource.id.toLong()
                        // The entry point recorded for a resource comes from the view model's
                        // current filter via toQueryValue, so the same resource opened under
                        // different filters is tagged differently. The cast assumes the filter
                        // state holds an EveRecommendationFilter.
                        val filter = viewModel.filterState().value as EveRecommendationFilter
                        val entryPoint = filter.toQueryValue()
                        CoreServices.openMeditationScreen(
                            context,
                            resourceId,
                            null,
                            false,
                            CoreServices.buildSectionBundle(
                                "EVE_RECOMMENDATION",
                                "eve_ai",
                                entryPoint,
                                null,
                                null,
                                null,
                                120,
                            ),
                            null,
                            viewModel.analyticsMetadata(),
                            86,
                        )
                    }
                }
                return Unit
            }
            27 -> EveOnboardingDao_Impl.runAddGoals(firstArg as EveOnboardingDao_Impl, secondArg as List<EveOnboardingGoalEntity>, p1 as SQLiteConnection)
            28 -> {
                // The first callback runs before the URL is opened, and the URL is forwarded with
                // a null second argument.
                val manualSearch = firstArg as Function0<Unit>
                val openUrl = secondArg as Function2<String, Any?, Unit>
                val url = p1 as String
                manualSearch.invoke()
                openUrl.invoke(url, null)
                return Unit
            }
            else -> {
                // Every callSite not matched above lands here. The first callback is invoked with
                // false before the URL is opened with a null second argument.
                val onOpenLicense = firstArg as Function1<Boolean, Unit>
                val onOpenUrl = secondArg as Function2<String, Any?, Unit>
                val url = p1 as String
                onOpenLicense.invoke(false)
                onOpenUrl.invoke(url, null)
                return Unit
            }
        }
    }
}
