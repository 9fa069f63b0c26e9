package com.pridalin.android.view.fragment;

import com.pridalin.android.controller.GraphQLCustomerBridge;

import rx.functions.Func2;
import rx.functions.FuncN;

/**
 * Packs availability values into the holder types. Every argument must be a FeatureAvailability,
 * or the cast throws.
 */
public final class AvailabilityCombiner implements Func2, FuncN {

    /**
     * Builds ContactOfferingAvailabilities from three values, passed in the order received.
     */
    public Object combineContactAvailabilities(Object obj, Object obj2, Object obj3) {
        return new ContactFragment.ContactOfferingAvailabilities((GraphQLCustomerBridge.FeatureAvailability) obj, (GraphQLCustomerBridge.FeatureAvailability) obj2, (GraphQLCustomerBridge.FeatureAvailability) obj3);
    }

    @Override
    public Object call(Object obj, Object obj2) {
        return new BaseContactInnerFragment.SharedOfferingAvailability((GraphQLCustomerBridge.FeatureAvailability) obj, (GraphQLCustomerBridge.FeatureAvailability) obj2);
    }

    /** Zip of the three offering requests (contacts, groups, blacklist), in that order. */
    @Override
    public Object call(Object... args) {
        return combineContactAvailabilities(args[0], args[1], args[2]);
    }
}
