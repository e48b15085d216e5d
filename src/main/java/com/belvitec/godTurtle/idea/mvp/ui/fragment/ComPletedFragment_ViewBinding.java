/*
 * Wires one required view in the ComPletedFragment layout to the fragment's onViewClick, and
 * detaches it again on unbind. The constructor must run on the UI thread, and unbind may run once
 * per binding, since a second call throws IllegalStateException.
 */
package com.belvitec.godTurtle.idea.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ComPletedFragment_ViewBinding implements Unbinder {
   private ComPletedFragment target;
   private View clickView1;

   @UiThread
   public ComPletedFragment_ViewBinding(final ComPletedFragment target, View source) {
      super();
      this.target = target;
      // findRequiredView throws IllegalStateException when source lacks this id, naming
      // onViewClick in the message.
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
         // Nulling target first turns it into the bound flag that the else branch checks on a
         // repeat call.
         this.target = null;
         this.clickView1.setOnClickListener((View.OnClickListener)null);
         this.clickView1 = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
