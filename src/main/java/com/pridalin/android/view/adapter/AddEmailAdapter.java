/*
 * Backs a ListView of editable email rows that always ends with one add-more row showing a
 * localized label. populateEmails and addEmail keep that label as the last item of the emails
 * list, and getEmails returns a copy without it. Typing, removing and adding all write straight
 * into emails, and removals and additions then call notifyDataSetChanged to redraw.
 */
package com.pridalin.android.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import plus.fax.android.R;

public class AddEmailAdapter extends BaseAdapter {

    private final Context context;

    LayoutInflater inflater;

    List<String> emails;

    /**
     * Static, so each new adapter overwrites it for all instances; getView compares items against
     * it to find the add-more row.
     */
    public static String addMoreLabel;


    public AddEmailAdapter(Context context, List<String> emails) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        addMoreLabel = this.context.getString(R.string.add_more);
        populateEmails(emails);
    }

    /**
     * A null argument counts as no emails, so the list holds at least the label.
     */
    private void populateEmails(List<String> emails) {
        if (this.emails == null) {
            this.emails = new ArrayList<>();
        }
        if(emails != null) {
            this.emails.addAll(emails);
        }
        this.emails.add(addMoreLabel);
    }

    @Override
    public int getCount() {
        return emails != null ? emails.size() : 0;
    }

    @Override
    public String getItem(final int i) {
        return emails.get(i);
    }

    @Override
    public long getItemId(final int i) {
        return i;
    }

    @Override
    public View getView(final int position, final View item, final ViewGroup parent) {
        View itemView;
        final String email = getItem(position);
        // Matching is by prefix, so any entry whose text begins with the label takes this branch.
        if (email.startsWith(addMoreLabel)) {
            // More than five items means five or more emails plus the label, and the add-more row
            // then becomes an empty View.
            if (getCount() > 5) {
                return new View(context);
            }
            itemView = inflater.inflate(R.layout.row_email_add_more_container, parent, false);
            TextView textView = itemView.findViewById(R.id.addMoreTextView);
            textView.setOnClickListener(v -> {
                addEmail("");
                ((ListView) parent).smoothScrollToPosition(position + 1);
            });
            // A count of one means only the label exists, so the button shows the shorter add
            // text.
            if (getCount() == 1) {
                textView.setText(R.string.add);
            }
        } else {
            itemView = inflater.inflate(R.layout.row_email_container, parent, false);
            final EditText editText = itemView.findViewById(R.id.editTextEmail);
            editText.setText(email);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(final CharSequence charSequence, final int i, final int i2, final int i3) {

                }

                @Override
                public void onTextChanged(final CharSequence charSequence, final int i, final int i2, final int i3) {

                }

                @Override
                public void afterTextChanged(final Editable editable) {
                    // Each edit is written back at the bound position, so getEmails sees typed
                    // text without a separate save.
                    emails.set(position, editable.toString());
                }
            });

            final TextView closeTextView = itemView.findViewById(R.id.clearEmailTextView);
            // Removes by the position captured at bind time, then redraws so later rows rebind at
            // shifted positions.
            closeTextView.setOnClickListener(v -> {
                emails.remove(position);
                notifyDataSetChanged();
            });
        }
        return itemView;
    }

    /**
     * Copies first, so dropping the trailing label leaves the adapter's list intact; with no
     * emails entered it returns an empty list.
     */
    public List<String> getEmails(){
        List<String> copy = new ArrayList<>(emails);
        copy.remove(copy.size() - 1); // remove last item which is add more
        return copy;
    }

    /**
     * Adds only while the count is at most 11. The label is taken off and appended again so it
     * stays last, e.g. [a, label] becomes [a, "", label].
     */
    private void addEmail(String emailString) {
        if(getCount() <= 11) {
            emails.remove(emails.size() - 1); // remove last item which is add more
            emails.add(emailString);
            emails.add(addMoreLabel);
            notifyDataSetChanged();
        }
    }

}
