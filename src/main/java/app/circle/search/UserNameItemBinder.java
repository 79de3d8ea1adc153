/*
 * Binds a Person item to the search history layout as a single label.
 */
package app.circle.search;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.LabelBinding;
import net.galsavo.gaming.R;

import net.galsavo.gaming.data.entities.Person;

public final class UserNameItemBinder extends BindingItemAdapter {
    @Override
    public int layoutId() {
        return R.layout.list_search_history;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data, int pos) {
        LabelBinding bdin = (LabelBinding) binding;
        Person person = (Person) data;
        // The label is the person's name with '@' in front; for example, the name alex becomes
        // @alex.
        bdin.textView.setText((new StringBuilder().append('@').append(person.getUname())).toString());
    }

}
