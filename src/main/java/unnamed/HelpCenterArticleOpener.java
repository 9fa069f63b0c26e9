/*
 * Opens a help-center article. The incoming value is taken as an article id string; the handler
 * calls e() on the view model and starts the article activity from the stored context with that id
 * and a "collection_list" source marker. Both kinds run the same steps, so the kind value makes no
 * difference.
 */
package unnamed;

import android.content.Context;

import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HelpCenterArticleOpener implements Function1 {
    public final int kind;
    public final HelpCenterViewModel viewModel;
    public final Context context;

    public HelpCenterArticleOpener(HelpCenterViewModel viewModel, Context context, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        HelpCenterViewModel viewModel = this.viewModel;
        String articleId = (String) value;
        switch (kind) {
            case 0: {
                // getClass here throws NullPointerException on a null id, so neither e() nor the
                // launch happens for null. A non-String value has already failed at the cast
                // above.
                articleId.getClass();
                viewModel.e();
                int activityCode = IntercomArticleActivity.e;
                // The intent is built by the activity's Companion builder from the same context
                // that starts it, with the argument fields passed in the order shown.
                context.startActivity(IntercomArticleActivity.Companion.a(context, new IntercomArticleActivity.ArticleActivityArguments(articleId, "collection_list", false, 8, false)));
                return unit;
            }
            default: {
                articleId.getClass();
                viewModel.e();
                int activityCode = IntercomArticleActivity.e;
                context.startActivity(IntercomArticleActivity.Companion.a(context, new IntercomArticleActivity.ArticleActivityArguments(articleId, "collection_list", false, 8, false)));
                return unit;
            }
        }
    }
}
