/*
 * Callbacks a presenter uses to report list loads, deletions and like requests. Each error
 * callback gets a code and a description, and the int and boolean arguments are values carried
 * through from the original request.
 */
package app.collect.circle;

import java.util.List;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.CircleContent;
import net.galsavo.gaming.data.entities.CircleLikes;

public abstract interface CircleCollectView
  extends BaseView
{
  public abstract void onCircleListError(String paramString1, String paramString2, int paramInt);
  
  public abstract void onDeleteError(String paramString1, String paramString2);
  
  public abstract void onDeleteSuccess(String paramString, boolean paramBoolean);
  
  public abstract void onLikeError(String paramString1, String paramString2);
  
  public abstract void onLikeSuccess(CircleLikes paramCircleLikes, int paramInt, boolean paramBoolean);
  
  public abstract void showCircleList(List<CircleContent> paramList, int paramInt);
}
