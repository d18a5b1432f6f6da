package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The mod's own auto: the switches that the game's hooks read, the pick-up list and the auto kill loop.
 */
public final class AutoPlay implements Runnable {
	
	// The NPC that hands out the daily and the beast task; its menu entry is the quest's type
	static final int TASK_NPC = 4;
	
	public static int fakeSpeed;
	public static boolean fakeSpeedOn, bossBlocked, skillBlocked;
	public static boolean fakeHorizontal, fakeVertical, fakeHit;
	public static int horizontalRange, verticalRange, hitCount;
	public static MobInfo target;
	
	static final Set<Short> items = ConcurrentHashMap.newKeySet();
	// The running loop, null when stopped; a loop that is no longer this one ends
	static volatile AutoPlay loop;
	static int skillId = -1;
	static int mapId;
	
	public static void addItem(short id) {
		items.add(id);
	}
	
	public static void removeItem(short id) {
		items.remove(id);
	}
	
	// Kills on the map with the skill, -1 for any, starting the loop unless it runs
	public static void attack(int skill, int map) {
		skillId = skill;
		mapId = map;
		if (loop == null) {
			loop = new AutoPlay();
			new Thread(loop).start();
		}
	}
	
	public static void stop() {
		loop = null;
	}
	
	public static void reset() {
		target = null;
	}
	
	public static void claimDailyTasks() {
		takeTask(1);
	}
	
	public static void autoPet() {
		takeTask(2);
	}
	
	// Asks the task's NPC for the quest of that type, then kills on its map once the hero holds it
	private static void takeTask(int type) {
		GameUtil.network().sendInteract(TASK_NPC);
		Session.instance().sendAction(TASK_NPC, type, 0);
		QuestInfo quest = Hero.current().findQuest(type);
		if (quest != null) {
			GameMap.travelTo(quest.mapId);
			attack(-1, quest.mapId);
		}
	}
	
	@Override
	public final void run() {
		while (loop == this) {
			Hero hero = Hero.current();
			if (hero.hp > 0 && GameMap.currentMapId == mapId) {
				fight(hero);
				pickUp();
			}
			AutoBot.Sleep(500);
		}
	}
	
	private static void fight(Hero hero) {
		if (target == null || target.hp <= 0) {
			target = nearest(hero);
		}
		MobInfo mob = target;
		if (mob == null) {
			return;
		}
		if (!inReach(hero, mob)) {
			hero.moveTo(mob.x, mob.y);
		}
		List<MobInfo> hit = new ArrayList<>();
		hit.add(mob);
		for (MobInfo other : MobInfo.mobs) {
			if (fakeHit && hit.size() <= hitCount && other != mob && other.hp > 0 && inReach(hero, other)) {
				hit.add(other);
			}
		}
		Session.instance().sendAttack(skillId, hit.toArray(new MobInfo[0]));
	}
	
	private static MobInfo nearest(Hero hero) {
		MobInfo best = null;
		for (MobInfo mob : MobInfo.mobs) {
			if (mob.hp > 0 && (best == null || distance(hero, mob) < distance(hero, best))) {
				best = mob;
			}
		}
		return best;
	}
	
	private static double distance(Hero hero, MobInfo mob) {
		return Math.hypot(mob.x - hero.x, mob.y - hero.y);
	}
	
	// Within the fake reach: across while fakeHorizontal, up and down while fakeVertical
	private static boolean inReach(Hero hero, MobInfo mob) {
		return Math.abs(mob.x - hero.x) <= (fakeHorizontal ? horizontalRange : 0)
			&& Math.abs(mob.y - hero.y) <= (fakeVertical ? verticalRange : 0);
	}
	
	private static void pickUp() {
		for (ItemTemplate item : GameMap.items) {
			if (items.contains(item.id)) {
				Session.instance().pickItem(item);
			}
		}
	}
}
