/*
 * Binds one TeamCoach row inside TeamCoachListBinder's list. It loads the coach picture with
 * Glide, center-cropped with rounded corners and a placeholder while loading. It then fills four
 * text views from the real name, birthday, title and country name.
 */
package app.match.adapter;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.ContentBinding;

import net.galsavo.gaming.data.entities.Address;
import net.galsavo.gaming.data.entities.AddressValue;
import net.galsavo.gaming.data.entities.TeamCoach;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import kotlin.text.StringsKt;
import app.bus.GlideApp;

public final class TeamCoachBinder extends BindingItemAdapter {
    @Override
    public int layoutId() {
        return(2131493169);
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, int position) {
        ContentBinding binding = (ContentBinding) viewBinding;
        TeamCoach data = (TeamCoach) item;

        // The crop runs before the 20-pixel corner rounding, so the corners are cut from the
        // cropped image. In the name rule below, the extension check is case-sensitive: "a" loads
        // as "a64.jpg", "a.png" loads unchanged, and "a.PNG" becomes "a.PNG64.jpg".
        final MultiTransformation requestOptions=new MultiTransformation<>(new CenterCrop(), new RoundedCorners(20));
        // Names without a jpg or png extension get the "64.jpg" suffix
        GlideApp.with(binding.iconView).load(!StringsKt.endsWith(data.getPicname(),"jpg",false)&&!StringsKt.endsWith(data.getPicname(),"png",false)?(data.getPicname()+"64.jpg"):data.getPicname()).apply(RequestOptions.bitmapTransform(requestOptions)).placeholder(2131099924).into(binding.iconView);
        binding.detailText.setText(data.getRealname());
        binding.labelText.setText(data.getBirthday());
        binding.valueText.setText(data.getTitle());
        TextView footerText = binding.footerText;
        Address address = data.getAddress();
        AddressValue country;
        String name;
        // The name stays null when either the address or its country is missing, and setText(null)
        // leaves the footer empty.
        if(address!=null&&(country=address.getCountry())!=null){
            name=country.getName();
        }else{
            name=null;
        }
        footerText.setText(name);

    }

}
