// Stand-in for UltimateRecyclerView (com.marshalchen.ultimaterecyclerview), which the registry does not serve:
// a plain RecyclerView view holder.
package com.marshalchen.ultimaterecyclerview;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class UltimateRecyclerviewViewHolder extends RecyclerView.ViewHolder {
    public UltimateRecyclerviewViewHolder(View itemView) {
        super(itemView);
    }
}
