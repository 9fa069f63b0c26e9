/*
 * Runs one of four actions on a stored SearchView, chosen by a case number fixed at construction:
 * two static SearchView methods for cases 0 and 1, show() for 2, and
 * requestFocusAndShowKeyboardIfNeeded() for any other number.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int caseId;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int i) {
        this.caseId = i;
        this.searchView = searchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseId;
        SearchView searchView = this.searchView;
        // Numbers outside 0 to 2, negatives included, all reach the default branch.
        switch (i) {
            case 0:
                SearchView.d(searchView);
                return;
            case 1:
                SearchView.e(searchView);
                return;
            case 2:
                searchView.show();
                return;
            default:
                searchView.requestFocusAndShowKeyboardIfNeeded();
                return;
        }
    }
}
