package unnamed;

/** Stand-in for the game's connection: prints each line it sends, and plays the server's answer on the stand-in world. */
public final class Session {
	static final Session session = new Session();

	public static Session instance() {
		return session;
	}

	public void flush() {
		System.out.println("move " + Hero.current().x + " " + Hero.current().y);
	}

	public void refresh() {
		System.out.println("refresh");
		if (Hero.current().hp == 0) {
			Hero.current().hp = 100;
		}
	}

	public void sendAction(int npcId, int menu, int option) {
		System.out.println("action " + npcId + " " + menu + " " + option);
	}

	public void sendInteract(int npcId) {
		System.out.println("interact npc " + npcId);
	}

	public void changeZone(int zone) {
		System.out.println("zone " + zone);
	}

	public void sendAttack(int skillId, MobInfo... mobs) {
		System.out.println("attack skill " + skillId + " mobs " + mobs.length);
		for (MobInfo mob : mobs) {
			mob.hp = Math.max(0, mob.hp - 40);
		}
	}

	public void pickItem(ItemTemplate item) {
		System.out.println("pick item " + item.id);
		if (GameMap.items.remove(item)) {
			Hero.current().bag.add(item);
		}
	}
}
