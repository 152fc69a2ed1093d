package unnamed

/** The pattern of an HTML tag, stripped from offering product ids. */
object HtmlRegexHolder {
  val regex = Regex("<[^>]*>")
}
