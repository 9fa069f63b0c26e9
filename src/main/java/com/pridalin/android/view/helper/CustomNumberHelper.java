package com.pridalin.android.view.helper;

import com.pridalin.android.view.entity.CustomNumber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The custom numbers found while the user types a wish number: each query's result is kept, and
 * numbers holds the latest query's numbers, sorted by number.
 */
public class CustomNumberHelper {

    public final ArrayList<CustomNumber> numbers = new ArrayList<>();

    private final HashMap<String, List<CustomNumber>> found = new HashMap<>();
    private String query;

    public void setNumbers(String query, List<CustomNumber> list) {
        this.query = query;
        found.put(query, list != null ? list : new ArrayList<CustomNumber>());
    }

    public void refresh() {
        numbers.clear();
        List<CustomNumber> list = found.get(query);
        if (list != null) {
            numbers.addAll(list);
        }
        numbers.sort((a, b) -> String.valueOf(a.number).compareTo(String.valueOf(b.number)));
    }
}
