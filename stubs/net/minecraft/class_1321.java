// Stand-in for Minecraft's TameableEntity.
package net.minecraft;

import java.util.UUID;

public class class_1321 extends class_1309 implements class_6025 {
	private UUID owner;

	public class_1321(class_1299<?> type, class_1937 level) { super(type, level); }

	public void method_6174(UUID owner) { this.owner = owner; }
	public UUID method_6139() { return owner; }
	public class_1309 method_35057() { return owner == null ? null : method_37908().method_18470(owner); }

	@Override
	public class_2487 method_5647(class_2487 tag) {
		if (owner != null) tag.method_25927("Owner", owner);
		return super.method_5647(tag);
	}

	@Override
	public void method_5651(class_2487 tag) {
		super.method_5651(tag);
		// Reads only the owner; Minecraft also restores the tamed and sitting state.
		owner = tag.method_25926("Owner");
	}
}
