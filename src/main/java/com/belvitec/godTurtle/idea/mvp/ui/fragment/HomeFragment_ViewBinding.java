/*
 * Routes clicks on four required views of the HomeFragment layout to the fragment's one
 * onViewClick method, which receives the clicked View and must tell them apart. The constructor
 * finds and wires them in order clickView1 to clickView4, keeping each view so unbind can remove
 * its listener. Unbind clears the target first and throws IllegalStateException if called again.
 */
package com.belvitec.godTurtle.idea.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class HomeFragment_ViewBinding implements Unbinder {
   private HomeFragment target;
   private View clickView1;
   private View clickView2;
   private View clickView3;
   private View clickView4;

   @UiThread
   public HomeFragment_ViewBinding(final HomeFragment target, View source) {
      super();
      this.target = target;
      // If any id is missing, findRequiredView throws and the constructor stops there, so views
      // bound before it keep their listeners.
      this.clickView1 = Utils.findRequiredView(source, 2131362287, "method 'onViewClick'");
      View view = this.clickView1;
      // DebouncingOnClickListener shares one enabled flag across instances, so a burst of taps on
      // any of these views calls onViewClick once until the main thread re-enables it.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v){
            target.onViewClick(v);
         }
      });
      view = Utils.findRequiredView(source, 2131362284, "method 'onViewClick'");
      this.clickView2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v){
            target.onViewClick(v);
         }
      });
      view = Utils.findRequiredView(source, 2131362779, "method 'onViewClick'");
      this.clickView3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v){
            target.onViewClick(v);
         }
      });
      view = Utils.findRequiredView(source, 2131361978, "method 'onViewClick'");
      this.clickView4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v){
            target.onViewClick(v);
         }
      });
   }

   @Override
   public void unbind(){
      if (this.target != null) {
         // With target already null, a second unbind takes the else branch instead of calling
         // setOnClickListener on fields that are null by then.
         this.target = null;
         // Each listener captures the fragment, so removing them stops the views from keeping it
         // reachable.
         this.clickView1.setOnClickListener((View.OnClickListener)null);
         this.clickView1 = null;
         this.clickView2.setOnClickListener((View.OnClickListener)null);
         this.clickView2 = null;
         this.clickView3.setOnClickListener((View.OnClickListener)null);
         this.clickView3 = null;
         this.clickView4.setOnClickListener((View.OnClickListener)null);
         this.clickView4 = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
