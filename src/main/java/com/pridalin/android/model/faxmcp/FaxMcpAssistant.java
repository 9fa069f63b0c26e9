package com.pridalin.android.model.faxmcp;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import plus.fax.android.R;

/**
 * The AI assistants the fax MCP sheet offers, in the order its rows and its switches on the
 * ordinal expect: ChatGPT, Claude, Gemini, Grok.
 */
public enum FaxMcpAssistant {
    CHATGPT("ChatGPT", R.drawable.providers_ic_chatgpt),
    CLAUDE("Claude", R.drawable.providers_ic_claude),
    GEMINI("Gemini", R.drawable.providers_ic_gemini),
    GROK("Grok", R.drawable.providers_ic_grok);

    public static final List<FaxMcpAssistant> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final Companion Companion = new Companion();

    public final String label;
    public final int imageRes;

    FaxMcpAssistant(String label, int imageRes) {
        this.label = label;
        this.imageRes = imageRes;
    }

    public static final class Companion {
        /** The prompt as a URL query value (UTF-8, spaces as %20). */
        public static String encodeQuery(Companion companion, String query) {
            return URLEncoder.encode(query, StandardCharsets.UTF_8).replace("+", "%20");
        }
    }
}
