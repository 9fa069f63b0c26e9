package com.pridalin.android.controller

import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.core.networking.ConnectionFactory
import com.stripe.android.core.networking.StripeRequest
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * Where Stripe's SDK sends its API requests: Stripe's own host, or the address of the setting
 * "stripe_base_url" (a system property, https://host:port), read at each request. The SDK's
 * connection factory opens its connections through this (ApplicationClass installs it).
 */
object StripeApiHost : ConnectionFactory.ConnectionOpener {
    override fun open(
        request: StripeRequest,
        callback: (HttpURLConnection, StripeRequest) -> Unit
    ): HttpsURLConnection {
        val base = System.getProperty("stripe_base_url")
        val url = if (base != null && request.url.startsWith(ApiRequest.API_HOST)) {
            base + request.url.removePrefix(ApiRequest.API_HOST)
        } else {
            request.url
        }
        return (URL(url).openConnection() as HttpsURLConnection).also { callback(it, request) }
    }
}
