package com.pridalin.android.rest.service;

import com.pridalin.android.rest.model.entity.FileDetailsResponse;
import com.pridalin.android.rest.model.entity.StorageResponse;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import rx.Observable;

/**
 * Storage server API (R.string.storage_base_url): downloads and uploads of the files behind
 * faxes, call records and attachments. The file path keeps its slashes (encoded path segment).
 * Null query values are left out of the URL.
 */
public interface StorageService {

    /**
     * A file of the cloud archive; kind is "fax" or "cdr".
     */
    @Streaming
    @GET("/storage/{kind}/{path}")
    Observable<ResponseBody> downloadCloudFile(
            @Path("kind") String kind,
            @Path(value = "path", encoded = true) String path,
            @Query("format") String extension,
            @Query("storage_key") String storageKey);

    @Streaming
    @GET("/storage/files/{path}")
    Observable<ResponseBody> downloadFile(
            @Path(value = "path", encoded = true) String path,
            @Query("format") String extension,
            @Query("storage_key") String storageKey);

    /**
     * Details of a stored file (the response, so its Last-Modified header can be read too); the
     * token is sent only for a signed-in user.
     */
    @GET("/storage/files/{key}/info")
    Observable<Response<FileDetailsResponse>> getDownloadInfo(
            @Path(value = "key", encoded = true) String key,
            @Query("token") String token);

    /**
     * Upload of a message attachment, tied to the message it belongs to.
     */
    @Multipart
    @POST("/storage/files")
    Observable<StorageResponse> upload(@Part MultipartBody.Part file, @Query("message_guid") String messageGuid);

    @Multipart
    @POST("/storage/files")
    Observable<StorageResponse> uploadFile(@Part MultipartBody.Part file);
}
