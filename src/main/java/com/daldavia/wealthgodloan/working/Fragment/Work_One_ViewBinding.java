/*
 * Assigns Work_One's four bound view fields from the inflated layout by id, and nulls them again
 * on unbind, which may run only once.
 */
package com.daldavia.wealthgodloan.working.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liuting.sliderlayout.SliderLayout;
import com.ybdsg407768j.yinbaodaisuangongju.R;

public class Work_One_ViewBinding implements Unbinder {
  private Work_One target;

  public Work_One_ViewBinding(Work_One target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, and names the field
    // in its message.
    target.recycler_News = Utils.findRequiredViewAsType(source, R.id.work1_recycler_news, "field 'recycler_News'", RecyclerView.class);
    target.work1_title = Utils.findRequiredViewAsType(source, R.id.title_no_title, "field 'work1_title'", TextView.class);
    target.work1Sliderlayout = Utils.findRequiredViewAsType(source, R.id.work1_sliderlayout, "field 'work1Sliderlayout'", SliderLayout.class);
    target.recycler_Tool = Utils.findRequiredViewAsType(source, R.id.work1_recycler_tool, "field 'recycler_Tool'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Work_One target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be collected while the fragment itself lives on.
    target.recycler_News = null;
    target.work1_title = null;
    target.work1Sliderlayout = null;
    target.recycler_Tool = null;
  }
}
