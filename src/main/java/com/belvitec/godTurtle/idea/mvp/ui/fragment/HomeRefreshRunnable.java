/*
 * Runnable that calls HomeFragment.onStartPing with the fragment held by its HomeFragmentTask.
 */
package com.belvitec.godTurtle.idea.mvp.ui.fragment;

final class HomeRefreshRunnable implements Runnable {
   final HomeFragment.HomeFragmentTask task;

   HomeRefreshRunnable(HomeFragment.HomeFragmentTask task) {
      super();
      this.task = task;
   }

   @Override
   public final void run(){
      // The fragment is read from the task when run, not when constructed.
      HomeFragment.onStartPing(this.task.homeFragment);
   }
}
