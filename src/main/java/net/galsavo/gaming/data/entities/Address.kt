/*
 * Serializable address: a country and a province, each only a nullable name.
 */
package net.galsavo.gaming.data.entities

import java.io.Serializable

data class Address(val country: AddressValue?, val province: AddressValue?) : Serializable

data class AddressValue(val name: String?) : Serializable
