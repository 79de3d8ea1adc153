/*
 * Binds an AnalysisData item into a nested RecyclerView listing its match records. Each bind
 * builds a fresh MultiType adapter. The adapter shows a header row whose title column is picked
 * from the head text, then the match records. ViewTypeSelector chooses the score or handicap
 * binder for each record, and a separator string drawn by SectionTitleBinder sits between
 * consecutive records.
 */
package app.analysis.ui;

import androidx.databinding.ViewDataBinding;

import app.betting.dialog.SelectableAdapter;
import app.ui.binding.RecyclerListBinding2;
import app.bus.BindingItemAdapter;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.MultiTypeAdapter;
import com.drakeet.multitype.OneToManyFlow;

import java.util.ArrayList;
import java.util.List;

import net.galsavo.gaming.data.entities.AnalysisData;
import net.galsavo.gaming.data.entities.AnalysisRecordHeader;
import net.galsavo.gaming.data.entities.MatchRecord;

import kotlin.collections.CollectionsKt;

/**
 * 近况数据。
 *
 */
public final class AnalysisDataBinder extends BindingItemAdapter {

    @Override
    public int layoutId() {
        return 2131493233;
    }

    @Override public void bind(ViewDataBinding binding, Object item, int position) {
        RecyclerListBinding2 b = (RecyclerListBinding2) binding;
        AnalysisData analysisData = (AnalysisData) item;

        // With no match records, bind returns before touching the RecyclerView, so it keeps
        // whatever adapter a previous bind set.
        if (analysisData.getMatchRecord() ==null || analysisData.getMatchRecord().isEmpty())
            return;

        MultiTypeAdapter adapter = new SelectableAdapter();
        adapter.register(AnalysisRecordHeader.class, new RecordHeaderBinder());
        // MatchRecord is registered one-to-many: both binders receive the item's count, and
        // ViewTypeSelector picks one per record by its type field.
        OneToManyFlow recordBuilder = adapter.register(MatchRecord.class);
        recordBuilder.to(new ItemViewBinder[]{
                new ScoreRecordBinding(analysisData.getCount()),
                new HandicapRecordBinding(analysisData.getCount())
        }).withKotlinClassLinker(ViewTypeSelector.INSTANCE);
        // String items are the separators added below, so this registration is what renders them.
        adapter.register(String.class, new SectionTitleBinder());

        List<Object> records = new ArrayList<>();

        //显示header
        String scoreTitle ;
        if (analysisData.getHead()==null || !(analysisData.getHead().length()>0)){
            scoreTitle = "比分";
        }else {
            // Checks run in this order and the first matching substring wins, so a head containing
            // both 胜负 and 一血 gets 比分; a head matching none of them also gets 比分.
            if (analysisData.getHead().contains("胜负") || analysisData.getHead().contains("大小分")) {
                scoreTitle = "比分";
            } else if (analysisData.getHead().contains("一血")) {
                scoreTitle = "一血";
            } else if (analysisData.getHead().contains("五杀")) {
                scoreTitle = "五杀";
            } else if (analysisData.getHead().contains("十杀")) {
                scoreTitle = "十杀";
            } else if (analysisData.getHead().contains("小龙")) {
                scoreTitle = "小龙";
            } else if (analysisData.getHead().contains("大龙")) {
                scoreTitle = "大龙";
            } else if (analysisData.getHead().contains("首塔")) {
                scoreTitle = "首塔";
            } else if (analysisData.getHead().contains("让分")){
                //显示对应的让分数
                if (analysisData.getCount() != null && analysisData.getCount().getN1() != null && analysisData.getCount().getN1().size() > 1){
                    // Joins the first two N1 entries, so ["+1.5","-1.5"] gives "+1.5/-1.5". The
                    // fallback covers a missing count or an N1 with fewer than two entries.
                    scoreTitle = analysisData.getCount().getN1().get(0)+"/"+analysisData.getCount().getN1().get(1);
                            }else {
                    scoreTitle = "+3.5/-3.5";
                }
            } else if (analysisData.getHead().contains("上半场手枪")) {
                scoreTitle = "上半场手枪";
            } else if (analysisData.getHead().contains("下半场手枪")) {
                scoreTitle = "下半场手枪";
            } else {
                scoreTitle = "比分";
            }
        }

        // Only the title is set on the header; the other three fields are null.
        records.add(new AnalysisRecordHeader(null, null, scoreTitle, null));

        // Separators go only between records: three records give header, r0, line, r1, line, r2,
        // six items in all.
        for (int i=0;i<analysisData.getMatchRecord().size();i++) {
            records.add(analysisData.getMatchRecord().get(i));

            if (i != CollectionsKt.getLastIndex(analysisData.getMatchRecord())) {
                records.add("ANALYSIS_MATCH_LINE");
            }
        }

        adapter.setItems(records);
        // Nested scrolling is off so the enclosing scrolling parent, not this inner list, handles
        // scroll gestures.
        b.recyclerView.setNestedScrollingEnabled(false);
        b.recyclerView.setAdapter(adapter);
    }

}
