/*
 * Supplies three fixed promotion dialog contents, LOCK, TIME and CONGRATS, each pairing a drawable
 * with title and body string resources handed unchanged to PromotionDialogContent.
 */
package app.compose.screens;

import app.promotion.PromotionDialogContent;

import com.melrorel.winyourdreamcar.R;

public final class WofPromotion extends PromotionDialogContent {
    public static final WofPromotion CONGRATS;
    public static final WofPromotion LOCK;
    public static final WofPromotion TIME;

    static {
        // The three shared instances are built once, when the class initializes, in LOCK, TIME,
        // CONGRATS order.
        LOCK = new WofPromotion(R.drawable.wof_promotion_lock, R.string.wof_promotion_dialog_lock_title, R.string.wof_promotion_dialog_lock_body);
        TIME = new WofPromotion(R.drawable.wof_promotion_time, R.string.wof_promotion_dialog_time_title, R.string.wof_promotion_dialog_time_body);
        CONGRATS = new WofPromotion(R.drawable.wof_promotion_congrats, R.string.wof_promotion_dialog_congrats_title, R.string.wof_promotion_dialog_congrats_body);
    }

    public WofPromotion(int imageRes, int titleRes, int bodyRes) {
        super(imageRes, titleRes, bodyRes);
    }
}
