/*
 * Turns JSON objects into SDK model collections. parseMetadata builds a two-level map keyed first
 * by template key and then by instance id, wrapping each leaf object in a Metadata.
 * parseRepresentations wraps each element of the "entries" array in a Representation. Both methods
 * keep no state and return new mutable collections.
 */
package com.box.sdk.internal.utils;

import com.box.sdk.Metadata;
import com.box.sdk.Representation;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Parsers {

    // Parses a JsonObject of the form: {"templateKey": {"instanceId": {metadata}}}
    public static Map<String, Map<String, Metadata>> parseMetadata(JsonObject jsonObject) {
        Map<String, Map<String, Metadata>> metadata = new HashMap<>();

        for (JsonObject.Member member : jsonObject) {
            // Members for which b().g() is true are skipped and get no entry in the result.
            if (member.b().g()) {
                continue;
            }
            String templateKey = member.a();
            // The inner map is reused when a template key repeats, so instances of one template
            // accumulate; a repeated instance id replaces the earlier Metadata.
            Map<String, Metadata> templateInstances = metadata.get(templateKey);
            if (templateInstances == null) {
                templateInstances = new HashMap<>();
                metadata.put(templateKey, templateInstances);
            }

            for (JsonObject.Member metadataMember : member.b().e()) {
                String id = metadataMember.a();
                Metadata metadataObj = new Metadata(metadataMember.b().e());
                templateInstances.put(id, metadataObj);
            }
        }

        return metadata;
    }

    public static List<Representation> parseRepresentations(JsonObject jsonObject) {
        List<Representation> representations = new ArrayList<>();

        for (JsonValue representation : jsonObject.m("entries").a()) {
            JsonObject representationObject = representation.e();
            representations.add(new Representation(representationObject));
        }
        return representations;
    }

}
