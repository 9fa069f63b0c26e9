package com.pridalin.android.model.entity.number;

import com.pridalin.android.rest.model.entity.AddressVerification;
import com.pridalin.android.rest.model.entity.RequirementCheck;
import com.pridalin.android.rest.model.entity.ShoppingItem;
import com.pridalin.android.view.entity.AreaCode;

/**
 * The number a corporate admin is choosing for a member: the slot it came from (the shop
 * manager's own NumberOrder) and the area, city, type, shop item, address verification and
 * requirement check picked so far.
 */
public class NumberEditingForCorporate {

    public Enum<?> numberOrder;

    public ShoppingItem shoppingItem;

    public AddressVerification addressVerification;

    public AreaCode areaCode;

    public String cityCode;

    public String numberType;

    public RequirementCheck requirement;
}
