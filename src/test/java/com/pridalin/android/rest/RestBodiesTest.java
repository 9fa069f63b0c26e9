/*
 * Checks Gson mapping of NumberMap, and the type and length of the plain-text bodies the two
 * interceptor body classes build.
 */
package com.pridalin.android.rest;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.pridalin.android.rest.model.entity.NumberMap;

import org.junit.Test;

public class RestBodiesTest {

    @Test
    public void numberMapReadsAddressIdKey() {
        // The JSON key "address_id" fills getAddressId.
        NumberMap map = new Gson().fromJson("{\"address_id\":\"AD1\",\"number\":\"+15550100\"}", NumberMap.class);
        assertEquals("AD1", map.getAddressId());
        assertEquals("+15550100", map.getNumber());
    }

    @Test
    public void local401BodyIsPlainTextCountedInBytes() {
        BaseRestClient$RequestTokenInterceptor$1 body = new BaseRestClient$RequestTokenInterceptor$1("d\u00e9j\u00e0");
        assertEquals("text/plain; charset=utf-8", body.contentType().toString());
        // The length counts UTF-8 bytes, not characters: "déjà" has 4 characters, but é and à take
        // 2 bytes each, so 1+2+1+2 = 6.
        assertEquals(6, body.contentLength());
        // In ASCII each character is one byte, so "abc" gives 3.
        assertEquals(3, new BaseRestClient$AdminEshopInterceptor$1("abc").contentLength());
    }
}
