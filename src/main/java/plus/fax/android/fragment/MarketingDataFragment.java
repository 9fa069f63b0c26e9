/*
 * Holds a marketing entry of an order item as an immutable value: a name, a price and __typename.
 * Equality, hashing and the text form are all based on these three fields.
 */
package plus.fax.android.fragment;

import com.apollographql.apollo.api.Executable;

import unnamed.MiscUtils;
import unnamed.ValueUtils;

public final class MarketingDataFragment implements Executable.Data {
    public final String name;
    public final double price;
    public final String __typename;
    
    public MarketingDataFragment(final String name, final double price, final String __typename) {
        this.name = name;
        this.price = price;
        this.__typename = __typename;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MarketingDataFragment) {
                final MarketingDataFragment marketingDataFragment = (MarketingDataFragment)o;
                // Double.compare makes two NaN prices equal and tells 0.0 apart from -0.0, unlike
                // ==. name and __typename must be non-null, which the read adapter guarantees.
                if (!this.name.equals(marketingDataFragment.name) || Double.compare(this.price, marketingDataFragment.price) != 0 || !this.__typename.equals(marketingDataFragment.__typename)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The name hash is multiplied by 31 and combined with the price through the helper.
        // __typename's hash is then added on top.
        final int hash = ValueUtils.hashStepDouble(this.name.hashCode() * 31, 31, this.price);
        return this.__typename.hashCode() + hash;
    }
    
    @Override
    public final String toString() {
        // The builder already holds name and price; the helper receives the separator, the type
        // name and the closing parenthesis.
        return MiscUtils.appendThreeStrings(new StringBuilder("MarketingDataFragment(name=").append(this.name).append(", price=").append(this.price), ", __typename=", this.__typename, ")");
    }
}
