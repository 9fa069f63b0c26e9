/*
 * Material input chip that shows a contact or a typed entry with a round avatar and a close icon.
 * setContact stores the contact as the view tag and then calls bindChip, which reads that tag back
 * to choose the label, the text direction and the valid or invalid colours. It then builds the
 * avatar and tints it with the matching avatar colour. bindChip can also be called directly with
 * plain text; without a contact tag, or with onlyContacts false, the chip gets the valid colours.
 */
package com.pridalin.android.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.amulyakhare.textdrawable.TextDrawable;
import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.util.ChipValidator;
import com.google.android.material.chip.Chip;

import kotlin.text.StringsKt;

import plus.fax.android.R;

import unnamed.ViewClickAction;

public final class AlohiChip extends Chip {
    public View.OnClickListener onRemovingChipListener;
    public final ChipValidator chipValidator = new ChipValidator();

    public static final int INITIAL_VALUE = 0;

    public AlohiChip(Context context) {
        super(context, null, R.style.Widget_Material3_Chip_Input);

        // One dimension sizes both the avatar and the close icon, so the two stay equal.
        float iconSize = getResources().getDimension(R.dimen.alohi_chip_icon_size);

        setChipIconSize(iconSize);

        setCloseIconSize(iconSize);
        setCloseIconResource(R.drawable.ic_cancel_black_24dp);
        setCloseIconTint(ColorStateList.valueOf(context.getColor(R.color.black)));
        setOnCloseIconClickListener(new ViewClickAction(this, 4));

        setTextAppearance(R.style.TextAppearance_FontPath_Regular);
        setTextColor(context.getColor(R.color.black));
    }

    public final void setContact(ContactItem contactItem) {
        contactItem.getClass();

        // The tag must be set before bindChip, because bindChip reads it back to pick colours and
        // the avatar.
        setTag(contactItem);

        // A null or blank name falls back to the phone number as the label.
        bindChip(
                contactItem.name == null || StringsKt.isBlank(contactItem.name) ? contactItem.phone : contactItem.name,
                true
        );
    }

    public final void setOnRemovingChipListener(View.OnClickListener onRemoving) {
        onRemoving.getClass();
        this.onRemovingChipListener = onRemoving;
    }

    public final void bindChip(String text, boolean onlyContacts) {
        text.getClass();

        setText(text);

        int backgroundColor;

        if (onlyContacts && getTag() instanceof ContactItem) {
            Object tag = getTag();
            tag.getClass();
            ContactItem contactItem = (ContactItem) tag;

            String phoneNumber = contactItem.phone;
            // A contact tag with a null phone throws NullPointerException here.
            phoneNumber.getClass();

            if (!StringsKt.isBlank(phoneNumber)) {
                Object currentTag = getTag();
                currentTag.getClass();
                ContactItem currentItem = (ContactItem) currentTag;

                backgroundColor = R.color.validAvatarAlohiChipBackground;

                // A contact with a positive memberCount counts as valid without running the
                // validator; otherwise isValid decides from the phone.
                if (currentItem.memberCount > 0 || chipValidator.isValid(getContext(), currentItem.phone)) {
                    String name = currentItem.name;

                    // With no name, the label becomes the validator's formattedText, shown left to
                    // right so the digits keep their order in right-to-left locales.
                    setText(name == null || StringsKt.isBlank(name) ? chipValidator.formattedText : currentItem.name);

                    String displayName = currentItem.name;
                    setTextDirection(displayName == null || StringsKt.isBlank(displayName)
                            ? TEXT_DIRECTION_LTR : TEXT_DIRECTION_LOCALE);
                    setChipBackgroundColorResource(R.color.validAlohiChipBackground);
                } else {
                    // An invalid number shows formattedText and gets both the invalid chip colour
                    // and the invalid avatar colour.
                    setText(chipValidator.formattedText);
                    setTextDirection(TEXT_DIRECTION_LTR);
                    setChipBackgroundColorResource(R.color.invalidAlohiChipBackground);
                    backgroundColor = R.color.invalidAvatarAlohiChipBackground;
                }
            } else {
                setChipBackgroundColorResource(R.color.validAlohiChipBackground);
                backgroundColor = R.color.validAvatarAlohiChipBackground;
            }
        } else {
            setChipBackgroundColorResource(R.color.validAlohiChipBackground);
            backgroundColor = R.color.validAvatarAlohiChipBackground;
        }

        // The initial is the first character when it is a letter or a digit, otherwise '#'. For
        // example, 'Anna' gives 'A', '5551234' gives '5' and '+1 555' gives '#'.
        Character character = StringsKt.firstOrNull(text);
        String initials = ((character == null || Character.isLetter(character.charValue())) || ((character = StringsKt.firstOrNull(text)) != null && Character.isDigit(character.charValue())) || character == null) ? String.valueOf(StringsKt.firstOrNull(text)) : "#";

        Drawable avatarDrawable;

        boolean isContact = getTag() instanceof ContactItem;
        String contactName = null;
        if (isContact) {
            Object avatarTag = getTag();
            avatarTag.getClass();
            contactName = ((ContactItem) avatarTag).name;
        }

        // A contact without a name gets the generic account icon instead of an initial.
        if (isContact && (contactName == null || StringsKt.isBlank(contactName))) {
            avatarDrawable = getContext().getDrawable(R.drawable.ic_baseline_account_circle_24);
        } else {
            TextDrawable.IConfigBuilder builder = TextDrawable.builder().beginConfig();
            builder.textColor(-1);
            if (initials.length() == 3) {
                builder.fontSize(20);
            }
            // Round blue avatar showing the initial.
            avatarDrawable = builder.endConfig().buildRound(initials, -16776961);
        }
        setChipIcon(avatarDrawable);

        // The tint applies to whichever avatar was chosen and uses the avatar colour picked in the
        // branches above.
        Drawable chipIcon = getChipIcon();
        if (chipIcon != null) {
            chipIcon.setTint(getContext().getColor(backgroundColor));
        }
    }
}
