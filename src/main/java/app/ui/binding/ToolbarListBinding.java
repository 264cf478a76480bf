/*
 * Abstract binding holder for two image buttons, two text views and a RecyclerView, with a click
 * listener slot and an abstract setClick for subclasses. The constructor forwards component, root
 * and field count to ViewDataBinding and stores five of the six views passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {
   public final AppCompatImageButton firstImageButton;

   public final AppCompatImageButton secondImageButton;

   public final TextView firstTextView;

   public final RecyclerView recyclerView;

   public final TextView secondTextView;

   /**
    * AppCompatImageButton.OnClickListener resolves to View.OnClickListener, which is inherited
    * through the View hierarchy; nothing in this class assigns it.
    */
   public AppCompatImageButton.OnClickListener clickListener;

   /**
    * The LinearLayout argument is accepted but not kept; the other views are stored without null
    * checks.
    */
   public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
           AppCompatImageButton firstImageButton, AppCompatImageButton secondImageButton, TextView firstTextView,
           LinearLayout layoutView, RecyclerView recyclerView, TextView secondTextView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.firstImageButton = firstImageButton;
      this.secondImageButton = secondImageButton;
      this.firstTextView = firstTextView;
      this.recyclerView = recyclerView;
      this.secondTextView = secondTextView;
   }

   public abstract void setClick(@Nullable AppCompatImageButton.OnClickListener clickListener);
}
