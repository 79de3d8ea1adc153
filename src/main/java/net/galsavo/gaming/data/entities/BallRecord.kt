package net.galsavo.gaming.data.entities

/**
 * 号码记录
 */
data class BallRecord(
        val type: String,
        val balls: List<RedBlack>? = null,
        val desc: String = ""
)
