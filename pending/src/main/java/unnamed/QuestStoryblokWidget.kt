/*
 * Shows a web page for a quest inside a surface-coloured box, with a progress indicator drawn over
 * it while it loads. The page URL comes from a string resource filled with a path built from the
 * language and slug. A remembered loading flag is shared between the web view client's dismiss
 * action and the indicator.
 */
package unnamed

import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R

@Composable
fun QuestStoryblokWidget(slug: String, onFailed: () -> Unit) {
    val context = LocalContext.current
    val isDark = LocalIsDark.current
    val langTag = LanguageUtils.currentLanguageCode()
    val isEn = langTag == "en"
    // English with slug lifebook-online gives lifebook/online. English with any other slug gives
    // the slug itself. Language de with slug x gives de/x.
    val customPath = if (isEn && slug == "lifebook-online") {
        "lifebook/online"
    } else if (isEn) {
        slug
    } else {
        "$langTag/$slug"
    }
    val url = stringResource(R.string.quest_story_blok_url, customPath)
    val isLoading = remember { mutableStateOf(true) }
    // The remember call has no keys, so the client keeps the first isDark, onFailed and context
    // for as long as it stays in the composition.
    val webViewClient = remember {
        DarkModeWebViewClient(isDark, onFailed, NavigationActions(context, 12), DismissAction2(10, isLoading))
    }
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.TopStart,
    ) {
        // Both children sit in the same Box, and the indicator is centred over the web view.
        WebviewWidget(webViewClient, url, isLoading.value)
        ProgressIndicators.ProgressWidget(
            isLoading.value,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(SpacingTokens.space24),
        )
    }
}

@Composable
fun WebviewWidget(
    webViewClient: WebViewClient,
    url: String,
    isLoading: Boolean,
) {
    val backgroundColor = MaterialTheme.colorScheme.surface
    WebViewHost(
        factory = remember(webViewClient, backgroundColor) {
            // The factory is rebuilt only when the client or the background colour changes. The
            // update is rebuilt when the loading flag or the URL changes.
            WebViewClientDefaults(webViewClient, backgroundColor, 7)
        },
        modifier = Modifier.fillMaxSize(),
        update = remember(isLoading, url) {
            WebViewUpdateAction(isLoading, url, 4)
        },
    )
}
