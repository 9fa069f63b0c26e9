package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answer of GET /numbers/{number}/outbox_settings: the telefax announcement languages offered,
 * keyed by language code.
 */
public class OutboxSettings {

    @Expose
    public LinkedHashMap<String, TelFaxLanguage> telefax;

    public static class TelFaxLanguage {
        @Expose
        public String language;
        @Expose
        public String native_name;
        /** Announcement files keyed by "with_ad" / "without_ad" variants. */
        @Expose
        public Map<String, String> files;
        /** The announcer voices offered, as GenderValues values. */
        @Expose
        public java.util.List<String> voices;
    }

    /** Voice of the telefax announcement. */
    public enum GenderValues {
        MALE("male"),
        FEMALE("female");

        private final String value;

        GenderValues(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** Variant of the telefax announcement: with or without the Fax.Plus advertisement. */
    public enum AdsValues {
        WITH_AD("with_ad"),
        WITHOUT_AD("without_ad");

        private final String value;

        AdsValues(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
