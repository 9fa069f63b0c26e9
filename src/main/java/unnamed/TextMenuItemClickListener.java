/*
 * Opens the activity carried by a TextClassification when its menu item is clicked, wrapping the
 * classification's Intent in a PendingIntent that is handed to TextClassificationHelperApi28.a.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

public final class TextMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final Context context;
    public final TextClassification textClassification;

    public TextMenuItemClickListener(Context context, TextClassification textClassification) {
        this.context = context;
        this.textClassification = textClassification;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Request code 0 is used when the classification has no text; otherwise it is the text's
        // hashCode, so equal texts map to the same code.
        int i = 0;
        String text = textClassification.getText();
        if (text != null) {
            i = text.hashCode();
        }
        Intent intent = textClassification.getIntent();
        // Request code is the classified text's hash; flags are FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT.
        TextClassificationHelperApi28.a(PendingIntent.getActivity(context, i, intent, 201326592));
        // Returning true tells the menu the click was consumed.
        return true;
    }
}
