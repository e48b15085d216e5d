/*
 * Wires one required view in the InProcessFragment layout to the fragment's onViewClick, using the
 * same id as the ComPletedFragment binding. The constructor belongs on the UI thread, and unbind
 * works once, since a second call throws IllegalStateException.
 */
package com.belvitec.godTurtle.idea.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class InProcessFragment_ViewBinding implements Unbinder {
   private InProcessFragment target;
   private View clickView1;

   @UiThread
   public InProcessFragment_ViewBinding(final InProcessFragment target, View source) {
      super();
      this.target = target;
      // Throws IllegalStateException from findRequiredView if the inflated source has no such
      // view.
      this.clickView1 = Utils.findRequiredView(source, 2131361967, "method 'onViewClick'");
      View view = this.clickView1;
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
         // Clearing target before the view lets the null check catch a repeated unbind.
         this.target = null;
         this.clickView1.setOnClickListener((View.OnClickListener)null);
         this.clickView1 = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
