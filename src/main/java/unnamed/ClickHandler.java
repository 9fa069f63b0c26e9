package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pridalin.android.model.UserContactProvider;
import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.contact.ContactType;
import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.activity.ContactDetailsActivity;
import com.pridalin.android.view.fragment.BaseContactInnerFragment;
import com.pridalin.android.view.fragment.BlacklistInnerFragment;
import com.pridalin.android.view.fragment.ContactFragment;
import com.google.gson.Gson;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final BaseContactInnerFragment fragment;

    public ClickHandler(BaseContactInnerFragment baseContactInnerFragment, int i) {
        this.kind = i;
        this.fragment = baseContactInnerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseContactInnerFragment baseContactInnerFragment = this.fragment;
                // The intent carries a package: URI built from the host activity's package name,
                // and the result returns to this fragment under its own requestCode.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + baseContactInnerFragment.getActivity().getPackageName()));
                baseContactInnerFragment.startActivityForResult(intent, baseContactInnerFragment.requestCode);
                return;
            case 1:
                // For any other fragment type this click does nothing.
                if (this.fragment instanceof BlacklistInnerFragment) {
                    ((BlacklistInnerFragment) this.fragment).restartLoaderInCaseLastLoadFailed();
                }
                return;
            default:
                BaseContactInnerFragment currentFragment = this.fragment;
                // With no contact type set, the click is ignored. When the fragment is nested in a
                // ContactFragment, that parent receives the type and nothing else here runs.
                if (currentFragment.contactType != null) {
                    if (currentFragment.getParentFragment() instanceof ContactFragment) {
                        ((ContactFragment) this.fragment.getParentFragment()).onContactTypeSelected(this.fragment.contactType);
                        return;
                    }
                    ContactType recentContact = ContactType.RECENT_CONTACT;
                    BaseContactInnerFragment hostFragment = this.fragment;
                    ContactType selectedType = hostFragment.contactType;
                    // Recent contacts are added as fax contacts, so the permission check and the
                    // request code below see FAX_CONTACT instead.
                    if (selectedType == recentContact) {
                        selectedType = ContactType.FAX_CONTACT;
                    }
                    ContactType phoneContact = ContactType.PHONE_CONTACT;
                    // For a phone contact, when hasContactsPermission() is false, the click only
                    // requests READ_CONTACTS and ends there.
                    if (selectedType == phoneContact && !UserContactProvider.hasContactsPermission()) {
                        ((BaseActivity) hostFragment.requireActivity()).getPermission("android.permission.READ_CONTACTS");
                        return;
                    }
                    ContactItem contactItem = new ContactItem();
                    contactItem.setContentType(selectedType);
                    Intent detailsIntent = new Intent(this.fragment.getActivity(), ContactDetailsActivity.class);
                    detailsIntent.putExtra("contactItem", new Gson().toJson(contactItem));
                    detailsIntent.putExtra("addContactMode", true);
                    // Request code 4 is used for FAX_GROUP and SHARED_GROUP, and 3 for every other
                    // type.
                    this.fragment.startActivityForResult(detailsIntent, selectedType != ContactType.FAX_GROUP && selectedType != ContactType.SHARED_GROUP ? 3 : 4);
                    return;
                }
                return;
        }
    }
}
