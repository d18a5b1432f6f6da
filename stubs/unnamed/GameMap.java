package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the game's maps: travel is at once, and the items lie on whichever map the hero stands. */
public final class GameMap {
	public static int currentMapId = 21;
	public static final List<ItemTemplate> items = new CopyOnWriteArrayList<>(ItemDatabase.items);

	public static void travelTo(int mapId) {
		currentMapId = mapId;
	}

	public static void nextMap(int mapId) {
		travelTo(mapId);
	}

	public static boolean isVillage(int mapId) {
		return List.of(10, 17, 22, 32, 38, 43, 48).contains(mapId);
	}

	public static boolean isSchool(int mapId) {
		return mapId == 1 || mapId == 27 || mapId == 72;
	}
}
