/*
 * Supplies lazily invoked values for the article search screen, and the kind passed in picks which
 * one. Kind 0 builds the search view model from an API object and a flag read from the activity's
 * ArticleSearchArgs. Kind 1 builds those args from the launching intent's IS_SEARCH_BROWSE extra.
 * Any other kind dispatches a back press and returns Unit.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import io.intercom.android.sdk.Injector;
import io.intercom.android.sdk.helpcenter.api.HelpCenterApi;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchViewModel;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchViewModel$Companion$factory$1;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ArticleSearchLambda implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the back-press fallback.
     */
    public final int kind;
    public final IntercomArticleSearchActivity activity;

    public ArticleSearchLambda(IntercomArticleSearchActivity intercomArticleSearchActivity, int n) {
        this.kind = n;
        this.activity = intercomArticleSearchActivity;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        IntercomArticleSearchActivity intercomArticleSearchActivity = this.activity;
        switch (n) {
            case 0: {
                n = IntercomArticleSearchActivity.e;
                HelpCenterApi helpCenterApi = (HelpCenterApi)Injector.a().j.l.getValue();
                // getClass acts as a null check: a null API throws NullPointerException before the
                // factory is built.
                helpCenterApi.getClass();
                boolean bl = ((IntercomArticleSearchActivity.ArticleSearchArgs)intercomArticleSearchActivity.d.getValue()).a;
                // A ViewModelProvider scoped to the activity returns the ArticleSearchViewModel it
                // already stores, if any; otherwise the factory creates one from the API and the
                // browse flag.
                return (ArticleSearchViewModel)new ViewModelProvider(intercomArticleSearchActivity,
                        new ArticleSearchViewModel$Companion$factory$1(helpCenterApi, bl))
                        .a(Reflection.a(ArticleSearchViewModel.class));
            }
            case 1: {
                n = IntercomArticleSearchActivity.e;
                Intent intent = intercomArticleSearchActivity.getIntent();
                intent.getClass();
                String string2 = "IS_SEARCH_BROWSE";
                // A missing extra reads as false.
                boolean bl = intent.getBooleanExtra(string2, false);
                IntercomArticleSearchActivity.ArticleSearchArgs articleSearchArgs = new IntercomArticleSearchActivity.ArticleSearchArgs(bl);
                return articleSearchArgs;
            }
        }
        // Reached for any kind other than 0 or 1.
        intercomArticleSearchActivity.getOnBackPressedDispatcher().d();
        return Unit.INSTANCE;
    }
}
