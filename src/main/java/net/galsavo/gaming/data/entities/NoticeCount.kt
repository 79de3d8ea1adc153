/*
 * Holds the at, live and reply counts, each as a nullable string.
 */
package net.galsavo.gaming.data.entities

data class NoticeCount(val at: String?,
                       val live: String?,
                       val reply: String?)
