/*
 * Connects eight views under the given root to the activity's onViewClicked method and disconnects
 * them in unbind. The constructor goes through the views in a fixed order, looking each one up by
 * id and storing it in its own field. It then installs a debounced listener that passes the
 * clicked view to onViewClicked. unbind walks the same eight fields in the same order.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  private View fourthClickView;

  private View fifthClickView;

  private View sixthClickView;

  private View seventhClickView;

  private View eighthClickView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when its id is missing, so a layout lacking any of
    // the eight views cannot be bound. Views earlier in the list keep the listeners already set on
    // them.
    view = Utils.findRequiredView(source, 2131362304, "method 'onViewClicked'");
    firstClickView = view;
    // Debounce state is shared by every DebouncingOnClickListener rather than held per view. If
    // two of these views are tapped in the same instant, only the first tap gets through until the
    // main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked receives the tapped view, which is the only thing that tells the eight
        // bindings apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362303, "method 'onViewClicked'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362691, "method 'onViewClicked'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362021, "method 'onViewClicked'");
    fourthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362716, "method 'onViewClicked'");
    fifthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362714, "method 'onViewClicked'");
    sixthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362248, "method 'onViewClicked'");
    seventhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362798, "method 'onViewClicked'");
    eighthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Only the first unbind gets past this check; it nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing all eight listeners is what frees the activity, since each listener captured the
    // constructor's target parameter rather than reading the field.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
    fourthClickView.setOnClickListener(null);
    fourthClickView = null;
    fifthClickView.setOnClickListener(null);
    fifthClickView = null;
    sixthClickView.setOnClickListener(null);
    sixthClickView = null;
    seventhClickView.setOnClickListener(null);
    seventhClickView = null;
    eighthClickView.setOnClickListener(null);
    eighthClickView = null;
  }
}
