/*
 * Flies through the space level with the mouse: the left button flies forward, the ship coasts to
 * a halt once released, and the right button flies backward. Flight stops at 2000 from the centre.
 * Reaching (0, 0, -900) ends the level with Home next and removes the Player.
 */
package space;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

import world.Camera;
import world.GameScene;
import world.Play;

class SpaceTest {

	@Test
	void fliesWithTheMouseInsideItsBoundsAndEarthLeadsHome() throws Exception {
		GameScene space = Play.open("Space");
		assertEquals("None", space.getAudio());
		assertEquals(4, Play.count(space, Planet.class));
		new Robot().mouseMove(Toolkit.getDefaultToolkit().getScreenSize().width / 2,
				Toolkit.getDefaultToolkit().getScreenSize().height / 2);
		Camera camera = Play.camera(space);

		Play.mouse(space, MouseEvent.BUTTON1, true);
		Play.step(space, 60);
		double z = camera.getZPosition();
		assertTrue(z > 100, "the left button flies forward: " + z);
		Play.mouse(space, MouseEvent.BUTTON1, false);
		Play.step(space, 20);
		z = camera.getZPosition();
		// After 20 frames to slow down, 10 more must not move the camera at all.
		Play.step(space, 10);
		assertEquals(z, camera.getZPosition(), 1e-9, "and it slows to a stop once let go");

		Play.mouse(space, MouseEvent.BUTTON3, true);
		Play.step(space, 20);
		assertTrue(camera.getZPosition() < z, "the right button flies backward");
		Play.mouse(space, MouseEvent.BUTTON3, false);

		// Starting 10 inside the edge and looking straight up, 40 frames of flight must not carry
		// the ship past 2000.
		camera.setPosition(0, 1990, 0);
		camera.setView(0, 1, 0);
		Play.mouse(space, MouseEvent.BUTTON1, true);
		Play.step(space, 40);
		Play.mouse(space, MouseEvent.BUTTON1, false);
		assertTrue(camera.getPosition().getMagnitude() <= 2000, "space ends 2000 from the centre");

		camera.setPosition(0, 0, -900);
		Play.step(space, 1);
		assertEquals("Level, Home", space.getNextGameState());
		assertTrue(space.hasEnded());
		assertEquals(0, Play.count(space, Player.class));
	}
}
