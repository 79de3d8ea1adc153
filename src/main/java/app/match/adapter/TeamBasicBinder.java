/*
 * Draws one TeamBasic cell, used in TeamDataGridBinder's three-column grid, with the title in the
 * first text and the value in the second.
 */
package app.match.adapter;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.TwoTextBinding2;

import net.galsavo.gaming.data.entities.TeamBasic;
import kotlin.jvm.internal.Intrinsics;

public final class TeamBasicBinder extends BindingItemAdapter {

    @Override
    public int layoutId(){
        return (2131493039);
    }

    @Override
    public void bind(ViewDataBinding viewBinding,Object item,int position){
         TwoTextBinding2 binding = (TwoTextBinding2) viewBinding;
         TeamBasic data = (TeamBasic) item;
         // Every value except the average kills is shown as a percentage
         binding.secondText.setText(Intrinsics.areEqual(data.getTitle(), "局均击杀") ? data.getContent() : (data.getContent() + '%'));
         binding.firstText.setText(data.getTitle());

    }

}
