/*
 * Exposes the short title, image, summary, badge and caption views of a news item, and a bindable
 * News field. Subclasses implement setNews to supply the item that their bindings read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.News;

public abstract class NewsItemBinding5 extends ViewDataBinding {
	@NonNull
	public final TextView shortTitle;
	
	@NonNull
	public final AppCompatImageView image;
	
	@NonNull
	public final TextView summary;
	
	@NonNull
	public final AppCompatImageView badge;
	
	@NonNull
	public final TextView caption;
	
	@Bindable
	public News news;
	
	/**
	 * The parameter order fixes which slot each subclass passes into each field. Two slots hold
	 * AppCompatImageViews and three hold TextViews, so swapping them breaks the subclass casts.
	 */
	public NewsItemBinding5(Object bindingComponent, View root, int localFieldCount, TextView shortTitle, AppCompatImageView image, TextView summary, AppCompatImageView badge, TextView caption) {
		super(bindingComponent, root, localFieldCount);
		
		this.shortTitle = shortTitle;
		this.image = image;
		this.summary = summary;
		this.badge = badge;
		this.caption = caption;
	}
	
	/**
	 * Declared abstract so each layout variant decides how storing a News schedules its rebind.
	 */
	public abstract void setNews(@Nullable News news);
	
}
