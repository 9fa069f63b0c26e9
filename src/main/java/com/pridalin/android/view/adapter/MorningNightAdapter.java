/*
 * Shows a drag-reorderable list of extensions for one period. Each row carries a type icon and a
 * name taken from a matching contact, a formatted number or a fixed string. The adapter registers
 * with EventBus when built, unregisters when the fragment's view is destroyed, and redraws
 * whenever contacts are loaded. toggleEditing snapshots the list on entering edit mode, and
 * applyEdits either keeps the changes or restores that snapshot. In edit mode each row gets remove
 * and edit callbacks. All changes act on the list given to the constructor, which is not copied.
 */
package com.pridalin.android.view.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pridalin.android.model.UserContactProvider;
import com.pridalin.android.model.entity.AppTypeContract;
import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.event.UserContactsLoaded;
import com.pridalin.android.model.entity.number.Extension;
import com.pridalin.android.util.PhoneNumberUtils;
import com.pridalin.android.view.util.UIUtils;
import com.google.i18n.phonenumbers.NumberParseException;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import plus.fax.android.R;

public class MorningNightAdapter extends UltimateViewAdapter {

    private final Context context;
    private final Fragment fragment;
    private final String period;
    private final UserContactProvider contactProvider;
    /**
     * Shared with the caller, so removals, moves and restores here change the caller's list as
     * well.
     */
    private List<Extension> extensions;

    /**
     * Snapshot created only by toggleEditing when edit mode starts; applyEdits reads or clears it.
     */
    private List<Extension> savedExtensions;
    /**
     * Read by onBindViewHolder to choose edit or view styling and callbacks for every row.
     */
    public boolean editing;

    private onEditExtensionClicked editListener;
    /**
     * Position of the row whose edit callback fired last; deleteExtension acts on it.
     */
    private int lastPosition;

    private ItemTouchHelper touchHelper;

    public interface onEditExtensionClicked {
        void onExtensionEdited(Extension extension, int position);
    }

    public MorningNightAdapter(Fragment fragment, List<Extension> extensions, String period) {
        this.context = fragment.getActivity();
        this.fragment = fragment;
        this.extensions = extensions;
        this.period = period;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Unregistration follows the fragment's view lifecycle, so onEvent stops after ON_DESTROY.
        // getViewLifecycleOwner needs the fragment's view to exist when the adapter is built.
        fragment.getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        });
        contactProvider = UserContactProvider.getInstance(fragment.getContext());
        // Forward rows look up contact names in this provider's map.
        contactProvider.loadContacts(true);
    }

    /**
     * editListener must be set before edit mode is used. The position is stored after the callback
     * so deleteExtension later targets this row.
     */
    private void notifyExtensionEdited(Extension extension, int position) {
        editListener.onExtensionEdited(extension, position);
        lastPosition = position;
    }

    class ViewHolder extends UltimateRecyclerviewViewHolder {

        TextView indexText;
        TextView typeText;
        TextView infoText;
        LinearLayout innerLayout;
        TextView removeButton;
        RelativeLayout rowContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            indexText = itemView.findViewById(R.id.indexTextView);
            removeButton = itemView.findViewById(R.id.removeTextView);
            typeText = itemView.findViewById(R.id.extensionTypeTextView);
            infoText = itemView.findViewById(R.id.extensionInfoTextView);
            innerLayout = itemView.findViewById(R.id.innerItemLinearLayout);
            rowContainer = itemView.findViewById(R.id.rowMorningNightContainer);
        }

    }

    /**
     * Maps the adapter position to a list index past any custom header, picks an icon string and
     * display text by extension type, then styles the row for edit or view mode. Example: with a
     * header, position 3 binds extensions[2] and shows index 3.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Stays empty for any type outside the four handled, leaving both the icon and the
            // name blank.
            String type = "";
            // index into the extensions list, skipping the custom header row
            final int index = (customHeaderView != null) ? position - 1 : position;
            // A negative index is the header row itself, which gets no binding here.
            if (index >= 0) {
                final Extension extension = extensions.get(index);
                final ViewHolder viewHolder = (ViewHolder) holder;
                SpannableString extensionNameText = new SpannableString("");
                viewHolder.indexText.setText(String.valueOf(index + 1));
                if (AppTypeContract.APP_TYPE_FORWARD.equals(extension.type)) {
                    type = context.getString(R.string.forward_icon);
                    String number = extension.config.phoneNumber;
                    // Looks up by the raw stored number; a contact with a name takes precedence
                    // over the formatted number.
                    ContactItem contactItem = (ContactItem) contactProvider.getContactsMap().get(number);
                    if (contactItem != null && contactItem.name != null) {
                        extensionNameText = new SpannableString(contactItem.name);
                    } else {
                        String formatedPhoneNumber;
                        try {
                            formatedPhoneNumber = PhoneNumberUtils.getInstance(context).formatNumber(number);
                        } catch (NumberParseException e) {
                            // string will contain not formated number
                            formatedPhoneNumber = extension.config.phoneNumber;
                        }
                        extensionNameText = new SpannableString(formatedPhoneNumber);
                    }
                } else if (AppTypeContract.APP_TYPE_VOICEMAIL.equals(extension.type)) {
                    type = context.getString(R.string.voicemail_icon);
                    extensionNameText = new SpannableString(context.getString(R.string.voicemail));
                } else if (AppTypeContract.APP_TYPE_ANNOUNCEMENT.equals(extension.type)) {
                    type = context.getString(R.string.announcement_icon);
                    extensionNameText = new SpannableString(context.getString(R.string.announcement));
                } else if (AppTypeContract.APP_TYPE_RECEIVE_FAX.equals(extension.type)){
                    type = context.getString(R.string.fax_icon);
                    extensionNameText = new SpannableString(context.getString(R.string.fax));
                }

                // Width wraps and height fills. The left margin is 40dp in both modes, and edit
                // mode adds 40dp on the right.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                // Edit mode underlines the whole name, selects the container and wires the remove
                // and edit clicks. View mode clears both listeners so a recycled row keeps no
                // earlier callbacks.
                if (editing) {
                    extensionNameText.setSpan(new UnderlineSpan(), 0, extensionNameText.length(), 0);
                    viewHolder.rowContainer.setSelected(true);
                    params.setMargins(UIUtils.dpToPx(context, 40.0F), 0, UIUtils.dpToPx(context, 40.0F), 0);
                    viewHolder.removeButton.setOnClickListener(v -> removeExtension(extension));
                    // Passes the adapter position, which includes any header offset, not the list
                    // index.
                    viewHolder.innerLayout.setOnClickListener(v -> notifyExtensionEdited(extension, position));
                } else {
                    viewHolder.rowContainer.setSelected(false);
                    params.setMargins(UIUtils.dpToPx(context, 40.0F), 0, 0, 0);
                    viewHolder.removeButton.setOnClickListener(null);
                    viewHolder.innerLayout.setOnClickListener(null);
                }
                ((ViewHolder) holder).removeButton.setVisibility(editing ? View.VISIBLE : View.GONE);
                ((ViewHolder) holder).indexText.setVisibility(editing ? View.GONE : View.VISIBLE);
                ((ViewHolder) holder).innerLayout.setLayoutParams(params);
                ((ViewHolder) holder).typeText.setText(type);
                ((ViewHolder) holder).infoText.setText(extensionNameText);
                ((ViewHolder) holder).rowContainer.setOnTouchListener((v, event) -> {
                    // Both press and release start a drag through touchHelper, which must already
                    // be set. Returning false leaves the event for other handlers.
                    switch (MotionEventCompat.getActionMasked(event)) {
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_UP: {
                            touchHelper.startDrag(viewHolder);
                            break;
                        }
                    }
                    return false;
                });
            }
        } catch(Exception ex){
            // Any failure while binding, such as an out-of-range index, is printed. The row's
            // previous content and callbacks are cleared.
            ex.printStackTrace();
            if (holder instanceof ViewHolder) {
                ViewHolder failedHolder = (ViewHolder) holder;
                failedHolder.indexText.setText("");
                failedHolder.typeText.setText("");
                failedHolder.infoText.setText("");
                failedHolder.removeButton.setOnClickListener(null);
                failedHolder.innerLayout.setOnClickListener(null);
            }
        }
    }



    /**
     * No header holder is created and no header binding is done.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getAdapterItemCount() {
        // Counts extensions only; a custom header is not included.
        return extensions.size();
    }

    @Override
    public long generateHeaderId(int position) {
        // Every position shares header id 0.
        return 0L;
    }

    /**
     * Redraws all rows so forward entries pick up newly loaded contact names.
     */
    @Subscribe
    public void onEvent(UserContactsLoaded userContactsLoaded) {
        notifyDataSetChanged();
    }


    private void removeExtension(Extension extension) {
        // Removes the first element equal to extension, not a row at a position.
        extensions.remove(extension);
        notifyDataSetChanged();
    }

    public boolean isEditing() {
        return editing;
    }

    @Override
    public UltimateRecyclerviewViewHolder onCreateViewHolder(ViewGroup parent) {
        View v;
        // Any period other than exactly "Morning" gets the night row layout.
        if(period.equals("Morning")) {
             v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_morning, parent, false);
        } else
             v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_night, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }



    public void moveItem(int fromPosition, int toPosition) {
        // Sends no change notification itself.
        swapPositions(extensions, fromPosition, toPosition);
    }

    public void moveExtensionTo(Extension extension, int position) {
        insertInternal(extensions, extension, position);
    }

    public void removeItem(int position) {
        removeInternal(extensions, position);
        notifyDataSetChanged();
    }

    /**
     * Removes the row at position, then inserts extension at that same position, in that order.
     */
    public void removeExtensionAt(Extension extension, int position) {
        removeItem(position);
        moveExtensionTo(extension, position);
    }

    /**
     * Saving discards the snapshot. Cancelling refills the list in place from the snapshot, so the
     * caller's list is restored too. Either way savedExtensions must come from an earlier
     * toggleEditing. The editing flag is not changed here.
     */
    public void applyEdits(boolean isSave) {
        if (isSave) {
            savedExtensions.clear();
        } else {
            extensions.clear();
            extensions.addAll(savedExtensions);
        }
        notifyDataSetChanged();
    }

    /**
     * Removes the row at lastPosition and inserts the given extension there, so the entry last
     * opened through the edit callback is replaced by it.
     */
    public void deleteExtension(Extension extension) {
        removeExtensionAt(extension, lastPosition);
    }

    public void setOnStartDragListener(OnStartDragListener dragListener) {
        mDragStartListener = dragListener;
    }

    public void setItemTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    /**
     * The snapshot is taken only on entering edit mode, so it holds the list as it was before any
     * edit. Leaving edit mode keeps it until applyEdits.
     */
    public void toggleEditing() {
        if (!editing) {
            savedExtensions = new ArrayList<>(extensions);
        }
        editing = !editing;
        notifyDataSetChanged();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Reorders the backing list before the superclass handles the move.
        moveItem(fromPosition, toPosition);
        super.onItemMove(fromPosition, toPosition);
    }

    public void setEditListener(final onEditExtensionClicked editListener) {
        this.editListener = editListener;
    }
}
