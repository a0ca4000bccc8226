/*
 * Drives the finale level and its parts frame by frame: the scripted opening with a sinking
 * rocket, a gold sky and Xyrux's arrival, then the gun pickup and rate of fire, Xyrux's death
 * after 25 hits, and GameMaster's exit to space once Xyrux is gone. Arena lets a few objects be
 * stepped on their own, without the whole scene.
 */
package finale;

import static org.junit.jupiter.api.Assertions.*;

import calvoVo.Vector3;

import eng.Data;
import eng.Input;

import finale.boss.Blaster;
import finale.boss.Explosion;
import finale.boss.Xyrux;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import world.Camera;
import world.GameObject;
import world.GameScene;
import world.GameWorld;
import world.Play;

class FinaleTest {

	@Test
	void theRocketSinksAndBurstsXyruxComesAndTwoBlastsSendThePlayerToIcarus() {
		GameScene finale = Play.open("Finale");
		Camera camera = Play.camera(finale);
		Rocket rocket = Play.find(finale, Rocket.class);
		Skybox skybox = Play.find(finale, Skybox.class);

		// The frame counts add up, so the checks fall at 150, 1300 and 2000 frames.
		Play.step(finale, 150);
		assertTrue(rocket.rocket.getYPosition() < 1000, "the rocket sinks");
		Play.step(finale, 1150);
		assertEquals(0, Play.count(finale, Rocket.class), "and is gone after its fireball");
		Play.step(finale, 700);
		assertTrue(skybox.gold > 0, "the sky turns gold");
		assertEquals(1, Play.count(finale, Xyrux.class), "Xyrux comes");
		assertTrue(skybox.music.isPlaying());

		// Both blasts go off at the camera's own position: the first leaves the level running and
		// the second ends it.
		Play.objects(finale).add(new Blaster(camera.getPosition(), new Vector3(), 125));
		Play.step(finale, 2);
		assertNull(finale.getNextGameState());
		Play.objects(finale).add(new Blaster(camera.getPosition(), new Vector3(), 125));
		Play.step(finale, 2);
		assertEquals("Level, Icarus", finale.getNextGameState());
		assertFalse(skybox.music.isPlaying(), "the boss music ends with the level");
	}

	/** A world of the given objects, stepped as GameWorld steps a level's. */
	private static class Arena extends GameWorld {
		final Camera camera = new Camera();
		final Input input = new Input();

		Arena(GameObject... objects) {
			super(null);
			this.objects.addAll(List.of(objects));
			camera.setPosition(100, 60, 100);
		}

		void step(int frames) {
			// Each frame gets a new Data, so nothing written to it carries over to the next frame.
			for (int i = 0; i < frames; i++)
				update(camera, input, new Data());
		}

		void add(GameObject object) {
			objects.add(object);
		}

		/**
		 * Counts instances of type, subclasses included, among the objects the world holds now.
		 */
		int count(Class<?> type) {
			int count = 0;
			for (GameObject object : objects)
				if (type.isInstance(object))
					count++;
			return count;
		}
	}

	@Test
	void theGunIsPickedUpAndShootsAndTwentyFiveHitsMakeXyruxExplode() {
		Player player = new Player();
		Gun gun = new Gun();
		Arena arena = new Arena(player, gun);
		// The left button, index 0, is held for the whole test.
		arena.input.setMouseButtons(new boolean[] { true, false, false });
		arena.step(2);
		assertEquals(0, arena.count(Bullet.class), "no gun, no shot");

		// The gun has been picked up after 600 frames.
		arena.step(600);
		assertFalse(gun.doesExist(), "walking onto the risen gun picks it up");
		arena.step(1);
		assertEquals(1, arena.count(Bullet.class), "the left button shoots");
		// After 20 more frames with the button held the count is still 1, because the next shot is
		// not due within 100 frames.
		arena.step(20);
		assertEquals(1, arena.count(Bullet.class), "once every 100 frames");

		Xyrux xyrux = new Xyrux();
		Arena fight = new Arena(xyrux);
		// Each bullet is placed 15 lower than the one before and stepped for one frame: Xyrux must
		// survive hits 1 to 24 and be gone after the 25th, leaving one Explosion.
		for (int hit = 1; hit <= 25; hit++) {
			fight.add(new Bullet(0, 17000 - 15 * hit, 2000, 0, 0, 0));
			fight.step(1);
			assertEquals(hit < 25, xyrux.doesExist(), "hit " + hit);
		}
		assertEquals(1, fight.count(Explosion.class));
	}

	@Test
	void onceXyruxIsGoneTheCentreLeadsToSpace() {
		GameMaster master = new GameMaster();
		Camera camera = new Camera();
		camera.setPosition(0, 60, 0);
		master.setCamera(camera);
		// The exit is tested only after 10001 updates have run.
		for (int i = 0; i < 10001; i++)
			master.update();

		// While the scene holds a Xyrux, the exit stays shut.
		master.inspectScene(new ArrayList<GameObject>(List.of(new Xyrux())));
		master.update();
		assertNull(master.getTriggeredGameState(), "not while Xyrux lives");

		master.inspectScene(new ArrayList<GameObject>());
		// (1000, 1000) is too far from the centre and (100, 100) is near enough.
		camera.setPosition(1000, 60, 1000);
		master.update();
		assertNull(master.getTriggeredGameState(), "nor away from the centre");
		camera.setPosition(100, 60, 100);
		master.update();
		assertEquals("Level, Space", master.getTriggeredGameState());
		assertTrue(master.isSceneEnded());
	}
}
