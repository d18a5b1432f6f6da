package unnamed;

/** Stand-in for a slot of the hero's bag. */
public final class ItemSlot {
	public ItemTemplate item;

	ItemSlot(ItemTemplate item) {
		this.item = item;
	}
}
