package unnamed;

/** Stand-in for the game's helpers: messages, NPC lookup, the main task's map and the network. */
public final class GameUtil {
	public static void showMessage(String message) {
		System.out.println(message);
	}

	public static NpcInfo findNpc(int id) {
		return id >= 0 && id < NpcInfo.npcs.length ? NpcInfo.npcs[id] : null;
	}

	public static int taskMapId() {
		return 40;
	}

	public static Session network() {
		return Session.instance();
	}
}
