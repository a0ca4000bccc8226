package space;

import eng.Data;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.media.opengl.GL;

import util.ImageLoader;

import world.GameScene;

public class Game extends GameScene {
	/**
	 * Initiates the game without background audio.
	 */
	public void initiate(Data data) {
		// The audio is set after the parent initiate, so "None" replaces any value the parent set.
		super.initiate(data);
		
		audio = "None";
	}
	
	/**
	 * Initializes the game world.
	 */
	public void initializeWorld(GL gl){
		// The world is created from the GL context because the GameWorld constructor adds its
		// objects immediately.
		world = new World(gl);
	}
	
	/**
	 * Updates the game state based on input.
	 */
	public void update(){
		super.update();
		
		// Escape anywhere in this update's held keys ends the scene. Other keys are left to the
		// world's objects.
		for(int i = 0; i < input.getKeysDown().size(); i++){
			if(input.getKeysDown().get(i) == KeyEvent.VK_ESCAPE)
				ended = true;
		}
	}
	
	/**
	 * Returns the custom cursor for the scene.
	 */
	public Cursor getCursor() {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension size = toolkit.getBestCursorSize(1,2);
		// The hotspot is at the centre of the platform's preferred cursor size, not at the image's
		// corner.
		Point cursorHotSpot = new Point(size.width/2, size.height/2);
		Cursor customCursor = toolkit.createCustomCursor(
			ImageLoader.getImage("/visual/misc/Cursor.png"), cursorHotSpot, "Cursor");
		return customCursor;
	}
}
