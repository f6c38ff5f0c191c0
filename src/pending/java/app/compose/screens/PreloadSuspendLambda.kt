package app.compose.screens

import app.model.Story
import sb.CoroutineScope

// Loads the story's colours into the given colour state; both variants do the same work.
class PreloadSuspendLambda(
  val `owner`: ColorState,
  val `source`: Story,
  val `variant`: Int,
) : suspend (CoroutineScope) -> Unit {
  /**
   * updateColors sets the default colours when no swatch passes the validity check.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    when (variant) {
      0 -> owner.updateColors(source.imageUrl)
      else -> owner.updateColors(source.imageUrl)
    }
  }
}
