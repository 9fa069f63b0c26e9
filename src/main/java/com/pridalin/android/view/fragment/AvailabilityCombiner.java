/*
 * Serves as an RxJava combiner for offering-availability results. The two-argument call wraps a
 * contacts and a groups availability in a SharedOfferingAvailability. The varargs call wraps three
 * values in a ContactOfferingAvailabilities through combineContactAvailabilities. Each argument is
 * cast to FeatureAvailability, so a value of any other type throws ClassCastException.
 */
package com.pridalin.android.view.fragment;

import com.pridalin.android.controller.GraphQLCustomerBridge;

import rx.functions.Func2;
import rx.functions.FuncN;

public final class AvailabilityCombiner implements Func2, FuncN {

    public Object combineContactAvailabilities(Object contactAvailability, Object groupAvailability, Object sharedAvailability) {
        return new ContactFragment.ContactOfferingAvailabilities((GraphQLCustomerBridge.FeatureAvailability) contactAvailability, (GraphQLCustomerBridge.FeatureAvailability) groupAvailability, (GraphQLCustomerBridge.FeatureAvailability) sharedAvailability);
    }

    @Override
    public Object call(Object contactsAvailability, Object groupsAvailability) {
        return new BaseContactInnerFragment.SharedOfferingAvailability((GraphQLCustomerBridge.FeatureAvailability) contactsAvailability, (GraphQLCustomerBridge.FeatureAvailability) groupsAvailability);
    }

    /** Zip of the three offering requests (contacts, groups, blacklist), in that order. */
    @Override
    public Object call(Object... args) {
        // Only indexes 0 to 2 are read, so fewer than three arguments throws
        // ArrayIndexOutOfBoundsException.
        return combineContactAvailabilities(args[0], args[1], args[2]);
    }
}
