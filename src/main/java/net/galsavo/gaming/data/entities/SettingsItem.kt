package net.galsavo.gaming.data.entities

/**
 *设置列表实体类
 */

data class SettingsItem(val list: List<Any>? = null)
