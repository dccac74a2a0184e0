package com.lansavik.pickablepets;

import com.lansavik.pickablepets.network.ConvertPacket;
import com.lansavik.pickablepets.network.PickupPacket;

import dev.architectury.platform.Platform;

public class PickablePets {
	public static final String MOD_ID = "pickablepets";

	public static PPConfig CONFIG;
	public static boolean FoundAlexCaves;

	// The common start, which the Fabric and Forge entry classes call once.
	public static void init() {
		CONFIG = PPConfig.load();
		FoundAlexCaves = Platform.isModLoaded("alexscaves");
		PPRegistry.ITEMS.register();
		PickupPacket.Server.register();
		ConvertPacket.Server.register();
	}
}
