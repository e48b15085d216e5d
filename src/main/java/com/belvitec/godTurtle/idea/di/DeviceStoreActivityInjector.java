/*
 * Declares a single inject method that receives a DeviceStoreActivity instance.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.DeviceStoreActivity;

public interface DeviceStoreActivityInjector {
  void inject(DeviceStoreActivity instance);

}
