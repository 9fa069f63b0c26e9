/*
 * Binds Country items to spinner rows, each showing a flag looked up by the ISO2 code next to the
 * localized country name. The drop-down list reuses the same row building, so the open and closed
 * spinner look alike. Rows are inflated from spinner_row_country only when there is no recycled
 * view.
 */
package com.pridalin.android.view.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridalin.android.model.entity.Country;
import com.pridalin.android.view.util.UIUtils;

import java.util.List;

import plus.fax.android.R;

public final class CountryAdapter extends ArrayAdapter<Country> {
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Delegates to getView, so drop-down entries use the same layout and binding as the
        // selected row.
        return this.getView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View rowView = convertView;
        if (convertView == null) {
            // A recycled convertView is reused as is; a new row is inflated only when none is
            // given, attached to the parent for layout params but not added to it.
            rowView = LayoutInflater.from(this.getContext()).inflate(R.layout.spinner_row_country, parent, false);
        }

        Country country = this.getItem(position);
        ImageView countryIcon = (ImageView)rowView.findViewById(R.id.img_country);
        TextView countryHolder = (TextView)rowView.findViewById(R.id.txt_country_name);
        // A null item leaves the row's views untouched. A recycled row may then still show the
        // previous country.
        if (country != null) {
            UIUtils.setCountryFlag(countryIcon, country.getIso2Name());
            countryHolder.setText(country.getName(this.getContext()));
        }

        return rowView;
    }

    /**
     * The layout resource is stored by ArrayAdapter, but getView always inflates
     * spinner_row_country, so rows do not use the resource passed here.
     */
    public CountryAdapter(@NonNull Context context, int resource, @NonNull List objects) { super(context, resource, objects); }
}
