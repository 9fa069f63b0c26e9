package com.pridalin.android.view.entity;

import java.util.ArrayList;
import java.util.List;

/** The area codes on sale (the user's own country first) with the server's base prices. */
public class AreaCodeContainer {

    public List<AreaCode> areaCodes = new ArrayList<>();
    /** The base_prices of the available-countries answer, kept as the server sends them. */
    public Object basePrices;
}
