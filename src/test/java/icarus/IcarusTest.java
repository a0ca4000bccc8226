/*
 * Plays the Icarus level: ten clouds, one of them the goal. The beep interval shortens as the
 * player nears the goal, and touching any other cloud removes it. Touching the goal drops the
 * player, darkens the sky and ends the level with Home next.
 */
package icarus;

import static org.junit.jupiter.api.Assertions.*;

import calvoVo.Vector3;

import java.awt.Robot;
import java.awt.Toolkit;

import object.Recording;

import org.junit.jupiter.api.Test;

import world.Camera;
import world.GameScene;
import world.Play;

class IcarusTest {

	/**
	 * Returns the first cloud whose goal flag matches, or null if there is none.
	 */
	private static Cloud cloud(Sky sky, boolean goal) {
		for (Cloud cloud : sky.clouds)
			if (cloud.isGoal() == goal)
				return cloud;
		return null;
	}

	/**
	 * Reads the alpha-side fourth argument's neighbour, the blue value at index 3, of the first
	 * glClearColor the sky renders; index 0 holds the call name.
	 */
	private static float blueOfTheSky(Sky sky) {
		Recording recording = new Recording();
		sky.render(recording);
		return (Float) recording.calls("glClearColor").get(0)[3];
	}

	@Test
	void theBellQuickensNearTheGoalOtherCloudsVanishAndTheGoalDropsThePlayerHome() throws Exception {
		GameScene icarus = Play.open("Icarus");
		assertEquals("/audio/BGM/Wind.mp3", icarus.getAudio());
		// Puts the real mouse pointer at the centre of the screen before any frame is stepped.
		new Robot().mouseMove(Toolkit.getDefaultToolkit().getScreenSize().width / 2,
				Toolkit.getDefaultToolkit().getScreenSize().height / 2);
		Camera camera = Play.camera(icarus);
		Sky sky = Play.find(icarus, Sky.class);
		assertEquals(10, sky.clouds.size());
		assertEquals(1, sky.clouds.stream().filter(Cloud::isGoal).count());

		Vector3 goal = cloud(sky, true).getPosition();
		camera.setPosition(goal.getX() + 2000, goal.getY(), goal.getZ());
		Play.step(icarus, 1);
		// The beep interval is taken 2000 from the goal, then compared with the one taken 500
		// away.
		int far = sky.beepTime;
		camera.setPosition(goal.getX() + 500, goal.getY(), goal.getZ());
		Play.step(icarus, 1);
		assertTrue(sky.beepTime < far, "the bell beeps faster nearer the goal");

		Cloud other = cloud(sky, false);
		camera.setPosition(other.getPosition());
		Play.step(icarus, 1);
		assertFalse(sky.clouds.contains(other), "touching another cloud removes it");

		assertEquals(1, blueOfTheSky(sky));
		goal = cloud(sky, true).getPosition();
		camera.setPosition(goal);
		Play.step(icarus, 1);
		Play.step(icarus, 600);
		assertTrue(camera.getYPosition() < goal.getY() - 1000, "the player falls");
		assertEquals(0, blueOfTheSky(sky), "into the dark");
		// Steps at most 200 more frames until the level names its next state.
		for (int i = 0; i < 200 && icarus.getNextGameState() == null; i++)
			Play.step(icarus, 1);
		assertEquals("Level, Home", icarus.getNextGameState());
		assertTrue(icarus.hasEnded());
	}
}
