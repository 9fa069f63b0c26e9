/*
 * Receives the string result of a script run for the article activity, stores its processed form
 * in the article view model's n, and republishes a Content state with its reaction state rebuilt
 * using 8 when the model's f is set and 0 otherwise. Initial and Error states are left as they
 * are.
 */
package unnamed

import android.webkit.ValueCallback

import io.intercom.android.sdk.helpcenter.articles.ArticleViewModel
import io.intercom.android.sdk.helpcenter.articles.ArticleViewState
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity

import kotlin.text.StringsKt

class ArticleScriptResultCallback : ValueCallback<String?> {
    @JvmField val activity: IntercomArticleActivity

    constructor(activity: IntercomArticleActivity) {
        this.activity = activity
    }

    override fun onReceiveValue(value: String?) {
        val articleViewModel = this.activity.d.value as ArticleViewModel
        // The non-null assertion makes a null script result throw NullPointerException before any
        // state changes.
        val weblabScriptValue = StringsKt.F(value!!)
        val state = articleViewModel.l
        articleViewModel.n = weblabScriptValue
        val currentState = state.value as ArticleViewState
        when (currentState) {
            is ArticleViewState.Content -> {
                state.value = ArticleViewState.Content.a(currentState, null, null, ArticleViewState.ReactionState.a(currentState.d, if (articleViewModel.f) 8 else 0, null, 0, false, 14), null, 23)
            }
            ArticleViewState.Initial, is ArticleViewState.Error -> {
            }
        }
    }
}
