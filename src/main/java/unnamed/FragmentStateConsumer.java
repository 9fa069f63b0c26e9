/*
 * Forwards one kind of host event to a FragmentManager, with kind choosing the event: 0 for a
 * Configuration, 1 for an Integer level, 2 for multi-window changes and any other value for
 * picture-in-picture changes. Each branch casts the value to its expected type and calls the
 * manager only when R() returns true, always passing false as the flag argument.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentStateConsumer implements Consumer {
    public final int kind;
    public final FragmentManager fragmentManager;

    public FragmentStateConsumer(FragmentManager fragmentManager, int kind) {
        this.kind = kind;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        FragmentManager fragmentManager = this.fragmentManager;
        switch (kind) {
            case 0:
                // A value of the wrong type for the chosen kind throws ClassCastException at the
                // cast.
                Configuration configuration = (Configuration) value;
                if (fragmentManager.R()) {
                    fragmentManager.k(false, configuration);
                    return;
                }
                return;
            case 1:
                Integer level = (Integer) value;
                // Only a level of exactly 80 is forwarded; a level of 60, for example, is ignored
                // even when R() is true.
                if (fragmentManager.R() && level.intValue() == 80) {
                    fragmentManager.o(false);
                    return;
                }
                return;
            case 2:
                MultiWindowModeChangedInfo multiWindowInfo = (MultiWindowModeChangedInfo) value;
                if (fragmentManager.R()) {
                    fragmentManager.p(multiWindowInfo.a, false);
                    return;
                }
                return;
            default:
                PictureInPictureModeChangedInfo info = (PictureInPictureModeChangedInfo) value;
                if (fragmentManager.R()) {
                    fragmentManager.u(info.a, false);
                    return;
                }
                return;
        }
    }
}
