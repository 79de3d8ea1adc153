/*
 * Shows a match's quizzes in a list inside a MatchDetailDelegate parent, tracks the options the
 * user checks and reports them to that parent. initView wires the injected presenter to this view,
 * subscribes it to user events and registers this delegate as the parent's quiz callback. Loads
 * start from onLazyInitView, onSupportVisible and the retry button, and the presenter answers
 * through showQuizList or showLoadError. The quizzes list is the shared state: showQuizList
 * replaces it, option checks add or drop entries, and refresh and onQuizRemoved rewrite its
 * isChecked flags before rebinding adapter2.
 */
package net.galsavo.gaming.main.match.detail.quiz

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.kennyc.view.MultiStateView
import d0.a.a.a.v0.l.c1.b
import app.generated.binding.UserPreferences
import app.betting.dialog.SelectableAdapter
import app.bus.EventBus
import app.bus.ToastHelper
import app.bus.UserHolder
import app.match.detail.quiz.QuizViewModel as QuizAdapter
import app.match.detail.quiz.QuizErrorConsumer
import app.match.detail.quiz.QuizMarker
import app.match.detail.quiz.QuizPresenter
import app.match.detail.quiz.QuizResultConsumer
import app.match.detail.quiz.QuizUserConsumer
import app.match.detail.quiz.QuizView
import app.match.detail.quiz.option.QuizCheckListener
import app.match.detail.quiz.option.QuizExpandListener
import app.match.detail.quiz.option.QuizOptionsItem
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.android.synthetic.main.fragment_match_quiz.*
import logging.Logger
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Match
import net.galsavo.gaming.data.entities.MatchQuiz
import net.galsavo.gaming.data.entities.toMatchAnalysisList
import net.galsavo.gaming.login.LoginDelegate
import net.galsavo.gaming.main.match.detail.MatchDetailDelegate
import net.galsavo.gaming.widgets.expansion.ExpansionLayout

/**
 * Every parentFragment cast in this class throws ClassCastException unless the host fragment is a
 * MatchDetailDelegate.
 */
class MatchQuizDelegate : BaseAppCompatDelegate(),
    QuizView,
    QuizCheckListener,
    QuizExpandListener,
    MatchDetailDelegate.QuizCallback {

    @Inject
    lateinit var presenter: QuizMarker

    @Inject
    lateinit var toast: ToastHelper

    private val tag = MatchQuizDelegate::class.simpleName

    /**
     * Falls back to an empty string when arguments are missing or hold no ARGS_AID entry, so
     * loadQuizzes always receives a non-null id.
     */
    val aid: String by lazy {
        arguments?.getString("ARGS_AID", "") ?: ""
    }

    /**
     * Null when arguments are absent or the stored value is not a Match; the safe cast avoids a
     * ClassCastException.
     */
    val match: Match? by lazy {
        arguments?.getSerializable("ARGS_MATCH") as? Match
    }

    /**
     * Holds the list last passed to showQuizList; option checks append to or remove from this same
     * list, and refresh and onQuizRemoved edit its flags in place.
     */
    private var quizzes = mutableListOf<MatchQuiz>()

    private val adapter2 = QuizAdapter()

    /**
     * Unchecks every option of every held quiz and rebinds the whole list; does nothing while no
     * quizzes are held.
     */
    override fun refresh() {
        if (quizzes.isNotEmpty()) {
            quizzes.forEach {
                it.option?.forEach {
                    it.isChecked = false
                }
            }

            adapter2.items = quizzes
            adapter2.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int = R.layout.delegate_match_quiz

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val quizPresenter = presenter as QuizPresenter
        // Gives the presenter this delegate as its view, then subscribes it to UserHolder events
        // from the event bus and keeps that subscription in the presenter's disposables.
        quizPresenter.view = this
        quizPresenter.disposables.add(
            b.y0(EventBus.instance.ofType(UserHolder::class.java))
                .subscribe(QuizUserConsumer<Any>(quizPresenter))
        )
        (parentFragment as MatchDetailDelegate).quizCallback = this

        // Pull-to-refresh and load-more are both off, so reloads come only from the retry button
        // or from becoming visible with no quizzes.
        refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }

        recycler.apply {
            isNestedScrollingEnabled = false
            addItemDecoration(DividerItemDecoration(this@MatchQuizDelegate.context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(this@MatchQuizDelegate.resources.getDrawable(R.drawable.divider_1))
            })
        }

        // The !! throws if the state view has no error layout; tapping its retry text shows the
        // loading state and requests the quizzes again.
        stateView.getView(MultiStateView.ViewState.ERROR)!!.findViewById<View>(R.id.text_try_again).setOnClickListener {
            stateView.viewState = MultiStateView.ViewState.LOADING
            (presenter as QuizPresenter).loadQuizzes(aid)
        }

        // Every MatchQuiz row is bound by QuizOptionsItem, which reports checks and expansions
        // back to this delegate.
        adapter2.register(MatchQuiz::class.java)
            .to(QuizOptionsItem(_mActivity!!, this@MatchQuizDelegate, this@MatchQuizDelegate))
            .withKotlinClassLinker(QuizViewTypeSelector)

        recycler.adapter = adapter2
    }

    /**
     * Checking appends the quiz to quizzes and unchecking removes all entries sharing its id;
     * either way the parent gets the updated list through updateOrderCount. Example: checking quiz
     * A twice, then unchecking it once, leaves no A entry.
     */
    override fun onQuizChecked(quiz: MatchQuiz?, isChecked: Boolean) {
        if (UserPreferences.getCookies().isEmpty()) {
            toast.showToast("请先登录!")
            (parentFragment as MatchDetailDelegate).supportDelegate.start(LoginDelegate())
        }

        if (parentFragment is MatchDetailDelegate) {
            if (isChecked) {
                (parentFragment as MatchDetailDelegate).run {
                    Logger.tag(TAG).debug(quiz.toString())
                    quiz?.let {
                        quizzes += it
                    }

                    Logger.tag(TAG).debug(quizzes.toString())

                    updateOrderCount(quizzes)
                }
            } else {
                (parentFragment as MatchDetailDelegate).run {
                    quiz?.let {
                        // Drops every selected entry with this quiz's id.
                        quizzes.removeAll { q -> q.id == it.id }
                    }
                    updateOrderCount(quizzes)
                }
            }
        }

    }

    /**
     * Fetches the quiz's history by id; on success QuizResultConsumer receives the row position,
     * layout and adapter, and errors go to QuizErrorConsumer.
     */
    override fun onQuizExpanded(analysisDelegate: ExpansionLayout, adapter: SelectableAdapter, quiz: MatchQuiz, pos: Int) {
        val quizPresenter = presenter as QuizPresenter
        quizPresenter.disposables.add(
            b.y0(quizPresenter.api.remoteSource.emperorApi.getMatchQuizHistory(quiz.id))
                .subscribe(QuizResultConsumer<Any>(quizPresenter, pos, analysisDelegate, adapter), QuizErrorConsumer<Any>(quizPresenter))
        )
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        (presenter as QuizPresenter).loadQuizzes(aid)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()

        // The order layout is shown only when the match has a non-empty type whose first value
        // under key 4 is neither 16 nor 33; otherwise its visibility is left unchanged.
        if (match != null && !match?.type.isNullOrEmpty() && match!!.type!!.getValue("4")[0] != "16" && match!!.type!!.getValue("4")[0] != "33") {
            (parentFragment as MatchDetailDelegate).setOrderLayoutVisibility(View.VISIBLE)
        }

        (parentFragment as MatchDetailDelegate).setTalkLayoutVisibility(View.GONE)



        // Reloads only when nothing is held, so returning to a populated page keeps the current
        // selections.
        if (quizzes.isEmpty()) {
            stateView.viewState = MultiStateView.ViewState.LOADING
            (presenter as QuizPresenter).loadQuizzes(aid)
        }
    }

    override fun showLoadError(title: String, throwable: String) {
        // A 401 title also shows the login toast; any load error ends in the empty state.
        if (title == "401") toast.showToast("请先登录!")
        stateView.viewState = MultiStateView.ViewState.EMPTY
    }

    override fun showQuizList(quizList: MutableList<MatchQuiz>) {
        // adapter2 and quizzes both end up referencing quizList itself.
        adapter2.items = quizList
        adapter2.notifyDataSetChanged()
        quizzes = quizList

        stateView.viewState = MultiStateView.ViewState.CONTENT
    }

    override fun showOptionSuccess(quiz: MatchQuiz?, pos: Int, layout: ExpansionLayout?, adapter: SelectableAdapter?) {
        // Fills the expanded row's adapter with the analysis list built from the quiz and opens
        // the layout; nothing happens when the layout or adapter is null.
        adapter?.run {
            if (layout != null && adapter != null) {
                this.items = toMatchAnalysisList(quiz, quiz?.title, quiz?.tname)
                this.notifyDataSetChanged()
                layout.expand(false)
            }
        }
    }

    override fun showRequestError(title: String, throwable: String) {

    }

    /**
     * Detaches the presenter once the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (presenter as QuizPresenter).detach()
    }

    /**
     * Returns QuizOptionsItem for every quiz, whatever its i13 value.
     */
    private object QuizViewTypeSelector : Function2<Int, MatchQuiz, KClass<QuizOptionsItem>> {

        override fun invoke(position: Int, quiz: MatchQuiz): KClass<QuizOptionsItem> {
            return when (quiz.i13) {
                "50" -> QuizOptionsItem::class
                else -> QuizOptionsItem::class
            }
        }
    }

    /**
     * For each held quiz with qu's id, unchecks the option at index qu.isSelected, then checks the
     * option at isSelected for each matching entry of other; since the uncheck runs first, other
     * wins. Example: qu.isSelected 2 and a matching other entry with isSelected 0 leave option 0
     * checked and option 2 unchecked. An index outside the option list throws
     * IndexOutOfBoundsException.
     */
    override fun onQuizRemoved(qu: MatchQuiz, other: MutableList<MatchQuiz>) {
        if (quizzes.isNotEmpty()) {
            for (i in 0 until quizzes.size) {
                if (quizzes[i].id == qu.id && quizzes[i].option != null) {
                    if (quizzes[i].option!!.isNotEmpty()) quizzes[i].option!![qu.isSelected].isChecked = false
                }

                if (!other.isNullOrEmpty()) {
                    for (j in 0 until other.size) {
                        if (quizzes[i].id == other[j].id && quizzes[i].option != null) {
                            if (quizzes[i].option!!.isNotEmpty()) quizzes[i].option!![other[j].isSelected].isChecked = true
                        }
                    }
                }
            }

            adapter2.items = quizzes
            adapter2.notifyDataSetChanged()
        }
    }

    override fun showUser(user: UserHolder) {

    }
}
