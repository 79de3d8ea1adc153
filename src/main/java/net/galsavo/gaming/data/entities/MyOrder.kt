/*
 * Holds one order record as nullable strings plus optional goods and a win flag defaulting to "0",
 * and reports whether the order counts as paid.
 */
package net.galsavo.gaming.data.entities

/**
 * 我的订单
 */
data class MyOrder(
        val id: String?,
        val uid: String?,
        val mid: String?,
        val mtitle: String?,
        val mstate: String?,
        val ostate: String?, // 用户状态：1已经购买
        val actual: String?,
        val deserved: String?,
        val expect: String?,
        val time: String?,
        val num: String?,
        val picname: String?,
        val gaid: String?,
        val gtitle: String?,
        val is_win: String? = "0", // 是否中奖
        val goods: List<Good>? = null) {

    fun havePay(): Boolean {
        // ostate.toString() turns null into "null", so only exactly "1" returns true.
        if (ostate.toString() == "1") return true
        return false
    }
}
