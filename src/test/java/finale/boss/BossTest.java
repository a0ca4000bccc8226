/*
 * Checks Xyrux's drawing and a Meteor's path through the Recording GL. After 1200 updates with the
 * player to the front left, the ribbon's rotation is -135 degrees. After 2500 updates the torus is
 * over 1000 high. A meteor steers towards the player within 300 updates.
 */
package finale.boss;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import object.Recording;

import org.junit.jupiter.api.Test;

import world.Camera;

class BossTest {

	/**
	 * Renders xyrux into a fresh Recording so that its GL calls can be read back.
	 */
	private static Recording drawn(Xyrux xyrux) {
		Recording recording = new Recording();
		xyrux.render(recording);
		return recording;
	}

	@Test
	void xyruxTurnsToFaceThePlayerAndItsTorusSpreadsOnceItsRibbonHas() {
		Xyrux xyrux = new Xyrux();
		Camera camera = new Camera();
		camera.setPosition(-1000, 60, 1000);
		xyrux.setCamera(camera);
		for (int i = 0; i < 1200; i++)
			xyrux.update();

		List<Object[]> turns = drawn(xyrux).calls("glRotatef");
		// Element 1 of the eighth glRotatef call is its angle, since element 0 holds the call
		// name.
		assertEquals(-135, (Float) turns.get(7)[1], 0.01, "the ribbon turns towards the player, to the boss's front left");

		for (int i = 0; i < 1300; i++)
			xyrux.update();
		float torusHeight = 0;
		boolean torus = false;
		// A glColor3f whose red is 0 starts the torus, and the next colour ends it; twice the
		// largest y among its vertices is taken as its height.
		for (Object[] call : drawn(xyrux).calls) {
			if (call[0].equals("glColor3f"))
				torus = call[1].equals(0f);
			else if (call[0].equals("glVertex3f") && torus)
				torusHeight = Math.max(torusHeight, 2 * (Float) call[2]);
		}
		assertTrue(torusHeight > 1000, "the torus grows from 3 once the ribbon is 3000 wide: " + torusHeight);
	}

	@Test
	void aFallingMeteorSteersTowardsThePlayer() {
		Meteor meteor = new Meteor();
		double x = meteor.position.getX(), z = meteor.position.getZ();
		Camera camera = new Camera();
		// The player stands 3000 along +x and 3000 along -z, so after 300 updates the meteor must
		// have moved more than 500 each way.
		camera.setPosition(x + 3000, 60, z - 3000);
		meteor.setCamera(camera);
		for (int i = 0; i < 300; i++)
			meteor.update();

		assertTrue(meteor.position.getX() > x + 500 && meteor.position.getZ() < z - 500);
	}
}
