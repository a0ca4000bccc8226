package world;

import com.sun.opengl.util.GLUT;

import eng.Data;
import eng.Input;

import java.util.ArrayList;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;

public class GameWorld {
	/**
	 * The openGL utilities related to rendering.
	 */
	protected GLU glu = new GLU();
	protected GLUT glut = new GLUT();

	/**
	 * The camera to view the GameWorld.
	 */
	protected Camera camera;

	/**
	 * The GameObjects in the GameWorld.
	 */
	protected ArrayList<GameObject> objects = new ArrayList<GameObject>();

	/**
	 * The current game information.
	 */
	protected Data data;

	public GameWorld(GL gl) {
		// This runs before subclass field initialisers, so overrides can rely only on inherited
		// fields.
		addGameObjects(gl);
	}

	/**
	 * Adds all of the game objects to the world.
	 */
	protected void addGameObjects(GL gl) {

	}

	/**
	 * Update the world.
	 * 
	 * @param camera
	 *            The camera to update.
	 */
	public void update(Camera camera, Input input, Data data) {
		this.camera = camera;
		this.data = data;

		// Each object gets the camera and data left by the previous one. The world keeps the last
		// object's camera.
		for (int i = 0; i < objects.size(); i++) {
			objects.get(i).setData(data);
			objects.get(i).setCamera(camera);
			objects.get(i).setInput(input);

			objects.get(i).update();

			// interact is also called with the object itself.
			for (int j = 0; j < objects.size(); j++)
				objects.get(i).interact(objects.get(j));

			objects.get(i).inspectScene(objects);

			this.camera = objects.get(i).getCamera();
			data = objects.get(i).getData();
		}

		// Spawned objects join after every update, so they first act next update. The loop reads
		// size each pass, so new objects' own spawns are collected too.
		for (int i = 0; i < objects.size(); i++) {
			ArrayList<GameObject> spawn = objects.get(i).getSpawn();

			for (int j = 0; j < spawn.size(); j++)
				objects.add(spawn.get(j));
		}

		for (int i = 0; i < objects.size(); i++) {
			if (!objects.get(i).doesExist()) {
				objects.remove(i);
				// Stepping back keeps the element that slid into slot i from being skipped.
				i--;
			}
		}
	}

	/**
	 * Return the rendering camera.
	 */
	public Camera getCamera() {
		return camera;
	}

	/**
	 * Return the information of the world.
	 */
	public Data getData() {
		return data;
	}

	/**
	 * Return the triggered game state.
	 */
	public String getTriggeredGameState() {
		// Only the first pending trigger is returned and cleared. Others wait for later calls.
		for (int i = 0; i < objects.size(); i++) {
			if (objects.get(i).getTriggeredGameState() != null) {
				String triggeredGameState = objects.get(i)
						.getTriggeredGameState();

				objects.get(i).setTriggeredGameState(null);

				return triggeredGameState;
			}
		}

		return null;
	}

	/**
	 * @return Returns whether or not the game should pause.
	 */
	public boolean isScenePaused() {
		for (int i = 0; i < objects.size(); i++) {
			if (objects.get(i).isScenePaused()) {
				// Every object is told of the pause. Later objects' pause flags stay set for the
				// next call.
				for (int j = 0; j < objects.size(); j++)
					objects.get(j).onPause();

				return true;
			}
		}

		return false;
	}

	/**
	 * @return Returns whether or not the game should end.
	 */
	public boolean isSceneEnded() {
		for (int i = 0; i < objects.size(); i++) {
			if (objects.get(i).isSceneEnded()) {
				// The end flag is never cleared, so onEnd fires on every call once any object has
				// ended.
				for (int j = 0; j < objects.size(); j++)
					objects.get(j).onEnd();

				return true;
			}
		}

		return false;
	}

	/**
	 * Render the world.
	 */
	public void render(GL gl) {
		for (int i = 0; i < objects.size(); i++) {
			// The utilities are set just before each render, so render code can rely on them.
			objects.get(i).setGLUtilities(glu, glut);

			objects.get(i).render(gl);
		}
	}
}
