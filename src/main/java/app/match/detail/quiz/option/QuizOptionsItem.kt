/*
 * Binds a MatchQuiz to a row with two nested lists. The first list shows the quiz's options. Each
 * OptionBinder gets an OptionCheckListener2 that sends selections back through quizListener. The
 * second list sits inside an expansion layout and shows analysis items built from the quiz. When
 * the owning adapter is a MatchQuizAdapter, the row's expansion layout is added to its state. The
 * header indicator click gets the analysis adapter, the quiz and the position.
 */
package app.match.detail.quiz.option

import android.content.Context
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass
import net.galsavo.gaming.R
import app.analysis.ui.AnalysisDataBinder
import app.analysis.ui.AnalysisHeaderBinder
import app.analysis.ui.ProgressBinder
import app.analysis.ui.RecordCountBinder
import app.analysis.ui.WinLossBinder
import app.betting.dialog.SelectableAdapter
import app.bus.BindingItemAdapter
import app.match.detail.quiz.QuizViewModel as MatchQuizAdapter
import app.ui.binding.MatchQuizBinding
import net.galsavo.gaming.data.entities.AnalysisData
import net.galsavo.gaming.data.entities.AnalysisHeader
import net.galsavo.gaming.data.entities.AnalysisProgress
import net.galsavo.gaming.data.entities.EmptyItem
import net.galsavo.gaming.data.entities.MatchQuiz
import net.galsavo.gaming.data.entities.NewsDetail
import net.galsavo.gaming.data.entities.RecordCount
import net.galsavo.gaming.data.entities.toMatchAnalysisList

class QuizOptionsItem (@JvmField val context: Context, val quizListener: QuizCheckListener?, @JvmField val optionListener: QuizExpandListener?) : BindingItemAdapter<MatchQuizBinding, MatchQuiz>() {

    /**
     * OptionCheckListener2 uses this as its logger tag.
     */
    val tag = QuizOptionsItem::class.simpleName

    override fun bind(binding: MatchQuizBinding, item: MatchQuiz, position: Int) {
        binding.setMatchQuiz(item)
        binding.iconImage.setOnClickListener(QuizInfoClickListener(this))

        // let the quiz adapter keep track of this expansion layout
        if(adapter is MatchQuizAdapter) {
            (adapter as MatchQuizAdapter).state.add(binding.expansionList.expansionLayout)
        }

        var itemAdapter = y.d.a.a.a.y(binding.recyclerView,false)
        // The binder's second argument is true only when isbets is exactly "0".
        itemAdapter.register(NewsDetail.Option::class.java as Class<Any>, OptionBinder(OptionCheckListener2(this, item) , item.isbets == "0"))
        // Items are set only for a non-empty option list. Otherwise the adapter keeps whatever
        // items it had by default.
        if(item.option!= null && item.option?.isEmpty() == false) { itemAdapter.items = item.option}
        binding.recyclerView.setAdapter(itemAdapter)


        val adapter: SelectableAdapter = SelectableAdapter()
        // With nested scrolling off, the inner analysis list does not scroll on its own inside the
        // outer list.
        binding.expansionList.recyclerView.setNestedScrollingEnabled(false)
        adapter.register(AnalysisHeader::class.java as Class<Any>, AnalysisHeaderBinder())
        adapter .register(AnalysisProgress::class.java as Class<Any>, ProgressBinder())
        adapter .register(AnalysisData::class.java as Class<Any>, AnalysisDataBinder())
        adapter . register(EmptyItem::class.java as Class<Any>, EmptyItemBinder())
        // RecordCount items can use either of two binders. RecordCountClassResolver picks one for
        // each position and item, and it is cast to the linker's function type.
        adapter. register(RecordCount::class.java as Class<Any>)
                .to(WinLossBinder(), RecordCountBinder())
                .withKotlinClassLinker(RecordCountClassResolver ( ) as (Int, Any) -> KClass<out ItemViewDelegate<Any, *>>)
        // The analysis rows are built from the quiz together with its title and tname.
        adapter.items = toMatchAnalysisList(item, item.title, item.tname)
        binding.expansionList.recyclerView.setAdapter(adapter)
        binding.expansionList.expansionHeader.setOnIndicatorClickListener(QuizHeaderListener(this@QuizOptionsItem, adapter, item, position))


    }

    override fun layoutId():Int = R.layout.list_match_quiz


}
