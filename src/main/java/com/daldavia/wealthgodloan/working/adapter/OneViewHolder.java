/*
 * Row holder for the first layout that shows an item's image and title and handles image taps
 * according to the item's type code.
 */
package com.daldavia.wealthgodloan.working.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldavia.wealthgodloan.working.model.InfoItem;
import com.ybdsg407768j.yinbaodaisuangongju.R;
import com.yynet.currency.CurrencyWebActivity;

import java.util.List;

/**
 * 工作条目ViewHolder
 */

public class OneViewHolder extends BaseViewHolder {

    private ImageView imageView;
    private TextView textView;

    public OneViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.recycler_image_view);
        textView = itemView.findViewById(R.id.recycler_text_view);
    }

    @Override
    public void bind(final Activity activity, final List<InfoItem> items, final int position) {
        // Captured per bind; each bind replaces the click listener, so taps always act on the most
        // recently bound item.
        final InfoItem item = items.get(position);
        imageView.setImageDrawable(activity.getResources().getDrawable(item.getImageRes()));
        textView.setText(item.getTitle());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 3 opens the item's URL through CurrencyWebActivity; type 11 sends code 11,
                // the title and the URL to the callback if one is set; any other type ignores the
                // tap.
                switch (item.getType()) {
                    case 3:
                        //打开网页
                        CurrencyWebActivity.start(activity, item.getUrl(), "");
                        break;

                    case 11:
                        if(listener != null) {
                            listener.onItemAction(11, item.getTitle(), item.getUrl());
                        }
                        break;
                }
            }
        });
    }
}
