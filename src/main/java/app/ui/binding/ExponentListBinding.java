/*
 * Abstract binding for a titled list layout. It exposes the RecyclerView, the title text view and
 * one bindable ExponentRows field. Subclasses implement setExponentRows to store the value and
 * schedule a rebind; ExponentListBindingImpl then shows the rows' title in titleText.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.galsavo.gaming.data.entities.ExponentRows;

public abstract class ExponentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Read when bindings execute; null leaves the title text null.
   */
  @Bindable
  public ExponentRows exponentRows;

  public ExponentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setExponentRows(@Nullable ExponentRows exponentRows);
}
