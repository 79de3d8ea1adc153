/*
 * Binds an AnalysisProgress into two record labels and a VictoryProgressBar. bind reads the first
 * one or two pcompetition entries and gets each label's text and color offsets from buildLabel. It
 * colors them with applyColorSpan and feeds the win counts to the bar. The lengths buildLabel
 * returns are the offsets applyColorSpan expects, so the two must change together.
 */
package app.analysis.ui;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ProgressItemBinding;
import app.bus.BindingItemAdapter;

import kotlin.Pair;

import net.galsavo.gaming.data.entities.AnalysisProgress;
import net.galsavo.gaming.widgets.VictoryProgressBar;

/**
 * 赛程。
 *
 */
public final class ProgressBinder extends BindingItemAdapter {

    @Override
    public int layoutId() {
        return 2131493058;
    }


    @Override
    public void bind(ViewDataBinding binding, Object x, int position) {
        ProgressItemBinding b = (ProgressItemBinding) binding;
        AnalysisProgress analysisProgress = (AnalysisProgress) x;
        b.setAnalysis(analysisProgress);

        if (analysisProgress.getPcompetition()==null ||analysisProgress.getPcompetition().isEmpty()) return;

        //战绩条形
        String firWin = analysisProgress.getPcompetition().get(0).getWin();
        int iWinSec = 0;

        Pair<String, Pair<Integer,Integer>> mm = buildLabel(analysisProgress.getType() ,analysisProgress.getPcompetition().get(0).getTitle(), analysisProgress.getPcompetition().get(0).getWin(), analysisProgress.getPcompetition().get(0).getLost());
        // Entry 0 is colored with father true and entry 1 with son true, which swaps which hex
        // color lands on the win count and which on the loss count.
        b.firstRecordText.setText(applyColorSpan((String) mm.getFirst(),"#4951D1",analysisProgress.getType(),(Pair<Integer,Integer>) mm.getSecond(),true,false));


        //fir显示
        b.firstTitleText.setText(analysisProgress.getPcompetition().get(0).getShorttitle());
        //sec显示
        if(analysisProgress.getPcompetition().size()>1){
            String winSec = analysisProgress.getPcompetition().get(1).getWin();
            int iWinSec1 = Integer.parseInt(winSec);
            // iWinSec becomes the total of both win counts; every win string must parse as a
            // decimal integer, or parseInt throws out of bind.
            iWinSec = Integer.parseInt(firWin)+iWinSec1;
            b.secondTitleText.setText(analysisProgress.getPcompetition().get(1).getShorttitle());
            Pair<String, Pair<Integer,Integer>> mm1 = buildLabel(analysisProgress.getType() ,analysisProgress.getPcompetition().get(1).getTitle(), analysisProgress.getPcompetition().get(1).getWin(), analysisProgress.getPcompetition().get(1).getLost());
            b.secondRecordText.setText(applyColorSpan((String) mm1.getFirst(),"#FF345B",analysisProgress.getType(),(Pair<Integer,Integer>) mm1.getSecond(),false,true));
        }
        VictoryProgressBar bar = b.progressBar;
        boolean isSetShorttitle = analysisProgress.getType() == 0 || analysisProgress.getType() == 2 || analysisProgress.getType() == 3;
        int iWinFir  = Integer.parseInt(firWin);
        if (analysisProgress.getPcompetition().size() == 1) iWinSec = iWinFir;
        // Example: wins 3 and 2 give firstCount 3, totalCount 5 and a second label formatted with
        // 2; with a single entry the total equals the first count, so the second label shows 0.
        bar.firstCount = iWinFir;
        bar.totalCount = iWinSec;
        // Types 0, 2 and 3 use one format string resource and all other types use the other, each
        // formatted with one count.
        bar.firstLabel = isSetShorttitle ? bar.getContext().getString(2131755378, Integer.valueOf(iWinFir))
                : bar.getContext().getString(2131755527, Integer.valueOf(iWinFir));
        bar.secondLabel = isSetShorttitle ? bar.getContext().getString(2131755378, Integer.valueOf(iWinSec - iWinFir))
                : bar.getContext().getString(2131755527, Integer.valueOf(iWinSec - iWinFir));
        // Assigning plain fields runs no view code, so postInvalidate asks for a redraw with the
        // new values.
        bar.postInvalidate();
    }

    /**
     * Returns the label text with the lengths of its two variable parts. Types 0, 1 and unknown
     * types show win and loss counts, e.g. type 1 with 12 and 3 gives 12胜 3负 and (2, 1). Types 2
     * and 3 show the name and win count, e.g. A and 3 give A 3场 and (1, 1).
     */
    public final Pair<String, Pair<Integer,Integer>> buildLabel(int type, String shortName, String win, String lose){
        String title = "";
        Pair<Integer,Integer> index;
        switch (type){
            case 0:
                title = win +"中 "+lose+"负";
                index = new Pair<>(win.length(),lose.length());
                return new Pair<>(title,index);
            case 1:
                title = win +"胜 "+lose+"负";
                index = new Pair<>(win.length(),lose.length());
                return new Pair<>(title,index);
            case 2:
                title = shortName +" "+win+"场";
                index = new Pair<>(shortName.length(),win.length());
                return new Pair<>(title,index);
            case 3:
                title = shortName +" "+win+"场";
                index = new Pair<>(shortName.length(),win.length());
                return new Pair<>(title,index);
            default:
                title = win +"胜 "+lose+"负";
                index = new Pair<>(win.length(),lose.length());
                return new Pair<>(title,index);
        }
    }

    /**
     * father and son choose which hex goes on which count; with both false the text comes back
     * uncolored.
     */
    public final SpannableString applyColorSpan(String title, String hex, int type, Pair<Integer,Integer> index, boolean father, boolean son){
        SpannableString ss = new SpannableString(title);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(hex));
        if (father){
            if(type == 0 || type == 1){
                // For 12胜 3负 with (2, 1), this span covers indexes 0 to 2, the digits 12, and the
                // next span covers 3 to 5, the space and 3.
                ss.setSpan(span,0,(int)index.getFirst(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan span1;
                span1 = new ForegroundColorSpan(Color.parseColor("#FF345B"));
                ss.setSpan(span1,(int)index.getFirst()+1,(int)index.getFirst()+(int)index.getSecond()+2,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }else {
                // For A 3场 with (1, 1) the span covers index 2 only, the win count 3.
                ss.setSpan(span, (int) index.getFirst()+1, (int) index.getFirst() + (int) index.getSecond() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }else if (son){
            if(type == 0 || type == 1){
                ss.setSpan(span,0,(int)index.getFirst(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan span1;
                span1 = new ForegroundColorSpan(Color.parseColor("#4951D1"));
                ss.setSpan(span1,(int)index.getFirst()+1,(int)index.getFirst()+(int)index.getSecond()+2,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }else {
                ss.setSpan(span, (int) index.getFirst()+1, (int) index.getFirst() + (int) index.getSecond() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }



}
