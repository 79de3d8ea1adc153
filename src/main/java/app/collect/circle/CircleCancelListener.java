/*
 * Turns the confirm dialog's cancel action into a delete request for one circle item held by the
 * delegate.
 */
package app.collect.circle;

import app.betting.dialog.ConfirmDialog;

import java.util.Collections;
import java.util.List;

import net.galsavo.gaming.data.entities.CircleContent;
import net.galsavo.gaming.main.mine.collect.circle.CircleCollectDelegate;

public final class CircleCancelListener
  implements ConfirmDialog.CancelListener
{
  public final CircleCollectDelegate handler;
  public final Object item;
  
  public CircleCancelListener(CircleCollectDelegate paramCircleItemClickHandler, Object paramObject)
  {
    this.handler = paramCircleItemClickHandler;
    this.item = paramObject;
  }
  
  @Override
  public void cancel()
  {
    CircleMarker presenter = this.handler.presenter;
    // The next line requires the delegate's presenter to be a CircleCollectPresenter. The item's
    // id goes as a one-element list with type 2, and false comes back unchanged through
    // onDeleteSuccess.
    List localList = Collections.singletonList(((CircleContent)this.item).getId());
    ((CircleCollectPresenter)presenter).deleteCollections(localList, 2, false);
  }
}
