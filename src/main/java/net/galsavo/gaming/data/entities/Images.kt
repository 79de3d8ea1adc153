/*
 * Describes an image by its path, with width and height kept as strings.
 */
package net.galsavo.gaming.data.entities

data class Images( val src: String?// 图片路径
                   , val width: String?// 图片宽
                   , val height: String?)
