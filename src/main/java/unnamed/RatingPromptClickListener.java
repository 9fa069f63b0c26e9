/*
 * Click handler for the rating prompt bottom sheet that picks an action by kind and then dismisses
 * the sheet in both cases. Kind 0 opens the store rating flow for the host activity. Any other
 * kind opens SendFeedbackActivity with a low-rating subject and the flags to show a star rating
 * and skip the answers step.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pridalin.android.rest.model.entity.SupportSubject;
import com.pridalin.android.view.activity.SendFeedbackActivity;
import com.pridalin.android.view.fragment.RatingPromptBottomSheetFragment;
import com.pridalin.android.view.util.CommonIntents;

public final class RatingPromptClickListener implements View.OnClickListener {
    public final int kind;
    public final RatingPromptBottomSheetFragment fragment;

    public RatingPromptClickListener(RatingPromptBottomSheetFragment ratingPromptBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = ratingPromptBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        RatingPromptBottomSheetFragment ratingPromptBottomSheetFragment = this.fragment;
        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is detached, so a
                // late click fails before dismiss runs.
                CommonIntents.openStoreRating(0, ratingPromptBottomSheetFragment.requireActivity());
                ratingPromptBottomSheetFragment.dismiss();
                return;
            default:
                Intent putExtra = new Intent(ratingPromptBottomSheetFragment.requireActivity(), (Class<?>) SendFeedbackActivity.class).putExtra("supportSubject", SupportSubject.LOW_RATING).putExtra("EXTRA_SHOW_STAR_RATING", true).putExtra("EXTRA_SKIP_ZENDESK_ANSWERS", true);
                // The intent is built and started before dismiss, while the fragment still has its
                // activity.
                ratingPromptBottomSheetFragment.startActivity(putExtra);
                ratingPromptBottomSheetFragment.dismiss();
                return;
        }
    }
}
