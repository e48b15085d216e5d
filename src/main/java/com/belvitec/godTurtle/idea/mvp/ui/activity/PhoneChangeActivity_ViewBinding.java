/*
 * Wires three views of PhoneChangeActivity (code_send, btn_change and login_country_code) to its
 * onViewClick(View) through debouncing click listeners. It keeps each view so that unbind can
 * detach the listeners, and only one unbind call is allowed.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvitec.godTurtle.idea.R;

public final class PhoneChangeActivity_ViewBinding implements Unbinder {
  private PhoneChangeActivity target;

  private View viewSendCode;

  private View viewChangePhone;

  private View viewSwitchChangePhone;

  @UiThread
  public PhoneChangeActivity_ViewBinding(final PhoneChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if code_send is missing from source, and the label string names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.code_send, "method 'onViewClick'");
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call this same handler, so onViewClick must tell the views apart by
        // v.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "method 'onViewClick'");
    viewChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_country_code, "method 'onViewClick'");
    viewSwitchChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Because target is cleared first, any later unbind call fails here instead of dereferencing
    // the view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewChangePhone.setOnClickListener(null);
    viewChangePhone = null;
    viewSwitchChangePhone.setOnClickListener(null);
    viewSwitchChangePhone = null;
  }
}
