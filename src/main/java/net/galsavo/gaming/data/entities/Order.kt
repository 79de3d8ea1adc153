/*
 * Describes an order by integer id; every other field is a nullable string with a preset default.
 */
package net.galsavo.gaming.data.entities

data class Order(val orderId: Int,
                 val group: String? = "RNG",
                 val title: String? = "RNG vs SKT T1",
                 val matchTitle: String? = "2018英雄联盟季中赛总决赛 BO5",
                 val times: String? = "2.44",
                 val back: String? = "58861.56")
