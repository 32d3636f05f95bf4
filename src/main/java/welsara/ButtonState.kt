/*
 * Immutable per-button flags keyed by type; toString prints them under another class name.
 */
package welsara

data class ButtonState(
    val type: ButtonType,
    val isSelected: Boolean = false,
    val isEnabled: Boolean = true,
    val isVisible: Boolean = true
) {
    override fun toString(): String =
        "STBButtonsData(type=$type, isSelected=$isSelected, isEnabled=$isEnabled, isVisible=$isVisible)"
}
