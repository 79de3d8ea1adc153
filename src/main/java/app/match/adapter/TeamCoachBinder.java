package app.match.adapter;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.ContentBinding;

import net.galsavo.gaming.data.entities.Address;
import net.galsavo.gaming.data.entities.AddressValue;
import net.galsavo.gaming.data.entities.TeamCoach;

import y.f.a.p.p.c.u;

/**
 * One coach row: photo, real name, birthday, title and country name.
 */
public final class TeamCoachBinder extends BindingItemAdapter {
    @Override
    public int layoutId() {
        return(2131493169);
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, int position) {
        ContentBinding binding = (ContentBinding) viewBinding;
        TeamCoach data = (TeamCoach) item;

        final y.f.a.p.g requestOptions=new y.f.a.p.g<>(new y.f.a.p.p.c.g(), new u(20));
        // Names without a jpg or png extension get the "64.jpg" suffix
        d0.a.a.a.v0.l.c1.b.P0(binding.iconView).B(!d0.e0.i.d(data.getPicname(),"jpg",false,2)&&!d0.e0.i.d(data.getPicname(),"png",false,2)?(data.getPicname()+"64.jpg"):data.getPicname()).R(y.f.a.t.g.D(requestOptions)).r(2131099924).J(binding.iconView);
        binding.detailText.setText(data.getRealname());
        binding.labelText.setText(data.getBirthday());
        binding.valueText.setText(data.getTitle());
        TextView footerText = binding.footerText;
        // When the address or its country is null, the footer text is set to null, which clears
        // it.
        Address address = data.getAddress();
        AddressValue country;
        String name;
        if(address!=null&&(country=address.getCountry())!=null){
            name=country.getName();
        }else{
            name=null;
        }
        footerText.setText(name);

    }

}
