/*
 * Holds a single static list of three LifestyleMechanicsStep entries, built at class
 * initialization, each pairing a drawable with a title string and a description string resource.
 */
package app.lifestyle;

import com.melrorel.winyourdreamcar.R;

import java.util.List;

public abstract class LifestyleSteps {
    /**
     * The list order follows the step1, step2, step3 description resources.
     */
    public static final List<LifestyleMechanicsStep> lifestyleSteps = kotlin.collections.CollectionsKt.listOf(new LifestyleMechanicsStep[]{new LifestyleMechanicsStep(R.drawable.ic_lifestyle_choose_prize, R.string.lifestyle_choose_your_prize, R.string.lifestyle_how_it_works_step1_description), new LifestyleMechanicsStep(R.drawable.ic_lifestyle_buy_tickets, R.string.lifestyle_buy_your_tickets, R.string.lifestyle_how_it_works_step2_description), new LifestyleMechanicsStep(R.drawable.ic_lifestyle_win_prize, R.string.lifestyle_win_what_you_picked, R.string.lifestyle_how_it_works_step3_description)});
}
