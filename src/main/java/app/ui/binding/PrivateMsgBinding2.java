package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.data.entities.PrivateMsg;
import net.galsavo.gaming.data.entities.User;
import app.bus.GlideApp;

/**
 * Binds a PrivateMsg and its User into the avatar, texts and divider under variable id 12. Bit 1
 * marks a new message and bit 2 marks invalidateAll.
 */
public class PrivateMsgBinding2 extends PrivateMsgBinding {
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    public PrivateMsgBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id map. The root and all five views come from layout tags, hence 6 slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, (SparseIntArray) null));
    }

    private PrivateMsgBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (TextView) bindings[5], (View) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.avatarImage.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.divider.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.contentText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (12 == variableId) {
            setPrivateMsg((PrivateMsg) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPrivateMsg(@Nullable PrivateMsg PrivateMsg) {
        // The message is stored before the flag is raised, so the rebind reads it.
        this.mPrivateMsg = PrivateMsg;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        String privateMsgContent;
        String privateMsgAddtime;
        String userUname;
        String userAvatar = null;
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock keeps a concurrent setPrivateMsg from being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PrivateMsg privateMsg = this.mPrivateMsg;
        boolean z;
        long j = dirtyFlags & 3;
        int i = 0;
        if (j != 0) {
            User privateMsgUser;
            // A null message leaves every value null and the unread flag false.
            if (privateMsg != null) {
                privateMsgUser = privateMsg.getUser();
                privateMsgContent = privateMsg.getContent();
                privateMsgAddtime = privateMsg.getAddtime();
                z = privateMsg.isUnRead();
            } else {
                z = false;
                privateMsgUser = null;
                privateMsgContent = null;
                privateMsgAddtime = null;
            }
            // A message without a user leaves both the avatar path and the name null.
            if (privateMsgUser != null) {
                userAvatar = privateMsgUser.getAvatar();
                userUname = privateMsgUser.getUname();
            } else {
                userUname = null;
            }
        } else {
            z = false;
            userUname = null;
            privateMsgContent = null;
            privateMsgAddtime = null;
        }
        if (j != 0) {
            // Example: "a/u" becomes "a/u64.jpg" and "a/u.png" stays as is. Only the last three
            // characters are tested, so a path ending in "jpg" without a dot also stays unchanged.
            String obj = userAvatar;
            Context context = this.avatarImage.getContext();
            // Avatar paths that are not already a jpg/png get the "64.jpg" suffix
            if (obj == null || !obj.endsWith("jpg") && !obj.endsWith("png")) {
                StringBuilder sb = new StringBuilder();
                sb.append(obj);
                sb.append("64.jpg");
                obj = sb.toString();
            }
            GlideApp.with(context).load(obj).centerCrop().placeholder(2131099924).into(this.avatarImage);
            TextViewBindingAdapter.setText(this.nameText, privateMsgContent);
            // Visible (0) only for an unread message, otherwise GONE (8). GONE also applies when
            // there is no message.
            this.divider.setVisibility(!z ? 8 : i);
            TextViewBindingAdapter.setText(this.timeText, privateMsgAddtime);
            TextViewBindingAdapter.setText(this.contentText, userUname);
        }
    }
}
