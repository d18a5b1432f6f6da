package unnamed;

/** Stand-in for one of the hero's quests: the map it is on. */
public final class QuestInfo {
	public int mapId;

	QuestInfo(int mapId) {
		this.mapId = mapId;
	}
}
