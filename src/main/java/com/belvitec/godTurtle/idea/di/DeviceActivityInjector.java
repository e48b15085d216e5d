/*
 * Declares a single inject method that receives a DeviceActivity instance.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.DeviceActivity;

public interface DeviceActivityInjector {
  void inject(DeviceActivity instance);

}
