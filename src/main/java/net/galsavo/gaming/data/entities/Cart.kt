package net.galsavo.gaming.data.entities

/**
 * 购物车选项实体类
 */
data class Cart(val info: Map<String, String>? = null)
