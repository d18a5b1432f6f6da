package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Types each chat command into AutoBot.INSTANCE.runCommand against the stand-in world, as the game does. */
public class AutoBotTest {
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Hero hero = Hero.current();

	@Before
	public void setUp() {
		System.setOut(new PrintStream(out, true, UTF_8));
		GameMap.currentMapId = 21;
		GameMap.items.clear();
		GameMap.items.addAll(java.util.List.of(ItemDatabase.items));
		hero.moveTo(300, 300);
		hero.hp = 100;
		for (MobInfo mob : MobInfo.mobs) {
			mob.hp = 100;
		}
		AutoPlay.target = null;
		AutoPlay.items.clear();
		AutoPlay.fakeHorizontal = AutoPlay.fakeVertical = AutoPlay.fakeHit = false;
	}

	@After
	public void tearDown() {
		AutoPlay.stop();
		AutoBot.autoRunning = false;
		System.setOut(console);
	}

	private String printed() {
		return out.toString(UTF_8);
	}

	private void type(String line) {
		assertTrue(line, AutoBot.INSTANCE.runCommand(line));
	}

	private static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			AutoBot.Sleep(50);
		}
	}

	@Test
	public void onlyCommandsAreTakenTheRestGoesOnAsChat() {
		assertFalse(AutoBot.INSTANCE.runCommand("xin chào"));
		assertEquals("", printed());
		type("rs");
		assertTrue(printed().contains("Reset tốc chạy"));
	}

	@Test
	public void fakeSpeedWarnsAtZeroAndOverTen() {
		type("s5");
		assertTrue(AutoPlay.fakeSpeedOn);
		assertEquals(5, AutoPlay.fakeSpeed);
		type("s0");
		type("s20");
		assertEquals(5, AutoPlay.fakeSpeed);
		assertTrue(printed().contains("tốc độ 0?") && printed().contains("<= 10"));
		type("rs");
		assertFalse(AutoPlay.fakeSpeedOn);
	}

	@Test
	public void freezeSwitches() {
		type("fb");
		assertTrue(AutoPlay.bossBlocked && !AutoPlay.skillBlocked);
		type("wz");
		type("bangs");
		assertTrue(!AutoPlay.bossBlocked && AutoPlay.skillBlocked);
		type("fz");
		assertTrue(AutoPlay.bossBlocked);
		type("pbang");
		assertFalse(AutoPlay.bossBlocked || AutoPlay.skillBlocked);
	}

	@Test
	public void fakeMovementGoes50WithoutANumber() {
		type("u30");
		type("d");
		type("l10");
		type("r");
		assertEquals(340, hero.x);
		assertEquals(320, hero.y);
	}

	@Test
	public void dailyTaskIsAskedForThenKilledOnItsMap() {
		type("anv");
		assertTrue(printed().contains("interact npc 4\naction 4 1 0"));
		assertEquals(25, GameMap.currentMapId);
		waitFor(() -> printed().contains("attack skill -1"));
	}

	@Test
	public void beastTaskWithoutTheQuestOnlyAsks() {
		QuestInfo quest = hero.quests[2];
		hero.quests[2] = null;
		type("att");
		hero.quests[2] = quest;
		assertTrue(printed().contains("action 4 2 0"));
		assertEquals(21, GameMap.currentMapId);
		assertNull(AutoPlay.loop);
	}

	@Test
	public void endStopsTheAutoKill() {
		type("ts");
		waitFor(() -> AutoPlay.target != null);
		type("e");
		assertNull(AutoPlay.loop);
		assertNull(AutoPlay.target);
	}

	@Test
	public void fakeReachDefaultsAndReset() {
		type("n");
		type("c200");
		type("m");
		assertEquals(100, AutoPlay.horizontalRange);
		assertEquals(200, AutoPlay.verticalRange);
		assertEquals(1, AutoPlay.hitCount);
		type("rsk");
		assertFalse(AutoPlay.fakeHorizontal || AutoPlay.fakeVertical || AutoPlay.fakeHit);
	}

	@Test
	public void autoKillHitsWhatIsInReachPicksUpTheListAndWalksToTheRest() {
		type("n500");
		type("c100");
		type("m1");
		type("ait2");
		type("ts2");
		assertTrue(printed().contains("Tàn sát Phi tiêu lv 2"));
		waitFor(() -> MobInfo.mobs[1].hp == 0);
		assertTrue(printed().contains("attack skill 2 mobs 2"));
		assertEquals(300, hero.x);
		assertTrue(hero.bag.contains(ItemDatabase.items[2]) && GameMap.items.contains(ItemDatabase.items[0]));
		waitFor(() -> hero.x == 1000 && hero.y == 360);
	}

	@Test
	public void autoKillWaitsWhileTheHeroIsDead() {
		hero.hp = 0;
		type("ts9");
		assertTrue(printed().contains("Tàn sát all"));
		AutoBot.Sleep(700);
		assertFalse(printed().contains("attack"));
		hero.hp = 100;
		waitFor(() -> printed().contains("attack skill -1"));
	}

	@Test
	public void mapTravel() {
		type("eg");
		assertEquals(43, GameMap.currentMapId);
		type("mnv");
		assertEquals(40, GameMap.currentMapId);
		type("mnvp");
		assertEquals(20, GameMap.currentMapId);
		type("nm7");
		QuestInfo quest = hero.quests[0];
		hero.quests[0] = null;
		type("mnvp");
		hero.quests[0] = quest;
		assertEquals(7, GameMap.currentMapId);
	}

	@Test
	public void pickUpList() {
		type("add");
		assertTrue(AutoPlay.items.contains((short) 0));
		type("del");
		type("ait1");
		type("ait9");
		assertTrue(printed().contains("Thêm Bình MP vào ds nhặt"));
		assertEquals(java.util.Set.of((short) 1), AutoPlay.items);
		type("dit1");
		ItemSlot slot = hero.selectedSlot;
		hero.selectedSlot = null;
		type("add");
		hero.selectedSlot = slot;
		assertTrue(AutoPlay.items.isEmpty());
	}

	@Test
	public void npcIsAskedUnlessPastTheList() {
		type("npc5");
		assertEquals("Act NPC: NPC 5\ninteract npc 5\n", printed());
		type("npc14");
		assertEquals("Act NPC: NPC 5\ninteract npc 5\n", printed());
	}

	@Test
	public void zoneChange() {
		type("k3");
		assertTrue(printed().contains("zone 3"));
	}

	@Test
	public void savePositionOnlyInAVillageOrSchool() {
		type("ltd");
		assertEquals("Hãy đứng ở làng hoặc trường để lưu tọa độ\n", printed());
		GameMap.currentMapId = 22;
		type("ltd");
		assertTrue(printed().endsWith("interact npc 5\naction 5 1 0\n"));
	}

	@Test
	public void hdRouteOnlyOnItsMaps() {
		assertFalse(AutoBot.INSTANCE.runCommand("y"));
		GameMap.currentMapId = 114;
		type("y");
		assertEquals(1060, hero.x);
		GameMap.currentMapId = 115;
		type("y");
		assertEquals(2533, hero.x);
	}

	@Test
	public void autoHdKillsOn116AndRevives() {
		type("hd");
		assertEquals("Vào HD rồi bật\n", printed());
		GameMap.currentMapId = 116;
		hero.hp = 0;
		type("hd");
		assertTrue(AutoBot.autoRunning);
		waitFor(() -> printed().contains("refresh") && printed().contains("attack skill -1"));
		type("hd");
		assertFalse(AutoBot.autoRunning);
	}

	@Test
	public void autoHdStepsAwayFromNpc13ThenWalksTheRoute() {
		GameMap.currentMapId = 114;
		hero.moveTo(1300, 700);
		type("hd");
		waitFor(() -> printed().contains("move 1150 600") && hero.x == 1060);
	}

	@Test
	public void autoHdOffAndOnAgainRunsOneLoop() {
		GameMap.currentMapId = 114;
		hero.moveTo(100, 1000);
		type("hd");
		type("hd");
		type("hd");
		AutoBot.Sleep(1200);
		type("hd");
		assertTrue(printed(), printed().split("move 100 1000").length <= 5);
	}
}
