/*
 * Maps reaction type strings to painter pairs for Compose. isSupported and createReactionIcons
 * both read the same fixed set of five types. This means createReactionIcons only ever asks
 * createReactionIcon for types its when can handle, while a direct call with any other string
 * throws.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

public class CustomReactionIconFactory : ReactionIconFactory {

  public override fun isSupported(type: String): Boolean {
    return type in SUPPORTED_TYPES
  }

  @Composable
  public override fun createReactionIcons(): Map<String, ReactionIcons> {
    // Builds one map entry per supported type, such as "like" to createReactionIcon("like"). It
    // must run in composition because painterResource does.
    return SUPPORTED_TYPES
      .associateWith { createReactionIcon(it) }
  }

  @Composable
  override fun createReactionIcon(type: String): ReactionIcons {
    // Each branch passes the same drawable for both ReactionIcons arguments.
    return when (type) {
      "sad" -> ReactionIcons(
        painterResource(id = R.drawable.new_reaction_1),
        painterResource(id = R.drawable.new_reaction_1)
      )
      "wow" -> ReactionIcons(
        painterResource(id = R.drawable.new_reaction_4),
        painterResource(id = R.drawable.new_reaction_4),
      )
      "haha" -> ReactionIcons(
        painterResource(id = R.drawable.new_reaction_3),
        painterResource(id = R.drawable.new_reaction_3),
      )
      "like" -> ReactionIcons(
        painterResource(id = R.drawable.new_reaction_5),
        painterResource(id = R.drawable.new_reaction_5),
      )
      "love" -> ReactionIcons(
        painterResource(id = R.drawable.new_reaction_2),
        painterResource(id = R.drawable.new_reaction_2),
      )
      else -> throw IllegalArgumentException("Unsupported reaction type")
    }
  }

  private companion object {

    private val SUPPORTED_TYPES = setOf("haha", "like", "love", "sad", "wow")
  }
}
