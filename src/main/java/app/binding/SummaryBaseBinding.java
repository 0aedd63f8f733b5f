/*
 * Abstract base that passes the component, root and local field count to ViewDataBinding, then
 * stores seven view references handed in by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBaseBinding extends ViewDataBinding {
  public final TextView firstTextView;

  public final ImageView imageView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public final View firstView;

  public final View secondView;

  /**
   * The fields are assigned only after super returns, so they are still null while
   * ViewDataBinding's constructor runs. Any of them stays null if the subclass passes null.
   */
  public SummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, ImageView imageView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView, View firstView, View secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.imageView = imageView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.firstView = firstView;
    this.secondView = secondView;
  }
}
