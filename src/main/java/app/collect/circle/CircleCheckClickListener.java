/*
 * Handles taps on a circle row's overlay in selection mode. The checkbox is flipped by hand, and
 * the item with its new checked state is reported to the adapter's SelectionListener when one is
 * set.
 */
package app.collect.circle;

import android.view.View;
import android.widget.CheckBox;

import app.ui.binding.FrameItemBinding;

import net.galsavo.gaming.data.entities.CircleContent;

public final class CircleCheckClickListener
  implements View.OnClickListener
{
  public final CircleCollectAdapter adapter;
  public final FrameItemBinding binding;
  public final CircleContent content;
  
  public CircleCheckClickListener(CircleCollectAdapter paramCircleCollectAdapter, FrameItemBinding paramFrameItemBinding, CircleContent paramCircleContent)
  {
    this.adapter = paramCircleCollectAdapter;
    this.binding = paramFrameItemBinding;
    this.content = paramCircleContent;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    CheckBox checkBox = this.binding.checkBox;
    // Flipping first means the listener below gets the new state: an unchecked box reports true.
    checkBox.setChecked(!checkBox.isChecked());
    CircleCollectAdapter.SelectionListener listener = this.adapter.listener;
    if (listener != null) {
      listener.onCheckChanged(this.content, this.binding.checkBox.isChecked());
    }
  }
}
