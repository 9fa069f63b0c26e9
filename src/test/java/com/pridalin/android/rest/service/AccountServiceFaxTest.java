/*
 * Checks AccountServiceFax's history call against MockWebServer. One JSON page is queued, parsed
 * into ArchiveHistoryResponse and checked field by field, and then the recorded request path and
 * query are compared. The service comes from AccountServiceTest.service, so it parses with the
 * app's Gson.
 */
package com.pridalin.android.rest.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pridalin.android.model.entity.TrackAbstract;
import com.pridalin.android.model.entity.archive.ArchiveRecord;
import com.pridalin.android.rest.model.entity.ArchiveHistoryResponse;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AccountServiceFaxTest {

    private MockWebServer server;
    private AccountServiceFax service;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The base URL is the mock server's root, so the service's relative paths resolve against
        // it.
        service = AccountServiceTest.service(AccountServiceFax.class, server.url("/"), new OkHttpClient());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void historyPageIsReadIntoArchiveRecords() throws Exception {
        // The first record has a comment and a track thumbnail; the second has neither, and
        // is_read is false. has_more is true.
        server.enqueue(new MockResponse().setBody("{\"has_more\":true,\"_embedded\":{\"records\":["
                + "{\"id\":\"cdr-1\",\"is_read\":true,\"to\":\"+14155550123\",\"date\":\"2024-05-01 10:00:00\","
                + "\"comment\":{\"text\":\"invoice\"},\"tracks\":[{\"data\":{\"thumbnail\":\"thumbs/1.png\"}}]},"
                + "{\"id\":\"cdr-2\",\"is_read\":false,\"to\":\"+14155550124\",\"date\":\"2024-04-30 09:00:00\"}]}}"));

        // The phone number goes into the path. Of the filters, only the before date and the
        // incoming direction are set; the other object arguments are null. single waits for
        // exactly one emitted page.
        ArchiveHistoryResponse page = service.getArchiveHistory("+14155550100", null, null, "2024-05-02 00:00:00",
                null, TrackAbstract.Direction.INCOMING.getValue(), false, false, null).toBlocking().single();

        assertTrue(page.hasMore);
        assertEquals(2, page.embedded.records.size());
        ArchiveRecord first = page.embedded.records.get(0);
        assertEquals("cdr-1", first.remoteId);
        assertTrue(first.is_read);
        assertEquals("2024-05-01 10:00:00", first.date);
        assertEquals("invoice", first.getComment().text);
        assertEquals("thumbs/1.png", first.getTracks().get(0).data.thumbnail);
        assertFalse(page.embedded.records.get(1).is_read);
        // Null filters are left out; the primitives trash_only and spam_only are always sent.
        assertEquals("/history/+14155550100?before=2024-05-02%2000%3A00%3A00&direction=incoming&trash_only=false&spam_only=false",
                server.takeRequest().getPath());
    }
}
