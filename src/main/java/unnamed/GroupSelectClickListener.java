/*
 * Closes SelectGroupActivity in response to a click. Action 0 returns the selected groups to the
 * caller, and any other action leaves without returning them.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pridalin.android.view.activity.SelectGroupActivity;
import com.google.gson.Gson;

public final class GroupSelectClickListener implements View.OnClickListener {
    public final int action;
    public final SelectGroupActivity activity;

    public GroupSelectClickListener(SelectGroupActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SelectGroupActivity selectGroupActivity = this.activity;
        switch (i) {
            case 0:
                Intent intent = new Intent();
                // Gson serializes the list against groupListType rather than its runtime class,
                // and the caller reads it as a JSON string under "groupList".
                intent.putExtra("groupList", new Gson().toJson(selectGroupActivity.selectedGroups, selectGroupActivity.groupListType));
                // -1 is Activity.RESULT_OK.
                selectGroupActivity.setResult(-1, intent);
                selectGroupActivity.finish();
                return;
            default:
                // No result is set here, so the caller receives the default canceled result unless
                // one was set earlier.
                selectGroupActivity.finish();
                return;
        }
    }
}
