/*
 * Immutable record of nullable fields, mostly strings, that also holds option entries, a map i
 * from strings to string lists, and an optional Match.
 */
package net.galsavo.gaming.data.entities

/**
 * Only option, i, bo5 and match have defaults, so every other argument must be passed, even if as
 * null.
 */
data class QuizOrder(val aid:String?, val status:String?, val pubdate:String?, val update:String?, val endtime:String?, val pubdate_day:String?, val update_day:String?, val title:String?, val shorttitle:String?
                     , val total:String?, val screenings:String?, val upperlimit:String?, val answerid:String?, val type:String?, val option:List<NewsDetail.Option>? =null
                     , val initial:String?, val i: Map<String,List<String> >? =null, val odds_type:String?, val select:String?,val number:String?,val bo5:String? ="0",val match: Match? =null)
