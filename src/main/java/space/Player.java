package space;

import java.awt.Toolkit;

import util.MP3;

import world.GameObject;

public class Player extends GameObject {
	/**
	 * Updates the game object's position based on input and game object
	 * characteristics.
	 */
	public void update() {
		freeMove();
	}

	/** The top speed of the object. */
	private double topSpeed = 7.5;

	/** Current speed of the object. */
	private double speed = 0;

	/** How much to pan rather than rotate while both mouse buttons are held. */
	private double panFactor = 0;

	/** Jet sound of the player. */
	private MP3 jet = new MP3("/audio/FX/Jet.mp3");

	/**
	 * Move the entity in first person game control method.
	 */
	private void freeMove() {
		// This is the mouse offset from the screen centre in pixels, positive to the right and
		// downward.
		double x = input.getMousePositionX()
				- Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2;
		double y = input.getMousePositionY()
				- Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2;

		double rotateFactor = 0.00005;

		// yAngle is negative when upside down, which reverses horizontal steering. The factor is
		// clamped to [-1, 1]. Level and upright (yView 0, yAngle 1) gives 15, clamped to 1.
		double flipFactor = (1 - Math.abs(camera.getYView()))
				* camera.getYAngle() * 15;
		if (flipFactor > 1)
			flipFactor = 1;
		if (flipFactor < -1)
			flipFactor = -1;

		// Holding both buttons ramps panning in by 0.025 per update, 40 updates to reach full.
		// Rotation fades out as strafing fades in.
		if (input.getMouseButtons()[0] && input.getMouseButtons()[2])
			panFactor += 0.025;
		else
			panFactor -= 0.025;
		if (panFactor < 0)
			panFactor = 0;
		if (panFactor > 1)
			panFactor = 1;

		camera.rotate(x * rotateFactor * flipFactor * (1 - panFactor), y
				* -rotateFactor * (1 - panFactor));

		// Each button changes speed by 7.5 / 75 = 0.1 per update, so 75 updates take it from rest
		// to top speed.
		if (input.getMouseButtons()[0])
			speed += topSpeed / 75;
		if (input.getMouseButtons()[2])
			speed -= topSpeed / 75;
		if (speed > topSpeed)
			speed = topSpeed;
		if (speed < -topSpeed)
			speed = -topSpeed;

		// With both buttons or neither held, speed decays five times faster (0.5 per update) and
		// stops at zero without changing sign.
		if (!(input.getMouseButtons()[0] ^ input.getMouseButtons()[2])) {
			if (speed > 0) {
				speed -= topSpeed / 75 * 5;
				if (speed < 0)
					speed = 0;
			}
			if (speed < 0) {
				speed += topSpeed / 75 * 5;
				if (speed > 0)
					speed = 0;
			}
		}
		camera.move(speed);

		camera.strafeHorizontal(x
				/ (Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2)
				* topSpeed * panFactor);
		camera.strafeVertical(y
				/ (Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2)
				* topSpeed * panFactor);

		// Beyond 2000 from the origin this update's move and strafe are reversed, keeping the
		// player inside. The rotation is kept.
		if (camera.getPosition().getMagnitude() > 2000) {
			camera.move(-speed);

			camera.strafeHorizontal(-x
					/ (Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2)
					* topSpeed * panFactor);
			camera.strafeVertical(-y
					/ (Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2)
					* topSpeed * panFactor);
		}

		// Play is only started when the sound isn't already playing, so holding a button doesn't
		// restart it every update.
		if (input.getMouseButtons()[0] || input.getMouseButtons()[2]) {
			if (!jet.isPlaying())
				jet.play();
		} else {
			if (jet.isPlaying())
				jet.stop();
		}
	}
	
	/**
	 * Removes the object from the world.
	 */
	public void destroy(){
		jet.stop();
		
		super.destroy();
	}
}
