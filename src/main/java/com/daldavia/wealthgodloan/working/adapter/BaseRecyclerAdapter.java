/*
 * Adapts a list of InfoItem to a RecyclerView using one of two row layouts, chosen once for the
 * whole adapter by layoutType. Holder creation picks OneViewHolder for type 1 and TwoViewHolder
 * for any other value, and hands the holder the current ContextCallback. Binding delegates to the
 * holder's bind with the activity, the whole list and the position.
 */
package com.daldavia.wealthgodloan.working.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldavia.wealthgodloan.working.callback.ContextCallback;
import com.daldavia.wealthgodloan.working.model.InfoItem;
import com.ybdsg407768j.yinbaodaisuangongju.R;

import java.util.List;

/**
 * 可以用来承载条目布局1、2
 */

public class BaseRecyclerAdapter extends RecyclerView.Adapter {

    private List<InfoItem> items;

    private Activity activity;

    private int layoutType;

    private ContextCallback listener;

    public BaseRecyclerAdapter(Activity activity, List<InfoItem> items, int layoutType) {
        this.activity = activity;
        // The list is kept by reference, so changes to it appear once the adapter is notified.
        this.items = items;
        this.layoutType = layoutType;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // Only layoutType decides the layout; the viewType argument is not used, so all rows share
        // one layout.
        if(layoutType == 1) {
            Log.d("BaseRecyclerAdapter", "one");
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_layout1, parent, false);
            holder = new OneViewHolder(itemView);
        } else {
            Log.d("BaseRecyclerAdapter", "two");
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_layout2, parent, false);
            holder = new TwoViewHolder(itemView);
        }
        // Each holder keeps the listener current at its creation; a later setListener call does
        // not reach holders already created.
        holder.setListener(listener);
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates is a BaseViewHolder, so the cast holds.
        bindItem((BaseViewHolder) holder, position);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        holder.bind(activity, items, position);
    }

    public void setListener(ContextCallback listener) {
        this.listener = listener;
    }
}
