/*
 * Scene that plays a battle track, builds a World on the GL context and ends itself as soon as
 * Escape is among the keys currently held. It also supplies an invisible mouse cursor.
 */
package garvito;

import eng.Data;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.media.opengl.GL;

import world.GameScene;

public class Game extends GameScene {
	public void initiate(Data data) {
		super.initiate(data);
		
		audio = "/audio/BGM/Heat of Battle.mp3";
	}
	
	public void initializeWorld(GL gl) {
		world = new World(gl);
	}
	
	public void update() {
		super.update();
		
		for(int i = 0; i < input.getKeysDown().size(); i++) {
			if(input.getKeysDown().get(i) == KeyEvent.VK_ESCAPE) ended = true;
		}
	}
	
	public Cursor getCursor(){
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension dim = toolkit.getBestCursorSize(1, 2);
		// The hotspot sits at the centre of the cursor size the platform reports as nearest to the
		// one requested.
		Point cursorHotSpot = new Point(dim.width / 2, dim.height / 2);
		// Fully transparent image gives an invisible cursor
		BufferedImage cursorImg = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);

		return Toolkit.getDefaultToolkit().createCustomCursor(cursorImg, cursorHotSpot, "blank cursor");
	}
}
