package app.promotion

/**
 * One promotion dialog's content: its image, title and body resources, each fixed when the dialog
 * kind is made (WofPromotion's LOCK, TIME and CONGRATS).
 */
abstract class PromotionDialogContent(val imageRes: Int, val titleRes: Int, val bodyRes: Int)
