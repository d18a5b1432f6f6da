package unnamed;

/** Stand-in for the mobs of the current map. */
public final class MobInfo {
	public static final MobInfo[] mobs = { new MobInfo(400, 300), new MobInfo(700, 300), new MobInfo(1000, 360) };
	public int x, y, hp = 100;

	MobInfo(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
