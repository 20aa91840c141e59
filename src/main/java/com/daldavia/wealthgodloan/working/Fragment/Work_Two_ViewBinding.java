/*
 * Assigns Work_Two's two list views and its title text from the inflated layout by id, and clears
 * them on unbind, which may run only once.
 */
package com.daldavia.wealthgodloan.working.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ybdsg407768j.yinbaodaisuangongju.R;

public class Work_Two_ViewBinding implements Unbinder {
  private Work_Two target;

  public Work_Two_ViewBinding(Work_Two target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has another type, and names the field in its
    // message.
    target.work2RecyclerTool = Utils.findRequiredViewAsType(source, R.id.work2_recycler_tool, "field 'work2RecyclerTool'", RecyclerView.class);
    target.work2RecyclerHouse = Utils.findRequiredViewAsType(source, R.id.work2_recycler_house, "field 'work2RecyclerHouse'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_no_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    Work_Two target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.work2RecyclerTool = null;
    target.work2RecyclerHouse = null;
    target.title = null;
  }
}
