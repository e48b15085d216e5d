/*
 * Single-method injection contract for ProxyLineActivity; ProxyLineComponentBuilder.build()
 * returns this type.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.ProxyLineActivity;

public interface ProxyLineActivityInjector {
  void injectProxyLineActivity(ProxyLineActivity proxyLineActivity);
}
