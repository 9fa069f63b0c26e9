/*
 * Shows one address-requirement attribute as a row with a label, the entered value and a status
 * icon. The constructor inflates the layout and calls refresh immediately, while fieldType and
 * requirementValue are still null. The row therefore starts with the attribute's friendly name and
 * a grey warning icon. The setters do not repaint, so callers set the type and value and then call
 * refresh again.
 */
package com.pridalin.android.view.widget.addressRequirements;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridalin.android.rest.model.entity.adressVerification.v2.Attributes;
import com.pridalin.android.view.fragment.RequirementValue;

import plus.fax.android.R;

public class EndUserInformationStaticField extends LinearLayout {

    /**
     * Only ADDRESS changes behaviour here, by swapping the label; the other values are simply
     * stored.
     */
    public enum FieldType {
        ADDRESS,
        DATE,
        FREE_TEXT,
        SELECT
    }

    public final Attributes attributes;
    public RequirementValue requirementValue;
    public FieldType fieldType;
    public String sid;

    public EndUserInformationStaticField(Context context, Attributes attributes) {
        super(context);

        this.attributes = attributes;
        View.inflate(getContext(), R.layout.layout_requirements_static_field, this);

        refresh();
    }

    /**
     * ADDRESS shows the shared address string; every other type, including a null type, shows the
     * attribute's friendly name.
     */
    private String getFieldText() {
        if (fieldType != FieldType.ADDRESS) {
            return attributes.getFriendlyName();
        }
        return getContext().getString(R.string.common_address);
    }

    public final void refresh() {
        ((TextView) findViewById(R.id.requirement_friendly_name_text_view)).setText(getFieldText());
        RequirementValue requirementValue = getRequirementValue();
        // A null value and a blank value look the same: the value is cleared and a grey warning
        // icon is shown. A value of "  " counts as blank because isBlank ignores whitespace.
        if (requirementValue == null) {
            ((TextView) findViewById(R.id.requirement_value_text_view)).setText("");
            ((TextView) findViewById(R.id.status)).setText(getContext().getString(R.string.warning_icon));
            ((TextView) findViewById(R.id.status)).setTextColor(getContext().getColor(R.color.gray_angle_ic));
        } else if (requirementValue.value.isBlank()) {
            ((TextView) findViewById(R.id.requirement_value_text_view)).setText("");
            ((TextView) findViewById(R.id.status)).setText(getContext().getString(R.string.warning_icon));
            ((TextView) findViewById(R.id.status)).setTextColor(getContext().getColor(R.color.gray_angle_ic));
        } else {
            // A non-null displayValue wins even when it is empty; value is shown only when
            // displayValue is null.
            String value = requirementValue.displayValue != null ? requirementValue.displayValue : requirementValue.value;
            ((TextView) findViewById(R.id.requirement_value_text_view)).setText(value);
            ((TextView) findViewById(R.id.status)).setText(getContext().getString(R.string.icon_tick));
            ((TextView) findViewById(R.id.status)).setTextColor(getContext().getColor(R.color.green));
        }
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public FieldType getFieldType() {
        return fieldType;
    }

    public void setFieldType(FieldType fieldType) {
        this.fieldType = fieldType;
    }

    public RequirementValue getRequirementValue() {
        return requirementValue;
    }

    public void setRequirementValue(RequirementValue requirementValue) {
        this.requirementValue = requirementValue;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
