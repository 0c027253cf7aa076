/*
 * Stores a saved route: its title, subtitle, order and route data as a JSON string.
 */
package com.brilabex.navi.managers.persistence.model

data class FavoriteRoute(
	var id: Long = 0,
	var title: String? = null,
	var subtitle: String? = null,
	var briefJson: String,
	var order: Int = 0
)
