/*
 * Calls StorageService against MockWebServer. The upload test sends a three-byte PDF part and
 * checks for a POST to /storage/files with message_guid in the query, a multipart content type,
 * and the stored path parsed from the reply. The download-info test checks that a path with
 * slashes lands in the URL unescaped, that a null token adds no query string, and that size, mime
 * type and exists are parsed.
 */
package com.pridalin.android.rest.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridalin.android.rest.model.entity.FileDetailsResponse;
import com.pridalin.android.rest.model.entity.StorageResponse;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StorageServiceTest {

    private MockWebServer server;
    private StorageService service;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Built like the other service tests: the shared builder, the server's root URL and a
        // plain client.
        service = AccountServiceTest.service(StorageService.class, server.url("/"), new OkHttpClient());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void uploadSendsMultipartAndParsesStoredPath() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"path\":\"attachments/scan.pdf\"}"));
        // The form field is "file", the file name "scan.pdf"; its content is three bytes of type
        // application/pdf.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "scan.pdf",
                RequestBody.create(new byte[]{1, 2, 3}, MediaType.parse("application/pdf")));

        StorageResponse response = service.upload(part, "guid-1").toBlocking().single();

        // The reply's "path" key ends up in the mPath field.
        assertEquals("attachments/scan.pdf", response.mPath);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/storage/files?message_guid=guid-1", request.getPath());
        // The header also carries the boundary parameter, so only its prefix is compared.
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
    }

    @Test
    public void downloadInfoKeepsSlashesAndLeavesOutNullToken() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"size\":2048,\"mime_type\":\"application/pdf\",\"exists\":true}"));

        // The reply is wrapped in a Response, so body() is taken to reach the parsed details.
        FileDetailsResponse details = service.getDownloadInfo("fax/2024/a.pdf", null).toBlocking().single().body();

        assertEquals(2048L, details.size);
        assertEquals("application/pdf", details.mime_type);
        assertTrue(details.exists);
        // The slashes in "fax/2024/a.pdf" reach the server as path separators, and no query
        // follows, so the null token was left out.
        assertEquals("/storage/files/fax/2024/a.pdf/info", server.takeRequest().getPath());
    }
}
