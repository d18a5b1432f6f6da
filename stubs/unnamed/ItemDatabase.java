package unnamed;

/** Stand-in for the game's item database, with a few items of its own, each at its id. */
public final class ItemDatabase {
	static final ItemTemplate[] items = { new ItemTemplate(0, "Bình HP"), new ItemTemplate(1, "Bình MP"), new ItemTemplate(2, "Đá") };

	public static ItemTemplate find(short id) {
		return id >= 0 && id < items.length ? items[id] : null;
	}
}
