package unnamed;

import com.pridalin.android.view.fragment.SendFaxFragment;

import rx.functions.Action1;

/**
 * The send-fax screen's end of a request it shows loading for: kind 6 receives the result and kind
 * 7 the error (printed); both take the loading overlay away.
 */
public final class SendFaxFragmentCallback implements Action1 {
    public final SendFaxFragment fragment;
    public final int kind;

    public SendFaxFragmentCallback(SendFaxFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void call(Object value) {
        fragment.setLoading(false);
        if (kind == 7) {
            ((Throwable) value).printStackTrace();
        }
    }
}
