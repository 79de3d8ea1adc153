// One recharge choice: diamonds bought for money (yuan); isSelected marks the row picked last.
package net.galsavo.gaming.data.entities

data class Amount(
        val diamond: Int?,
        val money: Int?,
        var isSelected: Boolean = false
)
