package com.pridalin.android.rest;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pridalin.android.rest.model.entity.RestError;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Reads Retrofit responses: the back end's error body (reason, message, link) of a failed call,
 * the status code, a body parsed into an entity and the server's Date header.
 */
public final class RetrofitUtil {

    private static final Gson gson = new Gson();

    private RetrofitUtil() {
    }

    /** The error body of a failed call; IOException when it is missing or is not an error JSON. */
    public static RestError parseError(Response<?> response) throws IOException {
        ResponseBody body = response.errorBody();
        if (body == null) {
            throw new IOException("Response " + response.code() + " has no error body");
        }
        try {
            RestError error = gson.fromJson(body.string(), RestError.class);
            if (error == null) {
                throw new IOException("Response " + response.code() + " has an empty error body");
            }
            return error;
        } catch (JsonParseException e) {
            throw new IOException("Error body of response " + response.code() + " is not JSON", e);
        }
    }

    public static RestError parseError(Throwable throwable) throws IOException {
        if (!(throwable instanceof HttpException) || ((HttpException) throwable).response() == null) {
            throw new IOException("No HTTP response to read an error from", throwable);
        }
        return parseError(((HttpException) throwable).response());
    }

    public static RestError parseError(HttpException exception) throws IOException {
        return parseError((Throwable) exception);
    }

    public static RestError parseRestError(HttpException exception) throws IOException {
        return parseError(exception);
    }

    public static RestError getRestError(HttpException exception) throws IOException {
        return parseError(exception);
    }

    public static int getStatusCode(HttpException exception) {
        return exception.code();
    }

    public static int getResponseCode(HttpException exception) {
        return exception.code();
    }

    /** The successful body parsed into type; null when the call had no body. */
    public static Object parseBody(Response<?> response, Class<?> type) {
        Object body = response.body();
        if (body instanceof ResponseBody) {
            try {
                return gson.fromJson(((ResponseBody) body).string(), type);
            } catch (IOException e) {
                throw new JsonParseException("Could not read the body of response " + response.code(), e);
            }
        }
        return body == null ? null : gson.fromJson(gson.toJson(body), type);
    }

    /** The server's Date header (null when absent). */
    public static String getDateHeader(Response<?> response) {
        return response.headers().get("Date");
    }

    public static String getServerDate(Response<?> response) {
        return getDateHeader(response);
    }
}
