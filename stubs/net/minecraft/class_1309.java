// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
	public float health = 20, field_6283, field_6220, field_6241, field_6259, field_6251;
	public boolean baby, sleeping;
	public int field_6213;
	public final class_8080 field_42108 = new class_8080();
	private final class_5131 attributes = new class_5131();

	public class_1309(class_1299<?> type, class_1937 level) { super(type, level); }

	public class_5131 method_6127() { return attributes; }
	/**
	 * Ignores the speed, whereas Minecraft stores it.
	 */
	public void method_6125(float speed) {}
	public boolean method_6109() { return baby; }
	public boolean method_6113() { return sleeping; }
	/**
	 * Fixed pitch, whereas Minecraft adds random variation to it.
	 */
	public float method_6017() { return baby ? 1.5f : 1f; }
	@Override public boolean method_5805() { return super.method_5805() && health > 0; }
	@Override public void method_5650(class_5529 reason) { super.method_5650(reason); }
}
