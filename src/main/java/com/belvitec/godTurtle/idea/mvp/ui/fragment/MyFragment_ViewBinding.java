/*
 * Routes clicks on eleven required views of the MyFragment layout to the fragment's onViewClicked,
 * passing the clicked View so the fragment can branch on it. The constructor looks each view up
 * and attaches a listener in order clickView1 to clickView11, storing every view in its field.
 * Unbind nulls target, then removes each listener and clears its field, so a binding can be
 * unbound once; a repeat throws IllegalStateException.
 */
package com.belvitec.godTurtle.idea.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class MyFragment_ViewBinding implements Unbinder {
   /**
    * A non-null target marks the binding as live, and unbind uses it as its one guard.
    */
   private MyFragment target;
   private View clickView1;
   /**
    * Fields are listed in text order, so clickView10 and clickView11 sit after clickView1, but
    * they are bound tenth and eleventh.
    */
   private View clickView10;
   private View clickView11;
   private View clickView2;
   private View clickView3;
   private View clickView4;
   private View clickView5;
   private View clickView6;
   private View clickView7;
   private View clickView8;
   private View clickView9;

   @UiThread
   public MyFragment_ViewBinding(final MyFragment target, View source) {
      super();
      // Each anonymous listener below captures the final target parameter, so clicks reach the
      // fragment through that capture, and nulling this field alone would not stop them.
      this.target = target;
      // findRequiredView throws IllegalStateException naming onViewClicked when an id is missing,
      // so the layout must hold all eleven ids; a failure part way leaves the earlier views
      // already wired.
      this.clickView1 = Utils.findRequiredView(source, 2131362376, "method 'onViewClicked'");
      View view = this.clickView1;
      // DebouncingOnClickListener shares its enabled state across instances, so after a click on
      // any of these views further clicks are ignored until the main thread re-enables it.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v){
            target.onViewClicked(v);
         }
      });
      // Each later block reuses the local view, then stores it in the next numbered field so
      // unbind can reach it.
      view = Utils.findRequiredView(source, 2131362490, "method 'onViewClicked'");
      this.clickView2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v){
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, 2131362718, "method 'onViewClicked'");
      this.clickView3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v){
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, 2131362440, "method 'onViewClicked'");
      this.clickView4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v){
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, 2131362147, "method 'onViewClicked'");
      this.clickView5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v){
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, 2131361815, "method 'onViewClicked'");
      this.clickView6 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v){
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, 2131362806, "method 'onViewClicked'");
      this.clickView7 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v){
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, 2131362165, "method 'onViewClicked'");
      this.clickView8 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v){
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, 2131362483, "method 'onViewClicked'");
      this.clickView9 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v){
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, 2131362441, "method 'onViewClicked'");
      this.clickView10 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v){
            target.onViewClicked(v);
         }
      });
      // This eleventh block is the last, so adding a view means a new field, a block here and a
      // matching pair of lines in unbind.
      view = Utils.findRequiredView(source, 2131362077, "method 'onViewClicked'");
      this.clickView11 = view;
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
         // Nulling target before touching the views makes a second call hit the else branch
         // instead of calling setOnClickListener on a null field.
         this.target = null;
         // Removing each listener drops the anonymous class holding the fragment, so the views no
         // longer keep it reachable.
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
         this.clickView6.setOnClickListener((View.OnClickListener)null);
         this.clickView6 = null;
         this.clickView7.setOnClickListener((View.OnClickListener)null);
         this.clickView7 = null;
         this.clickView8.setOnClickListener((View.OnClickListener)null);
         this.clickView8 = null;
         this.clickView9.setOnClickListener((View.OnClickListener)null);
         this.clickView9 = null;
         this.clickView10.setOnClickListener((View.OnClickListener)null);
         this.clickView10 = null;
         this.clickView11.setOnClickListener((View.OnClickListener)null);
         this.clickView11 = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
