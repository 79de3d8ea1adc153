/*
 * Forwards a tap on a row's like text to the adapter's likeListener with the item and the position
 * captured at bind time; a null listener makes the tap a no-op.
 */
package app.collect.circle;

import android.view.View;

import app.circle.CircleContentAdapter.CircleContentClickCallback;

import net.galsavo.gaming.data.entities.CircleContent;

public final class CircleLikeClickListener
  implements View.OnClickListener
{
  public final CircleCollectAdapter adapter;
  public final CircleContent content;
  public final int position;
  
  public CircleLikeClickListener(CircleCollectAdapter paramCircleCollectAdapter, CircleContent paramCircleContent, int paramInt)
  {
    this.adapter = paramCircleCollectAdapter;
    this.content = paramCircleContent;
    // The position is captured at bind time; a row bound again gets a new listener with its new
    // position.
    this.position = paramInt;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    CircleContentClickCallback likeListener = this.adapter.likeListener;
    if (likeListener != null) {
      likeListener.onContentClick(this.content, this.position);
    }
  }
}
