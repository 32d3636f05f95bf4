/*
 * Immutable event carrying a required payload, a priority and optional product data, compared and
 * hashed on all three fields. equals and hashCode stay consistent: productData is compared
 * null-aware and adds 0 to the hash when absent.
 */
package app.events;

public final class Event {
    public final Object payload;
    public final EventPriority priority;
    public final ProductData productData;

    public Event(Object payload, EventPriority priority, ProductData productData) {
        // Null payload is refused so equals and hashCode can call its methods without a check.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }

        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Event) {
            Event that = (Event) o;
            ProductData otherProductData = that.productData;
            if (this.payload.equals(that.payload) && this.priority.equals(that.priority)) {
                ProductData ownProductData = this.productData;
                if (ownProductData == null ? otherProductData == null : ownProductData.equals(otherProductData)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and XORing; the int
        // arithmetic wraps on overflow.
        int h = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductData productData = this.productData;
        return (h ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }
}
