/*
 * Plays the Garvito level through its main events and checks the island terrain behind them. The
 * first test scans the map for a deep sea spot and for the land spot farthest out. It moves a bot
 * to each, to see the bot chase the player on land and explode below the sea. It then lands 25
 * bullets on the player for the Icarus exit and presses Space at (2500, 2500) for the Space exit.
 * The second test checks that getHeightAt blends cells smoothly and where the sea and mountain
 * levels stand.
 */
package garvito;

import static org.junit.jupiter.api.Assertions.*;

import calvoVo.Vector3;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

import world.Camera;
import world.GameObject;
import world.GameScene;
import world.Play;

class GarvitoTest {

	/**
	 * Distance on the ground plane only; heights are ignored.
	 */
	private static double distance(Vector3 from, Camera camera) {
		return Math.hypot(from.getX() - camera.getXPosition(), from.getZ() - camera.getZPosition());
	}

	@Test
	void botsChaseAndSinkAndTwentyFiveHitsSendThePlayerToIcarus() {
		GameScene garvito = Play.open("Garvito");
		assertEquals("/audio/BGM/Heat of Battle.mp3", garvito.getAudio());
		assertEquals(10, Play.count(garvito, Garvito.class));
		Camera camera = Play.camera(garvito);
		Map map = Play.find(garvito, Map.class);

		double lowX = 0, lowZ = 0, landX = 0, landZ = 0;
		// Scans a grid of 100-unit steps from -4900 to 4800 on both axes; strict comparisons keep
		// the first point found on ties.
		for (double x = -4900; x < 4900; x += 100)
			for (double z = -4900; z < 4900; z += 100) {
				if (map.getHeightAt(x, z) < map.getHeightAt(lowX, lowZ)) {
					lowX = x;
					lowZ = z;
				}
				if (map.getHeightAt(x, z) > map.getSeaLevel() + 100 && Math.hypot(x, z) > Math.hypot(landX, landZ)) {
					landX = x;
					landZ = z;
				}
			}
		assertTrue(map.getHeightAt(lowX, lowZ) < map.getSeaLevel() - 100, "the island has a sea");

		Garvito bot = Play.find(garvito, Garvito.class);
		// Passing the target minus the bot's position puts the bot straight onto the land point.
		bot.move(new Vector3(landX - bot.getPosition().getX(), 0, landZ - bot.getPosition().getZ()));
		double away = distance(bot.getPosition(), camera);
		Play.step(garvito, 30);
		assertTrue(distance(bot.getPosition(), camera) < away - 25, "a bot on land chases the player");

		bot.move(new Vector3(lowX - bot.getPosition().getX(), 0, lowZ - bot.getPosition().getZ()));
		Play.step(garvito, 3);
		assertFalse(Play.objects(garvito).contains(bot), "a bot below the sea is gone");
		assertTrue(Play.count(garvito, Explosion.class) > 0);

		// With the bots and their bullets cleared, every later hit comes from the bullets added
		// here.
		for (GameObject object : Play.objects(garvito))
			if (object instanceof Garvito || object instanceof Bullet)
				object.destroy();
		for (int hit = 1; hit <= 25; hit++) {
			// Each bullet is placed at the camera itself and given one frame to land.
			Play.objects(garvito).add(new Bullet(camera.getXPosition(), camera.getYPosition(), camera.getZPosition(), 0, 0, 0));
			Play.step(garvito, 1);
			// Only the 25th hit sets the Icarus state; hits 1 to 24 leave it null.
			assertEquals(hit == 25 ? "Level, Icarus" : null, garvito.getNextGameState(), "hit " + hit);
		}
		assertEquals(0, Play.count(garvito, Bullet.class), "each hit takes its bullet");

		camera.setPosition(2500, camera.getYPosition(), 2500);
		Play.keys(garvito, KeyEvent.VK_SPACE);
		Play.step(garvito, 1);
		assertEquals("Level, Space", garvito.getNextGameState());
	}

	@Test
	void getHeightAtBlendsItsCellSmoothlyAndTheSeaStandsAThirdOfTheWayUp() {
		Map map = Play.find(Play.open("Garvito"), Map.class);
		// The map runs from -5000 to 5000 in 120 cells of about 83.33 each.
		double cell = 10000.0 / 120;
		// x and z lie a quarter of the way into cells 30 and 70, so the square from x to x + half
		// and from z to z + half stays inside one cell.
		double x = 30.25 * cell - 5000, z = 70.25 * cell - 5000, half = cell / 2;

		// With linear blending, the centre of that square is the average of its four corners.
		double corners = (map.getHeightAt(x, z) + map.getHeightAt(x + half, z) + map.getHeightAt(x, z + half)
				+ map.getHeightAt(x + half, z + half)) / 4;
		assertEquals(corners, map.getHeightAt(x + half / 2, z + half / 2), 1e-6);
		// Samples taken 1 unit either side of the cell 31 boundary must differ by at most 2.
		assertEquals(map.getHeightAt(31 * cell - 5001, z), map.getHeightAt(31 * cell - 4999, z), 2,
				"no step between cells along x");
		assertEquals(map.getHeightAt(x, 71 * cell - 5001), map.getHeightAt(x, 71 * cell - 4999), 2,
				"no step between cells along z");

		double low = Double.MAX_VALUE, high = -Double.MAX_VALUE;
		// Samples just past each grid point of cells 0 to 118 on both axes.
		for (int i = 0; i < 119; i++)
			for (int j = 0; j < 119; j++) {
				low = Math.min(low, map.getHeightAt((i + 0.001) * cell - 5000, (j + 0.001) * cell - 5000));
				high = Math.max(high, map.getHeightAt((i + 0.001) * cell - 5000, (j + 0.001) * cell - 5000));
			}
		assertTrue(high - low <= 2000 + 1e-6, "the land spans at most the map's height");
		// The sea stands above the lowest sample and at most 0.3 × 2000 = 600 above it.
		assertTrue(map.getSeaLevel() > low && map.getSeaLevel() - low <= 0.3 * 2000 + 1e-6,
				"the sea stands a third of the way up");
		// The mountain level is the sea level plus 0.45 × 2000 = 900.
		assertEquals(map.getSeaLevel() + 0.45 * 2000, map.getMountainLevel(), 1e-6, "mountains begin three quarters of the way up");
	}
}
