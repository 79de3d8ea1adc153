/*
 * Binds one ball-record row. Its type string selects a fixed footer label and decides whether the
 * subtitle or a description title is shown. Its RedBlack entries fill a nested list through a
 * fresh adapter that renders each entry with RedBlackBinder. A type other than the four handled
 * changes none of the footer, subtitle or title.
 */
package app.analyst.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.betting.dialog.SelectableAdapter;
import app.bus.BindingItemAdapter;
import app.ui.binding.ListScreenBinding;

import java.util.Collection;

import net.galsavo.gaming.data.entities.BallRecord;
import net.galsavo.gaming.data.entities.RedBlack;

import kotlin.jvm.internal.Intrinsics;

import com.drakeet.multitype.MultiTypeAdapter;

public final class BallRecordBinder
extends BindingItemAdapter<ViewDataBinding, BallRecord> {
    @Override
    public int layoutId() {
        return 2131493037;
    }

    @Override
    public void bindItem(ViewDataBinding binding, BallRecord it, int position) {
        ListScreenBinding screenBinding = (ListScreenBinding)binding;
        BallRecord ball = (BallRecord)it;
        // This is a string switch, so a null type throws NullPointerException and an unmatched
        // type falls through with no case run.
        switch (ball.getType())
        {
            case "ANALYST_LETTING_RECORD":
                screenBinding.footer.setText((CharSequence)"让分红黑");
                // The letting, victory and score types show the subtitle and leave the title as it
                // is; only the push type controls the title.
                screenBinding.subtitle.setVisibility(View.VISIBLE);
                break;
            case "ANALYST_PUSH_RECORD":
                screenBinding.footer.setText((CharSequence)"方案战绩");
                // For the push type a non-empty description is written to the title and shown,
                // while a null or empty one hides the title.
                if (ball.getDesc() != null) {
                    CharSequence desc = ball.getDesc();
                    boolean haveValue = false;
                    if (desc == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else if (desc.length() > 0) {
                        haveValue = true;
                    } else {
                        haveValue = false;
                    }
                    if (haveValue) {
                        screenBinding.title.setText((CharSequence)ball.getDesc());
                        screenBinding.title.setVisibility(View.VISIBLE);
                    } else
                        screenBinding.title.setVisibility(View.GONE);
                } else {
                    screenBinding.title.setVisibility(View.GONE);
                }
                break;
            case "ANALYST_VICTORY_RECORD":
                screenBinding.footer.setText((CharSequence)"胜负红黑");
                screenBinding.subtitle.setVisibility(View.VISIBLE);
                break;
            case "ANALYST_SCORE_RECORD":
                screenBinding.footer.setText((CharSequence)"比分红黑");
                screenBinding.subtitle.setVisibility(View.VISIBLE);
                break;
        }

        // A null or empty ball list leaves the nested list's current adapter in place; otherwise a
        // new adapter is built on every bind.
        if (ball.getBalls() != null)
        {
            Collection<RedBlack> redBlacks = ball.getBalls();
            boolean isEmpty = false;
            if (redBlacks == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if(redBlacks.isEmpty()) {
                isEmpty = true;
            }
            if (!isEmpty) {
                MultiTypeAdapter adapter = new SelectableAdapter();
                // Registers RedBlackBinder as the renderer for RedBlack items before the items are
                // set, so each entry has a binder when the list lays out.
                adapter.register(RedBlack.class, new RedBlackBinder());
                adapter.setItems(ball.getBalls());
                screenBinding.list.setAdapter(adapter);
            }
        }
    }
}
