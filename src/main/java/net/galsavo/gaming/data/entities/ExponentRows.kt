/*
 * A titled table whose rows are lists of string cells, both nullable.
 */
package net.galsavo.gaming.data.entities

data class ExponentRows(val title: String?, val rows: List<List<String>>?)
