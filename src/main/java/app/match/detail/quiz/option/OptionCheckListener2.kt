/*
 * Turns a change to one option's check state into a copy of the quiz that holds the chosen index,
 * and passes that copy to the parent item's quizListener. Nothing is sent when that listener or
 * the option is null.
 */
package app.match.detail.quiz.option

import logging.Logger
import net.galsavo.gaming.data.entities.MatchQuiz
import net.galsavo.gaming.data.entities.NewsDetail

class OptionCheckListener2(val parentItem: QuizOptionsItem, val quiz:MatchQuiz) : OptionCheckListener{

    override fun onOptionChecked(option: NewsDetail.Option?, isChecked: Boolean) {
        if (parentItem?.quizListener != null && option != null) {
            if (isChecked) {
                // Checking an option on a quiz with a null or empty option list sends no callback.
                if (quiz?.option != null && !quiz?.option!!.isEmpty()) {
                    // The copy leaves the bound quiz unchanged. indexOf compares with equals and
                    // gives -1 if the option is not in the list.
                    val localuiz = quiz.copy(isSelected = quiz.option!!.indexOf(option))
                    Logger.tag(parentItem.tag).debug("choose ${quiz.option!!.indexOf(option)}")
                    parentItem?.quizListener?.onQuizChecked(localuiz, isChecked)
                }
            }
            else {
                // Unchecking always reports -1, which means no option is selected.
                val localuiz = quiz.copy(isSelected = -1)
                parentItem?.quizListener?.onQuizChecked(localuiz, isChecked)
            }
        }
    }
}
