package com.pridalin.android.rest.service;

import com.pridalin.android.model.zendesk.ZendeskResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Zendesk Help Center article search, on the help center's own Retrofit (SendFeedbackActivity):
 * articles that may answer the feedback text, before it is sent.
 */
public interface ZendeskAnswersService {

    @GET("api/v2/help_center/articles/search.json")
    Call<ZendeskResponse> search(
            @Header("Content-Type") String contentType, @Query("query") String query, @Query("sort_by") String sortBy);
}
