package com.pridalin.android.view.fragment;

import com.pridalin.android.model.UserContactProvider;
import com.pridalin.android.model.entity.contact.ContactType;
import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.adapter.SelectContactListAdapter;

import unnamed.MultiActionFunction2;

/**
 * One list of SelectContactActivity (argument "contact_type"): the stored contacts of a kind with
 * check boxes; the checked ones are ContactListManager's selected contacts. A message of the list
 * (the recipients limit) shows through MultiActionFunction2 kind 6.
 */
public class SelectContactFragment extends BaseContactInnerFragment {

    @Override
    public void initViews() {
        if (contactType == ContactType.PHONE_CONTACT) {
            UserContactProvider.getInstance(requireContext()).loadContacts(true);
        }
        adapter = new SelectContactListAdapter((BaseActivity) getActivity(), storedItems(), contactType, new MultiActionFunction2(this, 6));
        super.initViews();
    }
}
