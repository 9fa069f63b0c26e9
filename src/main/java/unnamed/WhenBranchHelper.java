package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** What a Kotlin "when" over an enum does when no branch matches the value: it throws. */
public final class WhenBranchHelper {

    private WhenBranchHelper() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
