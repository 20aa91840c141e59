/*
 * Row holder for the second layout: it shows only the item's image, and a tap sends code 9 with
 * the item's title and URL to the callback when one is set.
 */
package com.daldavia.wealthgodloan.working.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.daldavia.wealthgodloan.working.model.InfoItem;
import com.ybdsg407768j.yinbaodaisuangongju.R;

import java.util.List;

/**
 * 条目布局2的ViewHolder
 */

public class TwoViewHolder extends BaseViewHolder {

    private ImageView imageView;

    public TwoViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.recycler2_image_view);
    }

    @Override
    public void bind(final Activity activity, final List<InfoItem> items, final int position) {
        imageView.setImageDrawable(activity.getResources().getDrawable(items.get(position).getImageRes()));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    Log.d("TwoViewHolder", "is");
                    // The list is read again at tap time with the position fixed at bind time,
                    // rather than using an item captured during bind.
                    listener.onItemAction(9, items.get(position).getTitle(), items.get(position).getUrl());
                }
            }
        });
    }
}
