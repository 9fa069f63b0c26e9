/*
 * Renders a Map as multi-line text, one key=value pair per line, wrapped in braces.
 */
package com.box.sdk.internal.utils;

import java.util.Map;
import java.util.stream.Collectors;

public abstract class CollectionUtils {
    private static String formatEntry(Map map, Object key) {
        return key + "=" + map.get(key);
    }

    /**
     * An empty map yields "{\n\n}"; entry order follows keySet iteration.
     */
    public static String formatMap(Map map) {
        return (String) map.keySet().stream()
                .map(key -> formatEntry(map, key))
                .collect(Collectors.joining(",\n", "{\n", "\n}"));
    }
}
