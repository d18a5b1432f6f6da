package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/** Stand-in for the game client's chat: hands each line on standard input to the mod, then prints a status line. */
public final class Game {
	public static void main(String[] args) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null; ) {
			if (!AutoBot.INSTANCE.runCommand(line)) {
				System.out.println("chat sent: " + line);
			}
			Hero hero = Hero.current();
			MobInfo target = AutoPlay.target;
			System.out.println("[map " + GameMap.currentMapId + " | hero " + hero.x + "," + hero.y + " hp " + hero.hp
				+ " | speed " + (AutoPlay.fakeSpeedOn ? AutoPlay.fakeSpeed : "off")
				+ " | freeze boss " + AutoPlay.bossBlocked + " skill " + AutoPlay.skillBlocked
				+ " | reach across " + (AutoPlay.fakeHorizontal ? AutoPlay.horizontalRange : "off")
				+ " up-down " + (AutoPlay.fakeVertical ? AutoPlay.verticalRange : "off")
				+ " hit " + (AutoPlay.fakeHit ? AutoPlay.hitCount : "off")
				+ " | target " + (target == null ? "none" : target.x + "," + target.y + " hp " + target.hp) + "]");
		}
		AutoPlay.stop();
		AutoBot.autoRunning = false;
	}
}
