/*
 * Account entry named "AccountCustomerReviews", used through INSTANCE; equals checks only the
 * class, making every CustomerReviewsItem equal.
 */
package account.items;

public final class CustomerReviewsItem extends AccountItem {
    public static final CustomerReviewsItem INSTANCE = new CustomerReviewsItem("AccountCustomerReviews");

    public CustomerReviewsItem(String name) {
        super(name);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CustomerReviewsItem;
    }

    /**
     * The constant hash matches that type-only equality, so a hash set holds at most one.
     */
    public final int hashCode() {
        return -1039794326;
    }

    public final String toString() {
        return "CustomerReviewsItem";
    }
}
