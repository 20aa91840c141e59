/*
 * Base row holder that carries a ContextCallback for forwarding taps; its bind does nothing, and
 * subclasses override it to fill their views from the list entry at the given position.
 */
package com.daldavia.wealthgodloan.working.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.daldavia.wealthgodloan.working.callback.ContextCallback;
import com.daldavia.wealthgodloan.working.model.InfoItem;

import java.util.List;

/**
 * 基础ViewHolder
 */

public class BaseViewHolder extends RecyclerView.ViewHolder {

    protected ContextCallback listener;
    public BaseViewHolder(View v) {
        super(v);
    }

    public void bind(Activity activity, List<InfoItem> items, int position) {

    }

    public void setListener(ContextCallback listener) {
        this.listener = listener;
    }
}
