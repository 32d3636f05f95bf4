/*
 * Value holder for one step of the lifestyle explanation: an icon resource, a title resource and
 * an optional description resource, with equality, hashing and text form over all three.
 */
package app.lifestyle;

import java.util.Objects;


public final class LifestyleMechanicsStep {
    /**
     * May be null; equals then matches only another null, and hashCode counts it as 0.
     */
    public final Integer descriptionRes;
    public final int icon;
    public final int titleRes;

    public LifestyleMechanicsStep(int icon, int titleRes, Integer descriptionRes) {
        this.icon = icon;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LifestyleMechanicsStep) {
                LifestyleMechanicsStep lifestyleMechanicsStep = (LifestyleMechanicsStep) obj;
                if (this.icon == lifestyleMechanicsStep.icon && this.titleRes == lifestyleMechanicsStep.titleRes && Objects.equals(this.descriptionRes, lifestyleMechanicsStep.descriptionRes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (icon*31 + titleRes)*31 + the hash of descriptionRes; icon 1, title 2 and no
        // description give 1023.
        return Objects.hashCode(this.descriptionRes) + (Integer.hashCode(this.icon) * 31 + this.titleRes) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LifestyleMechanicsStep(icon=").append(this.icon).append(", titleRes=").append(this.titleRes).append(", descriptionRes=").append(this.descriptionRes).append(")")
                .toString();
    }
}
