/*
 * Holds the user's route planning choices as immutable flags plus a routing type, and copies them
 * onto a RoutingOptions. Each flag says whether a road kind is allowed, so applySettingsTo inverts
 * it into the matching avoid flag.
 */
package com.brilabex.navi.managers.settings.model;

import com.brilabex.sdk.route.RoutingOptions;

public class RoutePlanningSettings
{
	private final boolean tollRoad;
	private final boolean unpavedRoads;
	private final boolean motorways;
	private final boolean ferries;
	private final boolean congestionChargeZones;
	@RoutingOptions.RoutingType
	private final int computing;

	public RoutePlanningSettings(boolean tollRoad, boolean unpavedRoads,
								 boolean motorways, boolean ferries, boolean congestionChargeZones,
								 @RoutingOptions.RoutingType int computing)
	{
		this.tollRoad = tollRoad;
		this.unpavedRoads = unpavedRoads;
		this.motorways = motorways;
		this.ferries = ferries;
		this.congestionChargeZones = congestionChargeZones;
		this.computing = computing;
	}

	public boolean isTollRoad()
	{
		return tollRoad;
	}

	public boolean isUnpavedRoads()
	{
		return unpavedRoads;
	}

	public boolean isMotorways()
	{
		return motorways;
	}

	public boolean isFerries()
	{
		return ferries;
	}

	public boolean isCongestionChargeZones()
	{
		return congestionChargeZones;
	}

	@RoutingOptions.RoutingType
	public int getComputing()
	{
		return computing;
	}

	/**
	 * Overwrites all six options on the given object, replacing any earlier values; ferries=true,
	 * for instance, yields setBoatFerryAvoided(false). The routing type is passed through
	 * unchanged.
	 */
	public void applySettingsTo(RoutingOptions routingOptions)
	{
		routingOptions.setTollRoadAvoided(!isTollRoad());
		routingOptions.setUnpavedRoadAvoided(!isUnpavedRoads());
		routingOptions.setHighwayAvoided(!isMotorways());
		routingOptions.setBoatFerryAvoided(!isFerries());
		routingOptions.setSpecialAreaAvoided(!isCongestionChargeZones());
		routingOptions.setRoutingType(getComputing());
	}
}
