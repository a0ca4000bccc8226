/*
 * Plays the home level with keys: the player stands 60 up, W walks forward, Shift with D runs
 * towards -x, Space jumps above 90 and lands again, and Space at (2900, 2900) ends the level with
 * Space next.
 */
package home;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

import world.Camera;
import world.GameScene;
import world.Play;

class HomeTest {

	@Test
	void walksJumpsAndTakesTheRocketToSpace() {
		GameScene home = Play.open("Home");
		Camera camera = Play.camera(home);
		Play.step(home, 1);
		assertEquals(60, camera.getYPosition(), 1);

		Play.keys(home, KeyEvent.VK_W);
		Play.step(home, 50);
		assertTrue(camera.getZPosition() > 80, "W walks forward: " + camera.getZPosition());

		double x = camera.getXPosition();
		Play.keys(home, KeyEvent.VK_SHIFT, KeyEvent.VK_D);
		Play.step(home, 10);
		// Running sideways moves about 4.5 a frame, so 10 frames cover about 45.
		assertEquals(x - 45, camera.getXPosition(), 5, "Shift runs and D strafes");

		Play.keys(home, KeyEvent.VK_SPACE);
		Play.step(home, 1);
		// Releasing every key makes the jump a single press.
		Play.keys(home);
		double top = 0;
		for (int i = 0; i < 40; i++) {
			Play.step(home, 1);
			top = Math.max(top, camera.getYPosition());
		}
		assertTrue(top > 90, "Space jumps: " + top);
		Play.step(home, 60);
		assertTrue(camera.getYPosition() <= 60, "and lands");

		camera.setPosition(2900, 60, 2900);
		Play.keys(home, KeyEvent.VK_SPACE);
		Play.step(home, 1);
		assertEquals("Level, Space", home.getNextGameState());
		assertTrue(home.hasEnded());
	}
}
