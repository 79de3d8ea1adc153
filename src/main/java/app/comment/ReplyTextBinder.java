/*
 * Renders one reply as a single line in an ExpandTextView: author name, an optional reply target
 * name, then the content. It assigns the view's highlight, full-text, spannable and
 * pending-collapse fields directly, then calls setText with the built string. CommentBinder's
 * nested adapter uses it for Comment items.
 */
package app.comment;

import android.text.SpannableString;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.ExpandTextBinding;

import net.galsavo.gaming.data.entities.Comment;
import net.galsavo.gaming.widgets.ExpandTextView;

public final class ReplyTextBinder extends BindingItemAdapter {
    @Override
    public int layoutId() {
        // The layout must produce an ExpandTextBinding, or the cast in bind throws
        // ClassCastException.
        return 2131493055;
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding, Object item, int position) {
        int hasTarget;
        ExpandTextBinding expandTextBinding = (ExpandTextBinding) viewDataBinding;
        Comment comment = (Comment) item;
        ContextCompat.getColor(expandTextBinding.getRoot().getContext(), 2131099686);
        ContextCompat.getColor(expandTextBinding.getRoot().getContext(), 2131099926);
        ContextCompat.getColor(expandTextBinding.getRoot().getContext(), 2131099794);
        String r_uid = comment.getR_uid();
        String r_uname = comment.getR_uname();
        // The reply target is only shown when both its id and name are present
        if (r_uid != null && r_uid.length() > 0 && r_uname != null && r_uname.length() > 0) {
            hasTarget = 1;
        } else {
            hasTarget = 0;
        }
        // Without a target, r_uname is forced to the empty string. This also covers a null
        // r_uname, so the length check below cannot throw and secondHighlightText is never null. A
        // name whose uid is empty is dropped as well.
        if (hasTarget == 0) {
            r_uname = "";
        }
        ExpandTextView expandTextView = expandTextBinding.expandText;
        String content = comment.getContent();
        String uname = comment.getUname();
        if (uname == null) {
            uname = "";
        }
        // The author name is the first highlight and the target name the second; when there is no
        // target, the second highlight is empty.
        expandTextView.highlightText = uname;
        expandTextView.highlightEnabled = true;
        expandTextView.secondHighlightText = r_uname;
        // Example: uname "Ann", target "Bo" and content "ok" give "Ann", the joining word, then
        // "Bo: ok"; with no target they give "Ann: ok". A null content is appended as "null".
        StringBuilder sb = new StringBuilder();
        sb.append(uname);
        if (r_uname.length() > 0) {
            sb.append("回复");
            sb.append(r_uname);
            sb.append(": ");
            sb.append(content);
        } else {
            sb.append(": ");
            sb.append(content);
        }
        expandTextView.fullText = sb.toString();
        // The spannable is rebuilt from the new fullText on each bind, replacing whatever the
        // recycled view held before.
        expandTextView.fullSpannable = new SpannableString(expandTextView.fullText);
        expandTextView.pendingCollapse = true;
        expandTextView.setText(expandTextView.fullText);
    }
}
