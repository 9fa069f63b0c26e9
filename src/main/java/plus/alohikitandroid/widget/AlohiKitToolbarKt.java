/*
 * Gives a MaterialToolbar the kit's back navigation. It sets the back icon and an accessibility
 * description for it, plus a click listener that ViewClickAction builds from onBackClick.
 */
package plus.alohikitandroid.widget;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function0;

import plus.fax.android.R;

import unnamed.ViewClickAction;

public abstract class AlohiKitToolbarKt {
    public static void applyBackNavigation(MaterialToolbar toolbar, Function0 onBackClick) {
        toolbar.getClass();
        toolbar.setNavigationIcon(R.drawable.alohikit_toolbar_navigation_back_inset);
        toolbar.setNavigationContentDescription(R.string.alohikit_toolbar_back_content_description);
        toolbar.setNavigationOnClickListener(new ViewClickAction(onBackClick, 5));
    }
}
