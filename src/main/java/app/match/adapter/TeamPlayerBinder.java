/*
 * Binds one TeamPlayer row inside TeamPlayerListBinder's list. It loads the player picture through
 * Glide with a center crop, 20-pixel rounded corners and a placeholder. It then fills five text
 * views from the title, place, country name, birthday and real name.
 */
package app.match.adapter;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.DetailBaseBinding;

import net.galsavo.gaming.data.entities.Address;
import net.galsavo.gaming.data.entities.AddressValue;
import net.galsavo.gaming.data.entities.TeamPlayer;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import kotlin.text.StringsKt;
import app.bus.GlideApp;

public final class TeamPlayerBinder extends BindingItemAdapter {
    @Override
    public int layoutId() {
        return(2131493173);
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, int position) {
        DetailBaseBinding binding = (DetailBaseBinding) viewBinding;
        TeamPlayer data = (TeamPlayer) item;

        // This uses the same transformation and picture-name rule as TeamCoachBinder. The
        // extension check is case-sensitive, so a name ending in "PNG" still gets the suffix.
        final MultiTransformation requestOptions=new MultiTransformation<>(new CenterCrop(), new RoundedCorners(20));
        // Names without a jpg or png extension get the "64.jpg" suffix
        GlideApp.with(binding.iconView).load(!StringsKt.endsWith(data.getPicname(),"jpg",false)&&!StringsKt.endsWith(data.getPicname(),"png",false)?(data.getPicname()+"64.jpg"):data.getPicname()).apply(RequestOptions.bitmapTransform(requestOptions)).placeholder(2131099924).into(binding.iconView);
        binding.extraText.setText(data.getTitle());
        binding.valueText.setText(data.getPlace());
        TextView subtitleText = binding.subtitleText;
        Address address = data.getAddress();
        AddressValue country;
        String name;
        // The country name falls back to null when the address or its country is missing, and
        // setText(null) shows an empty subtitle.
        if(address!=null&&(country=address.getCountry())!=null){
            name=country.getName();
        }else{
            name=null;
        }
        subtitleText.setText(name);
        binding.titleText.setText(data.getBirthday());
        binding.footerText.setText(data.getRealname());

    }

}
