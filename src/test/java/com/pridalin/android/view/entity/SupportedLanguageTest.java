/*
 * Checks how SupportedLanguage maps constants to and from code_REGION strings. toString joins the
 * code and the region with an underscore, and fromString maps that string back. An unlisted region
 * of a listed language falls back to one of that language's constants; anything else yields
 * ENGLISH_US.
 */
package com.pridalin.android.view.entity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SupportedLanguageTest {

    @Test
    public void codeAndRegionRoundTripThroughToString() {
        assertEquals("es_419", SupportedLanguage.SPANISH_419.toString());
        assertEquals(SupportedLanguage.SPANISH_419, SupportedLanguage.Companion.fromString("es_419"));
        assertEquals(SupportedLanguage.CHINESE_TRADITIONAL_TW, SupportedLanguage.Companion.fromString("zh_TW"));
    }

    @Test
    public void unknownRegionFallsBackToTheLanguageAndMalformedInputToUsEnglish() {
        assertEquals(SupportedLanguage.PORTUGUESE_PT, SupportedLanguage.Companion.fromString("pt_AO"));
        // A hyphen instead of the underscore is not taken apart into code and region, so the
        // string lands on the default like an unknown language.
        assertEquals(SupportedLanguage.ENGLISH_US, SupportedLanguage.Companion.fromString("pt-BR"));
        assertEquals(SupportedLanguage.ENGLISH_US, SupportedLanguage.Companion.fromString("xx_YY"));
    }
}
