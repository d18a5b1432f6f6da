package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's hero: position, hp, selected bag slot, quests and bag. */
public final class Hero {
	static final Hero hero = new Hero();
	public int x = 300, y = 300, hp = 100;
	public ItemSlot selectedSlot = new ItemSlot(ItemDatabase.items[0]);
	final QuestInfo[] quests = { new QuestInfo(20), new QuestInfo(25), new QuestInfo(30) };
	final List<ItemTemplate> bag = new ArrayList<>();

	public static Hero current() {
		return hero;
	}

	public void moveTo(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public QuestInfo findQuest(int type) {
		return quests[type];
	}
}
