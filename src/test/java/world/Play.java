package world;

import eng.Data;
import eng.GameState;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JFrame;

import reference.Levels;

/**
 * Drives game scenes the way eng.Source does: a scene in a window, its input set and
 * its update called frame by frame.
 */
public class Play {

	/** Opens the named level in a small window and waits until its world is made. */
	public static GameScene open(String level) {
		// Each level opened here is a GameScene.
		GameScene scene = (GameScene) Levels.getLevel(level);
		scene.initiate(new Data());

		JFrame frame = new JFrame(level);
		frame.add(scene);
		frame.setSize(320, 240);
		frame.setVisible(true);

		scene.requestFocus();
		// Focus and a made world are both awaited before the first frame.
		waitFor(() -> scene.world != null && scene.isFocusOwner());
		return scene;
	}

	/** Runs the given number of frames of the scene's game loop. */
	public static void step(GameScene scene, int frames) {
		for (int i = 0; i < frames; i++) {
			// Input is read before each update, one frame per pass.
			scene.updateInput();
			scene.update();
		}
	}

	public static void keys(GameState state, Integer... keys) {
		// Replaces the held keys with exactly these, so passing none releases them all.
		state.setKeysDown(new ArrayList<Integer>(Arrays.asList(keys)));
	}

	public static void mouse(GameState state, int button, boolean pressed) {
		int id = pressed ? MouseEvent.MOUSE_PRESSED : MouseEvent.MOUSE_RELEASED;
		// Dispatched through the component so the scene's own listeners see the event.
		state.dispatchEvent(new MouseEvent(state, id, System.currentTimeMillis(),
				InputEvent.getMaskForButton(button), 1, 1, 1, false, button));
	}

	public static Camera camera(GameScene scene) {
		return scene.camera;
	}

	public static ArrayList<GameObject> objects(GameScene scene) {
		// The live list: adding to it or removing from it changes the world.
		return scene.world.objects;
	}

	public static <T> T find(GameScene scene, Class<T> type) {
		for (GameObject object : objects(scene))
			if (type.isInstance(object))
				return type.cast(object);
		return null;
	}

	public static int count(GameScene scene, Class<?> type) {
		int count = 0;
		for (GameObject object : objects(scene))
			if (type.isInstance(object))
				count++;
		return count;
	}

	/** The scene that eng.Source shows now, once its world is made. */
	public static GameScene shown() {
		// The first showing JFrame that holds a scene whose world exists.
		for (Frame frame : Frame.getFrames())
			if (frame.isShowing() && frame instanceof JFrame)
				for (Component component : ((JFrame) frame).getContentPane().getComponents())
					if (component instanceof GameScene && ((GameScene) component).world != null)
						return (GameScene) component;
		return null;
	}

	public static void waitFor(java.util.function.BooleanSupplier condition) {
		// Polls every 20 ms and fails after 30 seconds.
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
