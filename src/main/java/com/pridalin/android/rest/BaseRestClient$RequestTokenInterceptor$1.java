/*
 * Supplies the body of the local 401 response that the bearer token interceptor returns when no
 * token is available: a plain-text UTF-8 content type, and a length equal to the message's byte
 * count in the platform default charset.
 */
package com.pridalin.android.rest;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

class BaseRestClient$RequestTokenInterceptor$1 extends ResponseBody {
    public final String message;

    public BaseRestClient$RequestTokenInterceptor$1(String string) {
        this.message = string;
    }

    @Override // okhttp3.ResponseBody
    public MediaType contentType() {
        return MediaType.Companion.get("text/plain; charset=utf-8");
    }

    @Override // okhttp3.ResponseBody
    public long contentLength() {
        return this.message.getBytes().length;
    }

    @Override // okhttp3.ResponseBody
    public BufferedSource source() {
        return null;
    }
}
