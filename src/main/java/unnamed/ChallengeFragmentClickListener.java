/*
 * Routes a view click to one of three static ChallengeFragment methods, chosen by the action index
 * fixed at construction, passing along the fragment and the clicked view. Action 0 selects p and 1
 * selects o. Every other value, negatives included, falls through to n.
 */
package unnamed;

import android.view.View;

import com.stripe.android.stripe3ds2.views.ChallengeFragment;

public final class ChallengeFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final ChallengeFragment fragment;

    public ChallengeFragmentClickListener(ChallengeFragment challengeFragment, int action) {
        this.action = action;
        this.fragment = challengeFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ChallengeFragment challengeFragment = this.fragment;
        switch (action) {
            case 0:
                ChallengeFragment.p(challengeFragment, view);
                return;
            case 1:
                ChallengeFragment.o(challengeFragment, view);
                return;
            default:
                ChallengeFragment.n(challengeFragment, view);
                return;
        }
    }
}
