/*
 * Gives a switch over NetworkUtils.NetworkType fixed case numbers, looked up by ordinal: WIFI is
 * 1, 2G is 2, 3G is 3 and 4G is 4.
 */
package com.belvitec.godTurtle.idea.mvp.ui.fragment;

import com.blankj.utilcode.util.NetworkUtils;

// Maps network type ordinals to switch case indices
public abstract class NetworkTypeSwitchMap {
   /**
    * Sized to every constant, so no ordinal falls outside it; unlisted types keep 0 and go to the
    * default branch.
    */
   public static final int[] $SwitchMap$com$blankj$utilcode$util$NetworkUtils$NetworkType = new int[NetworkUtils.NetworkType.values().length];

   static {
      $SwitchMap$com$blankj$utilcode$util$NetworkUtils$NetworkType[NetworkUtils.NetworkType.NETWORK_WIFI.ordinal()] = 1;
      $SwitchMap$com$blankj$utilcode$util$NetworkUtils$NetworkType[NetworkUtils.NetworkType.NETWORK_2G.ordinal()] = 2;
      $SwitchMap$com$blankj$utilcode$util$NetworkUtils$NetworkType[NetworkUtils.NetworkType.NETWORK_3G.ordinal()] = 3;
      $SwitchMap$com$blankj$utilcode$util$NetworkUtils$NetworkType[NetworkUtils.NetworkType.NETWORK_4G.ordinal()] = 4;
   }
}
