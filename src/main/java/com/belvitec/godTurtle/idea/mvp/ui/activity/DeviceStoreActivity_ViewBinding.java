/*
 * Connects the back button in a DeviceStoreActivity layout to the activity's onViewClicked
 * handler, and lets that connection be undone once. The constructor finds the view, keeps it in a
 * field and attaches a debouncing click listener. unbind clears the target and detaches that
 * listener.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvitec.godTurtle.idea.R;

public final class DeviceStoreActivity_ViewBinding implements Unbinder {
  private DeviceStoreActivity target;

  private View backView;

  @UiThread
  public DeviceStoreActivity_ViewBinding(final DeviceStoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
