/*
 * Stores a user as a Room entity, one row per uid.
 */
package net.galsavo.gaming.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * uid is the non-null primary key; uname may be null.
 */
@Entity
data class Person(
    @PrimaryKey
    val uid: String,
    @ColumnInfo(name = "uname")
    val uname: String?)
