/*
 * Computes derived values of a NavDeepLink, with the kind choosing which one invoke builds from
 * the link's fields. Kinds 0 and 5 compile a pattern string into a Regex, kind 1 reports a Boolean
 * about the URI pattern, kind 2 splits the fragment of the URI pattern into a list and a pattern
 * string, and kinds 3 and 4 read the two halves of a Pair held by the link. Missing input gives
 * null, except that kind 1 gives false and kind 3 gives an empty list.
 */
package unnamed;

import android.net.Uri;

import androidx.navigation.NavDeepLink;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final /* synthetic */ class NavDeepLinkLambda implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ NavDeepLink link;

    public /* synthetic */ NavDeepLinkLambda(NavDeepLink navDeepLink, int i) {
        this.kind = i;
        this.link = navDeepLink;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = null;
        NavDeepLink navDeepLink = this.link;
        switch (i) {
            case 0:
                String pattern = navDeepLink.c;
                if (pattern != null) {
                    RegexOption[] regexOptionArr = RegexOption.$VALUES;
                    obj = new Regex(pattern, 0);
                }
                return obj;
            case 1:
                String uriPattern = navDeepLink.a;
                // The && stops before NavDeepLink.r is consulted when the pattern is null.
                return Boolean.valueOf(uriPattern != null && NavDeepLink.r.f(uriPattern));
            case 2:
                String uriPattern2 = navDeepLink.a;
                if (uriPattern2 != null) {
                    Uri uri = Uri.parse(uriPattern2);
                    uri.getClass();
                    // A URI pattern without a fragment, that is one with no '#', returns null
                    // rather than an empty Pair.
                    if (uri.getFragment() != null) {
                        ArrayList arrayList = new ArrayList();
                        Uri uri2 = Uri.parse(uriPattern2);
                        uri2.getClass();
                        String fragment = uri2.getFragment();
                        StringBuilder sb = new StringBuilder();
                        fragment.getClass();
                        NavDeepLink.a(fragment, arrayList, sb);
                        String fragmentPattern = sb.toString();
                        // The Pair's first element is the list filled by NavDeepLink.a, and its
                        // second is the text of the builder.
                        obj = new Pair(arrayList, fragmentPattern);
                    }
                }
                return obj;
            case 3:
                Regex regex = NavDeepLink.m;
                Pair pair = (Pair) navDeepLink.h.getValue();
                if (pair != null) {
                    List list = (List) pair.a;
                    if (list != null) {
                        return list;
                    }
                }
                // A fresh list is returned on each call when nothing is stored, so callers never
                // get null, but writes to that list are not kept anywhere.
                return new ArrayList();
            case 4:
                Regex regex2 = NavDeepLink.m;
                Pair pair2 = (Pair) navDeepLink.h.getValue();
                // Returns the second element of the Pair cast to String, or null when there is no
                // Pair.
                return pair2 != null ? (String) pair2.b : obj;
            case 5:
                String value = (String) navDeepLink.j.getValue();
                if (value != null) {
                    RegexOption[] regexOptionArr2 = RegexOption.$VALUES;
                    obj = new Regex(value, 0);
                }
                return obj;
            default:
                // Any kind outside 0 to 5 yields null.
                return null;
        }
    }
}
