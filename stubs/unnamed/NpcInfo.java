package unnamed;

/** Stand-in for the game's NPCs, indexed by id: NPC 5 saves positions, NPC 13 stands on the HD maps. */
public final class NpcInfo {
	public static final NpcInfo[] npcs = new NpcInfo[14];
	public int x, y;
	public String name;

	static {
		for (int i = 0; i < npcs.length; i++) {
			npcs[i] = new NpcInfo();
			npcs[i].x = 100 * i;
			npcs[i].y = 600;
			npcs[i].name = "NPC " + i;
		}
	}
}
