package deeplink

/** A deep link delivered by the attribution SDK: its deep_link_value and the click's parameters. */
data class DeepLink(val value: String, val params: Map<String, Any>)
