package unnamed;

/** Stand-in for the game's item template: an item's id and name. */
public final class ItemTemplate {
	public short id;
	public String name;

	ItemTemplate(int id, String name) {
		this.id = (short) id;
		this.name = name;
	}
}
