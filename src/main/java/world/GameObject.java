package world;

import com.sun.opengl.util.GLUT;

import eng.Data;
import eng.Input;

import java.util.ArrayList;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;

/**
 * The base object's hooks all do nothing. GameWorld sets data, camera and input before every
 * update, and the GL utilities before every render, so these are null before then.
 */
public class GameObject {
	/**
	 * Utilities for the opengl context.
	 */
	protected GLU glu;
	protected GLUT glut;
	
	/**
	 * The current rendering camera.
	 */
	protected Camera camera;
	
	/**
	 * The current set of input controls.
	 */
	protected Input input;
	
	/**
	 * The current set of game information.
	 */
	protected Data data;

	/**
	 * Value represents if the GameObject still exists in the GameWorld.
	 */
	protected boolean exists = true;
	
	/**
	 * Scene pause condition.
	 */
	protected boolean scenePaused = false;
	
	/**
	 * Scene end condition.
	 */
	protected boolean sceneEnded = false;
	
	/**
	 * The next scene to trigger.
	 */
	protected String triggeredGameState;
	
	/**
	 * GameObjects to spawn into the GameWorld.
	 */
	protected ArrayList<GameObject> spawn = new ArrayList<GameObject>();
	
	/**
	 * Set the OpenGL utilities to use when rendering this object.
	 * 
	 * @param glu Utilities for rendering within opengl context.
	 */
	public void setGLUtilities(GLU glu, GLUT glut) {
		this.glu = glu;
		this.glut = glut;
	}

	/**
	 * Update the object's status and position.
	 */
	public void update(){
		
	}
	
	/**
	 * @param camera Set the viewing camera.
	 */
	public void setCamera(Camera camera) {
		this.camera = camera;
	}
	
	/**
	 * @return Returns the rendering camera.
	 */
	public Camera getCamera(){
		return camera;
	}
	
	/**
	 * @param input Set the current state of input devices.
	 */
	public void setInput(Input input) {
		this.input = input;
	}

	/**
	 * @param data Set the current information state.
	 */
	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * @return Returns the current information state.
	 */
	public Data getData() {
		return data;
	}

	/**
	 * Render the object onto the screen.
	 * 
	 * @param gl OpenGL context.
	 */
	public void render(GL gl) {

	}

	/**
	 * Update information about other objects.
	 */
	public void interact(GameObject object) {
		
	}

	/**
	 * Update information about the environment.
	 */
	public void inspectScene(ArrayList<GameObject> objects) {
		
	}

	/**
	 * Get what to spawn from this object.
	 * 
	 * @return Returns the spawn.
	 */
	protected ArrayList<GameObject> getSpawn() {
		// Draining the list means each spawned object is handed over only once.
		ArrayList<GameObject> spawned = new ArrayList<GameObject>();

		while (!spawn.isEmpty())
			spawned.add(spawn.remove(0));

		return spawned;
	}

	/**
	 * @return Returns whether the object still exists in the worldspace.
	 */
	public boolean doesExist() {
		return exists;
	}

	/**
	 * Makes this object non-existant in the worldspace.
	 */
	public void destroy() {
		// This only flags the object. GameWorld removes it at the end of the current update.
		exists = false;
	}
	
	/**
	 * Set the next GameScene.
	 * 
	 * @param triggeredGameState The next GameScene.
	 */
	public void setTriggeredGameState(String triggeredGameState){
		// GameWorld reads this and clears it to null, so a trigger is delivered once.
		this.triggeredGameState = triggeredGameState;
	}

	/**
	 * Return the next GameScene.
	 * 
	 * @return Returns the next GameScene.
	 */
	public String getTriggeredGameState(){
		return triggeredGameState;
	}
	
	/**
	 * Triggers the scene to pause.
	 */
	public void pauseScene(){
		scenePaused = true;
	}
	
	/**
	 * Triggers the scene to end.
	 */
	public void endScene(){
		sceneEnded = true;
	}
	
	/**
	 * @return Returns whether the game has paused.
	 */
	public boolean isScenePaused(){
		// Reading clears the flag, so a pause request is reported once. An end request stays set.
		if(scenePaused){
			scenePaused = false;
			return true;
		}
		else
			return false;
	}
	
	/**
	 * @return Returns whether the game has ended.
	 */
	public boolean isSceneEnded(){
		return sceneEnded;
	}
	
	/**
	 * Notifies the GameObject that the scene has paused.
	 */
	public void onPause(){
		
	}
	
	/**
	 * Notifies the GameObject that the scene has ended.
	 */
	public void onEnd(){
		
	}
}
