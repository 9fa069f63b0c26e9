/*
 * Routes UI events from an archive list screen to its fragment. The int given at construction
 * picks the branch taken in call and in showItemMenu, while onRefresh and onFragmentResult act the
 * same for every kind. As an Rx action it handles a scroll position, an error, an archive item, an
 * archive change or a reload request. As a fragment result listener it turns a bottom-sheet result
 * back into a menu action. showItemMenu either opens a row's file or serializes the row to JSON
 * and shows a bottom sheet for it.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridalin.android.model.entity.archive.ArchiveType;
import com.pridalin.android.rest.ConnectionManager;
import com.pridalin.android.rest.exception.FileSizeException;
import com.pridalin.android.view.entity.ArchiveItem;
import com.pridalin.android.view.fragment.ArchiveInnerFragment;
import com.pridalin.android.view.fragment.ArchiveItemBottomSheetFragment;
import com.pridalin.android.view.helper.ArchiveHelper;
import com.pridalin.android.view.viewmodel.ArchiveItemMenuAction;
import com.google.gson.Gson;

import plus.fax.android.R;

import rx.functions.Action1;

import timber.log.Timber;

public final class ArchiveInnerCallback implements Action1, FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final ArchiveInnerFragment fragment;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.fragment.refresh();
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        ArchiveInnerFragment archiveInnerFragment = this.fragment;
        String string = bundle.getString("archive_item_bottom_sheet_action");
        String string2 = bundle.getString("archive_item_bottom_sheet_item_json");
        // The result is dropped with no action unless both the action name and the item JSON are
        // present.
        if (string == null || string2 == null) {
            return;
        }
        // The item is rebuilt from JSON with Gson, the same encoder showItemMenu uses for the
        // sheet's arguments.
        ArchiveItem archiveItem = new Gson().fromJson(string2, ArchiveItem.class);
        // An action string that names no ArchiveItemMenuAction constant makes valueOf throw
        // IllegalArgumentException. That exception is swallowed, so unknown actions are ignored.
        try {
            archiveInnerFragment.onMenuAction(ArchiveItemMenuAction.valueOf(string), archiveItem);
        } catch (IllegalArgumentException unused) {
        }
    }

    public ArchiveInnerCallback(ArchiveInnerFragment archiveInnerFragment, int i) {
        this.kind = i;
        this.fragment = archiveInnerFragment;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        ArchiveInnerFragment archiveInnerFragment = this.fragment;
        // Kind is fixed at construction, so one instance always takes the same branch here. Kinds
        // 1 and 6, and any value without a case, fall to the reload branch.
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                // A null position leaves the list where it is.
                if (num != null) {
                    archiveInnerFragment.recyclerView.smoothScrollToPosition(num.intValue());
                    return;
                }
                return;
            case 2:
                Throwable th = (Throwable) obj;
                String string;
                // A file-size error gets a message carrying the limit read from the integer
                // resource. Every other throwable gets the generic message and is logged at debug
                // level only.
                if (th instanceof FileSizeException) {
                    string = archiveInnerFragment.getString(R.string.common_selectedFileTooLargeMaximum, Integer.toString(archiveInnerFragment.requireContext().getResources().getInteger(R.integer.file_size_limit)));
                } else {
                    string = archiveInnerFragment.getString(R.string.errors_sorrySomethingWentWrong);
                    Timber.d(th, "Error after trying to forward a fax from ArchiveInnerFragment", new Object[0]);
                }
                archiveInnerFragment.showMessage(string);
                return;
            case 3:
                ArchiveHelper.handleItem((ArchiveItem) obj);
                return;
            case 4:
                ArchiveHelper.handleItem((ArchiveItem) obj);
                return;
            case 5:
                archiveInnerFragment.onArchiveChanged();
                return;
            default:
                // A load starts only when the network is reported available; otherwise the adapter
                // shows its offline state.
                if (ConnectionManager.isNetworkAvailable(archiveInnerFragment.getActivity())) {
                    archiveInnerFragment.loadItems(false);
                    return;
                } else {
                    archiveInnerFragment.adapter.showOffline();
                    return;
                }
        }
    }

    public final void showItemMenu(int i) {
        ArchiveInnerFragment archiveInnerFragment = this.fragment;
        switch (this.kind) {
            case 7:
                ArchiveItem item = archiveInnerFragment.adapter.getItem(i);
                // Rows without a file, or a negative index, return without opening anything.
                if (!item.hasFile || i < 0) {
                    return;
                }
                // Any exception from openItem is printed and swallowed, so a failed open leaves
                // the screen unchanged.
                try {
                    archiveInnerFragment.openItem(i);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Any dialog the fragment still holds is dismissed before the sheet is built.
                AppCompatDialog appCompatDialog = archiveInnerFragment.dialog;
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                }
                ArchiveItem selectedItem = archiveInnerFragment.adapter.getItem(i);
                ArchiveType archiveType = archiveInnerFragment.archiveType;
                ArchiveItemBottomSheetFragment archiveItemBottomSheetFragment = new ArchiveItemBottomSheetFragment();
                Bundle bundle = new Bundle();
                // The sheet receives the row as Gson JSON plus the archive type's string value,
                // and is shown on the child fragment manager under a fixed tag.
                bundle.putString("arg_item_json", new Gson().toJson(selectedItem));
                bundle.putString("arg_archive_type", archiveType.getValue());
                archiveItemBottomSheetFragment.setArguments(bundle);
                archiveItemBottomSheetFragment.show(archiveInnerFragment.getChildFragmentManager(), "ArchiveItemBottomSheetFragment");
                return;
        }
    }
}
