/*
 * Immutable wrapper around a nullable product id, with equality and hashing that treat two null
 * ids as equal.
 */
package app.events;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId)
    {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this) {
            return true;
        } else if (o instanceof ProductData) {
            ProductData that = (ProductData) o;
            // A null id matches only another null id; otherwise Integer.equals compares the
            // values.
            return this.productId == null ? that.productId == null : this.productId.equals(that.productId);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        // A null id hashes as 0 before the constant is mixed in.
        return (this.productId == null ? 0 : this.productId.hashCode()) ^ 0xf4243;
    }

    @Override
    public final String toString()
    {
        return "ProductData{productId=" + this.productId + "}";
    }
}
