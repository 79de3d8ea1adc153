/*
 * Handles a choice from a comment's popup menu on a CommentDelegate. Position 0 passes the
 * activity and text view to a helper and shows a centred copy-success toast. Any other position
 * reports the comment through the delegate's presenter, and that subscription is added to the
 * presenter's disposables.
 */
package app.comment;

import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import kotlin.jvm.internal.Intrinsics;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.Comment;
import net.galsavo.gaming.main.comment.CommentDelegate;

public final class CommentMenuAction implements CommentDelegate.OnItemClickListener {

    public final DelegateHolder owner;
    public final TextView textView;
    public final Object comment;

    public CommentMenuAction(DelegateHolder owner, TextView textView, Object comment) {
        this.owner = owner;
        this.textView = textView;
        this.comment = comment;
    }

    @Override
    public void onItemClick(int position) {
        if (position == 0) {
            d0.a.a.a.v0.l.c1.b.s(owner.delegate.getProxyActivity(), textView);
            CommentDelegate matchDelegate = owner.delegate;
            matchDelegate.toast.showCenteredToast(matchDelegate.getString(R.string.txt_copy_success));
        } else {
            // The delegate's presenter must be set, or Kotlin's uninitialized-property exception
            // is thrown. It is cast to CommentPresenter to reach its repository and disposables,
            // so any other CommentContract implementation fails with ClassCastException.
            CommentContract commentPresenter = owner.delegate.presenter;
            if (commentPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            // The stored comment must be a Comment, or this cast throws.
            String commentId = ((Comment) comment).getId();
            CommentPresenter commentPresenter2 = (CommentPresenter)commentPresenter;
            Disposable mRep = d0.a.a.a.v0.l.c1.b.y0(commentPresenter2.repository.remoteSource.emperorApi.report(commentId))
                    .subscribe(new ResultConsumer<>(commentPresenter2),
                            new CommentErrorConsumer<>(commentPresenter2), Functions.EMPTY_ACTION,
                            FlowableInternalHelper.RequestMax.INSTANCE);
            CompositeDisposable mDis = commentPresenter2.disposables;
            mDis.add(mRep);
        }
    }
}
