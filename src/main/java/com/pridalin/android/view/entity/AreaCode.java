package com.pridalin.android.view.entity;

import com.pridalin.android.model.entity.Country;
import com.pridalin.android.rest.model.entity.Requirement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A country where fax numbers are on sale, as the number screens use it: the number types and
 * their monthly prices, the requirements (address, bundle...) and whether the user's plan allows
 * it. Two area codes are the same when their countries have the same ISO code. Kept as JSON in
 * the "AreaCodes" preferences.
 */
public class AreaCode {

    public Country country;
    public String currency;
    public double cost;
    public boolean isDefaultProvider;
    public boolean isPlanRestriction;
    public boolean isPlanRestrictionNumberType;
    public boolean hasRequirement;
    public List<Requirement> requirements = new ArrayList<>();
    /** Number types on sale (local, tollfree...); null when the server sends none. */
    public List<String> availableNumberType;
    public List<NumberType> numberTypes = new ArrayList<>();
    /** Number types offered when an existing number is changed. */
    public List<NumberType> changeNumberTypes = new ArrayList<>();

    /** A number type of this area and its lowest monthly price. */
    public class NumberType {
        public String type;
        public String min_price;
    }

    private String iso() {
        return country == null || country.iso2Name == null ? null : country.iso2Name.toUpperCase(java.util.Locale.ROOT);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AreaCode)) {
            return false;
        }
        return iso() != null && iso().equals(((AreaCode) o).iso());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(iso());
    }
}
