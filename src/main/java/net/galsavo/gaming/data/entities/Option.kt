/*
 * Describes one option's title, money, odds and answer fields as nullable Serializable strings.
 */
package net.galsavo.gaming.data.entities

import java.io.Serializable

data class Option(val title: String?, val initmoney: String?, val odds: String?, val isanswer: String?, val expect: String?, val title2: String?) : Serializable
