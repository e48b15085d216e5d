/*
 * Routes clicks on five required views of the TCPFragment layout to the fragment's onViewClicked,
 * which receives the clicked View. The constructor finds and wires them as clickView1 to
 * clickView5 and keeps each one, so unbind can remove each listener and clear its field after
 * first clearing target. Unbind succeeds once per binding; a second call throws
 * IllegalStateException.
 */
package com.belvitec.godTurtle.idea.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class TCPFragment_ViewBinding implements Unbinder {
   private TCPFragment target;
   private View clickView1;
   private View clickView2;
   private View clickView3;
   private View clickView4;
   private View clickView5;

   @UiThread
   public TCPFragment_ViewBinding(final TCPFragment target, View source) {
      super();
      this.target = target;
      // The UDP binding uses the same five ids but in another order, so clickView3 here holds
      // 2131362670 while its clickView3 holds 2131362673.
      this.clickView1 = Utils.findRequiredView(source, 2131362675, "method 'onViewClicked'");
      View view = this.clickView1;
      // A click on any of these debounced views blocks further clicks until the main thread
      // re-enables the shared flag.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v){
            target.onViewClicked(v);
         }
      });
      // A missing id makes findRequiredView throw IllegalStateException, leaving views bound above
      // still wired.
      view = Utils.findRequiredView(source, 2131362711, "method 'onViewClicked'");
      this.clickView2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v){
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, 2131362670, "method 'onViewClicked'");
      this.clickView3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v){
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, 2131362720, "method 'onViewClicked'");
      this.clickView4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v){
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, 2131362673, "method 'onViewClicked'");
      this.clickView5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v){
            target.onViewClicked(v);
         }
      });
   }

   @Override
   public void unbind(){
      if (this.target != null) {
         // Nulling target first makes the null check catch a repeated unbind before any view field
         // is touched.
         this.target = null;
         // Dropping each listener releases the anonymous class that holds the fragment.
         this.clickView1.setOnClickListener((View.OnClickListener)null);
         this.clickView1 = null;
         this.clickView2.setOnClickListener((View.OnClickListener)null);
         this.clickView2 = null;
         this.clickView3.setOnClickListener((View.OnClickListener)null);
         this.clickView3 = null;
         this.clickView4.setOnClickListener((View.OnClickListener)null);
         this.clickView4 = null;
         this.clickView5.setOnClickListener((View.OnClickListener)null);
         this.clickView5 = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
