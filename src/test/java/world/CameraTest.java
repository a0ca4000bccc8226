/*
 * Checks Camera movement against its view: it starts facing +z, move follows the view, and
 * strafing right goes towards -x. Turning by -π/2 faces +x. moveXZ keeps the height while move
 * climbs, and the y angle flips once the view passes straight up.
 */
package world;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CameraTest {

	@Test
	void turnsMovesAndStrafesFromItsView() {
		Camera camera = new Camera();
		camera.move(10);
		assertEquals(10, camera.getZPosition(), 1e-9);

		camera.strafeHorizontal(5);
		assertEquals(-5, camera.getXPosition(), 1e-9, "facing +z, right is -x");

		camera.rotate(-Math.PI / 2, 0);
		assertEquals(1, camera.getXView(), 1e-9);
		assertEquals(0, camera.getZView(), 1e-9);
		camera.move(10);
		assertEquals(5, camera.getXPosition(), 1e-9);
	}

	@Test
	void moveXZKeepsHeightWhileMoveClimbsAndLookingPastUpTurnsItUpsideDown() {
		Camera camera = new Camera();
		camera.rotate(0, Math.PI / 6);
		camera.moveXZ(10);
		assertEquals(0, camera.getYPosition(), 1e-9);
		assertEquals(10, camera.getZPosition(), 1e-9);

		camera.move(10);
		// Looking up by π/6, a move of 10 climbs 10 × sin(π/6) = 5.
		assertEquals(5, camera.getYPosition(), 1e-9);

		assertEquals(1, camera.getYAngle());
		camera.rotate(0, Math.PI / 2);
		// π/6 plus π/2 goes past vertical, so getYAngle becomes -1.
		assertEquals(-1, camera.getYAngle());
	}
}
