package unnamed;

/**
 * Chat command handler and automation loop for fake movement, freezing, auto kill and the HD map.
 */
public final class AutoBot implements Runnable {
	
	public static AutoBot INSTANCE = new AutoBot();
	public static volatile boolean autoRunning = false;
	// The running HD loop; a loop that is no longer this one ends
	static volatile AutoBot loop;
	
	public static void Sleep(long duration) {
		try {
			Thread.sleep(duration);
		} catch (Exception ignored) { }
	}
	
	// Moves 150 away from NPC 13 when the hero is near it on either axis
	public final void stepAwayFromNpc() {
		NpcInfo npc = GameUtil.findNpc(13);
		if (npc != null) {
			if (Math.abs(npc.x - Hero.current().x) <= 150 || Math.abs(npc.y - Hero.current().y) <= 150) {
				Hero.current().moveTo(npc.x > 150 ? npc.x - 150 : npc.x + 150, npc.y);
			}
		}
		Session.instance().flush();
	}

	@Override
	public final void run() {
		while (autoRunning && loop == this) {
			if (GameMap.currentMapId == 116) {
				if (AutoPlay.target == null) {
					AutoPlay.attack(-1, GameMap.currentMapId);
				}
			}
			else if (GameMap.currentMapId == 114) {
				if (Hero.current().y > 650) {
					stepAwayFromNpc();
				}
				else {
					if (AutoPlay.target != null) {
						AutoPlay.target = null;
					}
					Hero.current().moveTo(45, 476);
					Hero.current().moveTo(945, 476);
					Hero.current().moveTo(1020, 600);
					Hero.current().moveTo(1060, 600);
				}
			}
			else if (GameMap.currentMapId == 115) {
				if (Hero.current().y > 335) {
					stepAwayFromNpc();
				}
				else {
					if (AutoPlay.target != null) {
						AutoPlay.target = null;
					}
					Hero.current().moveTo(2533, 192);
				}
			}
			if (Hero.current().hp == 0) {
				AutoPlay.reset();
				Session.instance().refresh();
				Sleep(500);
			}
			Sleep(500);
		}
	}
	
	/**
	 * Handles a chat command made of a name followed by an optional number.
	 */
	public final boolean runCommand(String command) {
		int value = 0;
		StringBuffer alpha = new StringBuffer();
		StringBuffer number = new StringBuffer();
		char character;
		for (int i = 0; i < command.length(); i++) {
			character = command.charAt(i);
			if ('0' <= character && character <= '9') {
				for (; i < command.length() && '0' <= (character = command.charAt(i)) && character <= '9'; i++) {
					number.append(character);
				}
				break;
			}
			alpha.append(character);
		}
		command = alpha.toString();
		if (number.length() > 0) {
			try {
				value = Integer.parseInt(number.toString());
			} catch (Exception ignored) { }
		}
		
		// === FAKE SPEED ===
		if (command.equals("s")) {
			if (value == 0) {
				GameUtil.showMessage("Chạy đi đou với tốc độ 0?");
			}
			else if (value > 10) {
				GameUtil.showMessage("Tốc giày nên để <= 10 để ko bị giật!");
			}
			else {
				GameUtil.showMessage("Fake tốc chạy " + value);
				AutoPlay.fakeSpeed = value;
				AutoPlay.fakeSpeedOn = true;
			}
			return true;
		}
		if (command.equals("rs")) {
			GameUtil.showMessage("Reset tốc chạy");
			AutoPlay.fakeSpeedOn = false;
			return true;
		}
		
		// === FREEZE ===
		if (command.equals("bang") || command.equals("fz")) {
			GameUtil.showMessage("Đóng băng");
			AutoPlay.bossBlocked = true;
			AutoPlay.skillBlocked = true;
			return true;
		}
		if (command.equals("bangb") || command.equals("fb")) {
			GameUtil.showMessage("Băng boss");
			AutoPlay.bossBlocked = true;
			return true;
		}
		if (command.equals("bangs") || command.equals("fs")) {
			GameUtil.showMessage("Băng skill");
			AutoPlay.skillBlocked = true;
			return true;
		}
		if (command.equals("pbang") || command.equals("wz")) {
			GameUtil.showMessage("Phá băng");
			AutoPlay.bossBlocked = false;
			AutoPlay.skillBlocked = false;
			return true;
		}
		
		// === FAKE MOVEMENT ===
		if (command.equals("u")) {
			if (value == 0) {
				value = 50;
			}
			GameUtil.showMessage("Khinh kông " + value);
			Hero.current().moveTo(Hero.current().x, Hero.current().y - value);
			return true;
		}
		if (command.equals("d")) {
			if (value == 0) {
				value = 50;
			}
			GameUtil.showMessage("Độn thổ " + value);
			Hero.current().moveTo(Hero.current().x, Hero.current().y + value);
			return true;
		}
		if (command.equals("l")) {
			if (value == 0) {
				value = 50;
			}
			GameUtil.showMessage("Dịch trái " + value);
			Hero.current().moveTo(Hero.current().x - value, Hero.current().y);
			return true;
		}
		if (command.equals("r")) {
			if (value == 0) {
				value = 50;
			}
			GameUtil.showMessage("Dịch phải " + value);
			Hero.current().moveTo(Hero.current().x + value, Hero.current().y);
			return true;
		}
		
		// === AUTO TASKS AUTOMATION ===
		if (command.equals("anv")) {
			GameUtil.showMessage("Auto Nhiệm Vụ Hằng Ngày");
			AutoPlay.claimDailyTasks();
			return true;
		}
		if (command.equals("att")) {
			GameUtil.showMessage("Auto Tà Thú");
			AutoPlay.autoPet();
			return true;
		}
		if (command.equals("e") || command.equals("pe")) {
			GameUtil.showMessage("End Auto");
			AutoPlay.stop();
			AutoPlay.target = null;
			return true;
		}
		
		// === FAKE SKILL RANGES ===
		if (command.equals("n")) {
			if (value == 0) {
				value = 100;
			}
			GameUtil.showMessage("Fake tầm ngang " + value);
			AutoPlay.fakeHorizontal = true;
			AutoPlay.horizontalRange = value;
			return true;
		}
		if (command.equals("c")) {
			if (value == 0) {
				value = 100;
			}
			GameUtil.showMessage("Fake tầm cao " + value);
			AutoPlay.fakeVertical = true;
			AutoPlay.verticalRange = value;
			return true;
		}
		if (command.equals("m")) {
			if (value == 0) {
				value = 1;
			}
			GameUtil.showMessage("Fake lan " + value);
			AutoPlay.fakeHit = true;
			AutoPlay.hitCount = value;
			return true;
		}
		if (command.equals("rsk")) {
			GameUtil.showMessage("Reset fake tầm lan skill");
			AutoPlay.fakeHit = false;
			AutoPlay.fakeHorizontal = false;
			AutoPlay.fakeVertical = false;
			return true;
		}
		
		// === AUTO KILL ===
		if (command.equals("ts")) {
			Skill skill = Skill.find(value);
			if (skill == null) {
				GameUtil.showMessage("Tàn sát all");
				AutoPlay.attack(-1, GameMap.currentMapId);
			}
			else {
				GameUtil.showMessage("Tàn sát " + skill.info().name + " lv " + value);
				AutoPlay.attack(skill.id, GameMap.currentMapId);
			}
			return true;
		}
		if (command.equals("tsa")) {
			GameUtil.showMessage("Tàn sát all");
			AutoPlay.attack(-1, GameMap.currentMapId);
			return true;
		}
		
		// === MAP NAVIGATION ===
		if (command.equals("hs")) {
			GameUtil.showMessage("Next to hirosaki");
			GameMap.travelTo(1);
			return true;
		}
		if (command.equals("hr")) {
			GameUtil.showMessage("Next to haruna");
			GameMap.travelTo(27);
			return true;
		}
		if (command.equals("oz")) {
			GameUtil.showMessage("Next to Ozawa(Oozaka)");
			GameMap.travelTo(72);
			return true;
		}
		if (command.equals("kj")) {
			GameUtil.showMessage("Next to Kojin");
			GameMap.travelTo(10);
			return true;
		}
		if (command.equals("sz")) {
			GameUtil.showMessage("Next to Sanzu");
			GameMap.travelTo(17);
			return true;
		}
		if (command.equals("tn")) {
			GameUtil.showMessage("Next to Tone");
			GameMap.travelTo(22);
			return true;
		}
		if (command.equals("lc")) {
			GameUtil.showMessage("Next to Chài");
			GameMap.travelTo(32);
			return true;
		}
		if (command.equals("ck")) {
			GameUtil.showMessage("Next to Chakumi");
			GameMap.travelTo(38);
			return true;
		}
		if (command.equals("eg")) {
			GameUtil.showMessage("Next to Echigo");
			GameMap.travelTo(43);
			return true;
		}
		if (command.equals("os")) {
			GameUtil.showMessage("Next to Oshin");
			GameMap.travelTo(48);
			return true;
		}
		if (command.equals("mnv")) {
			GameUtil.showMessage("Next to Map Nhiệm Vụ");
			GameMap.travelTo(GameUtil.taskMapId());
			return true;
		}
		if (command.equals("mnvp")) {
			GameUtil.showMessage("Next to Map Nhiệm Vụ Phụ");
			QuestInfo quest = Hero.current().findQuest(0);
			if (quest != null) {
				GameMap.travelTo(quest.mapId);
			}
			return true;
		}
		if (command.equals("nm")) {
			GameUtil.showMessage("Next map: " + value);
			GameMap.nextMap(value);
			return true;
		}
		
		// === ITEM MANAGEMENT ===
		if (command.equals("add")) {
			GameUtil.showMessage("Thêm vật phẩm vào ds nhặt");
			ItemSlot slot = Hero.current().selectedSlot;
			if (slot != null) {
				AutoPlay.addItem(slot.item.id);
			}
			return true;
		}
		if (command.equals("del")) {
			GameUtil.showMessage("Xóa vật phẩm khỏi ds nhặt");
			ItemSlot slot = Hero.current().selectedSlot;
			if (slot != null) {
				AutoPlay.removeItem(slot.item.id);
			}
			return true;
		}
		if (command.equals("ait")) {
			ItemTemplate item = ItemDatabase.find((short) value);
			if (item != null) {
				GameUtil.showMessage("Thêm " + item.name + " vào ds nhặt");
				AutoPlay.addItem(item.id);
			}
			return true;
		}
		if (command.equals("dit")) {
			ItemTemplate item = ItemDatabase.find((short) value);
			if (item != null) {
				GameUtil.showMessage("Xóa " + item.name + " khỏi ds nhặt");
				AutoPlay.removeItem(item.id);
			}
			return true;
		}
		
		// === NPC, ZONE AND SAVED POSITION ===
		if (command.equals("npc")) {
			if (value < NpcInfo.npcs.length) {
				GameUtil.showMessage("Act NPC: " + NpcInfo.npcs[value].name);
				GameUtil.network().sendInteract(value);
			}
			return true;
		}
		if (command.equals("k")) {
			GameUtil.showMessage("Chuyển Khu: " + value);
			GameUtil.network().changeZone(value);
			return true;
		}
		if (command.equals("ltd")) {
			if (GameMap.isVillage(GameMap.currentMapId) || GameMap.isSchool(GameMap.currentMapId)) {
				GameUtil.network().sendInteract(5);
				Session.instance().sendAction(5, 1, 0);
			}
			else {
				GameUtil.showMessage("Hãy đứng ở làng hoặc trường để lưu tọa độ");
			}
			return true;
		}
		
		// === HD EVENT ===
		if (command.equals("y") && GameMap.currentMapId == 114) {
			Hero.current().moveTo(45, 476);
			Hero.current().moveTo(945, 476);
			Hero.current().moveTo(1020, 600);
			Hero.current().moveTo(1060, 600);
			return true;
		}
		if (command.equals("y") && GameMap.currentMapId == 115) {
			Hero.current().moveTo(2533, 192);
			return true;
		}
		if (command.equals("hd")) {
			if (!autoRunning) {
				if (GameMap.currentMapId != 114 && GameMap.currentMapId != 115 && GameMap.currentMapId != 116) {
					GameUtil.showMessage("Vào HD rồi bật");
				}
				else {
					autoRunning = true;
					loop = new AutoBot();
					new Thread(loop).start();
					GameUtil.showMessage("Auto HD bật");
				}
			}
			else {
				autoRunning = false;
				GameUtil.showMessage("Auto HD tắt");
			}
			return true;
		}
		
		return false;
	}
}
