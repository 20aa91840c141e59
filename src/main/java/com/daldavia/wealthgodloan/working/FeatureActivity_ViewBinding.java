/*
 * Connects FeatureActivity's back icon and title text to their views and sends back-icon clicks to
 * onViewClicked; unbind undoes all of this and may run only once.
 */
package com.daldavia.wealthgodloan.working;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ybdsg407768j.yinbaodaisuangongju.R;

public class FeatureActivity_ViewBinding implements Unbinder {
  private FeatureActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View titleHasBackView;

  public FeatureActivity_ViewBinding(final FeatureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_has_back, "field 'titleHasBack' and method 'onViewClicked'");
    target.titleHasBack = Utils.castView(view, R.id.title_has_back, "field 'titleHasBack'", ImageView.class);
    titleHasBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.titleHasTitle = Utils.findRequiredViewAsType(source, R.id.title_has_title, "field 'titleHasTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FeatureActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleHasBack = null;
    target.titleHasTitle = null;

    titleHasBackView.setOnClickListener(null);
    titleHasBackView = null;
  }
}
