/*
 * Data binding for an order row that takes a MyOrder through setOrder or setVariable with id 15
 * and, on rebind, fills five text views from its fields, loads its picture into iconImage with
 * Glide and shows or hides addressText. Flag 0x1 marks a newly set order and 0x2, set by
 * invalidateAll, the initial full bind; executeBindings copies and clears the flags under the lock
 * and updates every bound view when either is set. A null order leaves all strings null and
 * addressText visible.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.bus.GlideRequestBuilder;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import net.galsavo.gaming.R;
import app.bus.GlideApp;

public class OrderItemBinding extends OrderItemBindingBase {

    /**
     * Maps view resource ids to slots 8 to 12 of the bindings array; mapBindings finds those views
     * by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(2131296954, 9);
        sViewsWithIds.put(2131296934, 10);
        sViewsWithIds.put(2131296509, 11);
        sViewsWithIds.put(2131296340, 12);
    }
    /**
     * Root ConstraintLayout from slot 0, held here because the base constructor receives only
     * slots 1 to 12.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots in all: 0 is the root, 8 to 12 come from sViewsWithIds, and no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags from the seven views that executeBindings writes to; the root's
        // tag is cleared below.
        this.orderIdText.setTag(null);
        this.statusText.setTag(null);
        this.totalText.setTag(null);
        this.iconImage.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so a pending 0x1 is replaced; executeBindings tests
                // 0x3, so either flag yields the same full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the id setOrder notifies with; any other id is left unset and reported as
        // false.
        if (15 == variableId) {
            setOrder((net.galsavo.gaming.data.entities.MyOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable net.galsavo.gaming.data.entities.MyOrder Order) {
        // Stored before flag 0x1 is raised and the rebind requested, so the pass that flag
        // triggers reads this order.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock lets a setOrder made during the view updates raise a
        // fresh flag for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.galsavo.gaming.data.entities.MyOrder order = mOrder;
        java.lang.String orderGtitle = null;
        java.lang.String orderMtitle = null;
        java.lang.String orderPicname = null;
        java.lang.String orderNum = null;
        java.lang.String orderActual = null;
        java.lang.String orderDeserved = null;
        int orderHavePayViewGONEViewVISIBLE = 0;
        // After construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the first pass runs
        // even before any order is set.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean orderHavePay = false;

                if (order != null) {
                    // read order.gtitle
                    orderGtitle = order.getGtitle();
                    // read order.mtitle
                    orderMtitle = order.getMtitle();
                    // read order.picname
                    orderPicname = order.getPicname();
                    // read order.num
                    orderNum = order.getNum();
                    // read order.actual
                    orderActual = order.getActual();
                    // read order.havePay()
                    orderHavePay = order.havePay();
                    // read order.deserved
                    orderDeserved = order.getDeserved();
                }

                // Records which branch of the havePay conditional applies in the local copy: 0x8
                // when paid, 0x4 otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                    if(orderHavePay) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read (order.havePay()) ? View.GONE : View.VISIBLE
                orderHavePayViewGONEViewVISIBLE = ((orderHavePay) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // String concatenation appends the percent sign: an actual of "80" shows "80%" and a
            // null one shows "null%"; statusText does the same with deserved.
            this.orderIdText.setText(orderActual + "%");
            this.statusText.setText(orderDeserved + "%");
            // The adapter's setText skips the update when the text matches what the view already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, orderNum);

            // load order.picname into the image view
            android.widget.ImageView image = this.iconImage;
            // Applied in order: center-crop first, then corners rounded with a radius of 10
            // pixels.
            MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(10));
            RequestBuilder request = GlideApp.with(image.getContext()).asDrawable();
            request.load(orderPicname);
            ((GlideRequestBuilder) request).apply(RequestOptions.bitmapTransform(transformation)).placeholder(2131099931).into(image);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, orderGtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, orderMtitle);

            // GONE when havePay() is true, VISIBLE otherwise, including for a null order.
            this.addressText.setVisibility(orderHavePayViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
        flag 2 (0x4L): order.havePay() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): order.havePay() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
