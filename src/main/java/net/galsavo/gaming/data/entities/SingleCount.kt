package net.galsavo.gaming.data.entities

/**
 * 单局模块, 选手统计
 */

data class SingleCount(val list: List<Any>? = null)
