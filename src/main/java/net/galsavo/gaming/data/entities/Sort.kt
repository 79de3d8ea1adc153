package net.galsavo.gaming.data.entities

/**
 * 排序实体类
 */

data class Sort(val title: String?, val type:Int)
