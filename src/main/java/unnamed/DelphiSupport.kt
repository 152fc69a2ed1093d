package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.compose.view.MVToolbar
import com.obdavex.mva.core.compose.view.NavigationType
import com.obdavex.mva.delphi.data.DelphiRepo
import kotlinx.coroutines.flow.Flow

/** The Delphi token request: [isLoading] until it answered, then the [token] (null when none). */
data class LoadingUiState(val isLoading: Boolean, val token: String?)

class GetDelphiJwtTokenUseCase(private val repository: DelphiRepo) {
    operator fun invoke(): Flow<String?> = repository.getDelphiJwtToken()
}

/** The view model's action: invoking it loads the user's Delphi token. */
class ViewModelEventHandler(private val viewModel: DelphiJwtViewModel) : () -> Unit {
    override fun invoke() = viewModel.loadToken()
}

/**
 * The Delphi chat page under a toolbar with its title. A token handed to the screen is used as it
 * is; without one it is asked from the server first. A spinner shows until the page has loaded.
 */
@Composable
fun PrimaryButton(
    viewModel: DelphiJwtViewModel,
    delphiChatTitle: String,
    delphiConfigId: String,
    delphiJwtToken: String,
    onBack: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    var pageLoaded by remember { mutableStateOf(false) }
    LaunchedEffect(delphiJwtToken) {
        if (delphiJwtToken.isEmpty()) viewModel.actions()
    }
    val token = delphiJwtToken.ifEmpty { uiState.token }
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        MVToolbar(
            title = delphiChatTitle,
            navigationType = NavigationType.CLOSE,
            onNavClick = { onBack() },
        )
        Box(Modifier.fillMaxSize()) {
            if (delphiJwtToken.isNotEmpty() || !uiState.isLoading) {
                DelphiView(token = token, configId = delphiConfigId, onLoaded = { pageLoaded = true })
            }
            if (!pageLoaded) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}
