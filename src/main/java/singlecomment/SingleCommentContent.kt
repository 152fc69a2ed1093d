package singlecomment

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obdavex.connections.R
import com.obdavex.connections.features.community.comments.domain.model.CommentModel

/**
 * The comment with its author and text, its replies below, and a field to reply; back closes the
 * activity.
 */
@Composable
fun SingleCommentContent(
    activity: ComponentActivity,
    viewModel: SingleCommentViewModel = viewModel(),
) {
    val state by viewModel.mutableUiState.collectAsStateWithLifecycle()
    var reply by remember { mutableStateOf("") }

    Scaffold(
        topBar = {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { activity.onBackPressedDispatcher.onBackPressed() }) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
                Text(text = state.authorName)
            }
        },
        bottomBar = {
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(value = reply, onValueChange = { reply = it }, modifier = Modifier.weight(1f))
                Button(onClick = { viewModel.reply(reply); reply = "" }, enabled = reply.isNotBlank() && !state.isLoading) {
                    Text(text = stringResource(id = R.string.text_reply))
                }
            }
        }
    ) { innerPaddings ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(innerPaddings)) {
            if (state.isLoading) {
                item { CircularProgressIndicator(modifier = Modifier.padding(16.dp)) }
            }
            if (state.hasError) {
                item { Text(text = stringResource(id = R.string.try_again), modifier = Modifier.padding(16.dp)) }
            }
            state.comment?.let { comment ->
                item { CommentRow(comment, Modifier.padding(16.dp)) }
                items(comment.replies.orEmpty(), key = { it.id }) { replyItem ->
                    CommentRow(replyItem, Modifier.padding(start = 40.dp, end = 16.dp, top = 8.dp, bottom = 8.dp))
                }
            }
        }
    }
}

@Composable
private fun CommentRow(comment: CommentModel.CommentItemModelModel, modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(text = comment.authorName)
        Text(text = comment.text)
    }
}
