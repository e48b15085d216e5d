/*
 * Sends clicks on two views to the activity's OnViewClick method through debounced listeners and
 * removes both listeners in unbind.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class DeviceActivity_ViewBinding implements Unbinder {
  private DeviceActivity target;

  private View firstClickView;

  private View secondClickView;

  @UiThread
  public DeviceActivity_ViewBinding(final DeviceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131362759, "method 'OnViewClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both views pass themselves to OnViewClick, which has to tell them apart from the view
        // argument.
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362760, "method 'OnViewClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // After target is cleared the fields are nulled too, so the binding holds no views and no
    // activity once this returns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
