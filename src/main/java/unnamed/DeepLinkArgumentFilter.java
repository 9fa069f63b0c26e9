/*
 * Tests an argument name against the deep link, returning true only when the collection returned
 * by its c() does not contain the name. Both kind values run the same code, so kind does not
 * change the outcome.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function1;

public final class DeepLinkArgumentFilter implements Function1 {
    public final NavDeepLink deepLink;
    public final int predicate;

    public DeepLinkArgumentFilter(NavDeepLink navDeepLink, int i) {
        this.predicate = i;
        this.deepLink = navDeepLink;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.predicate;
        NavDeepLink navDeepLink = this.deepLink;
        String str = (String) obj;
        switch (i) {
            case 0:
                // A null name throws NullPointerException here.
                str.getClass();
                return Boolean.valueOf(!navDeepLink.c().contains(str));
            default:
                str.getClass();
                return Boolean.valueOf(!navDeepLink.c().contains(str));
        }
    }
}
