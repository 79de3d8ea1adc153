package net.galsavo.gaming.data.entities

/**
 *设置数据实体类
 */

data class SettingItem (val id: Int, val type: Int, val title: String?, var desc: String? = "", var avatar: String? = "") {
    /**
     * 是否为设置退出登录
     */
    fun isLogout() = type == 0
}
