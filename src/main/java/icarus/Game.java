package icarus;

import eng.Data;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.media.opengl.GL;

import util.ImageLoader;

import world.GameScene;

/**
 * Implements GameScene and "plays" the game from Home to Home
 */
public class Game extends GameScene
{
	@Override
	public void initiate(Data data)
	{
		super.initiate(data);
		// Assigned after super.initiate(data), so this value stands once initiation returns.
		audio = "/audio/BGM/Wind.mp3";
	}
	
	@Override
	public void initializeWorld(GL gl) 
	{
		world = new World(gl);
	}

	@Override
	public void update()
	{
		super.update();
		
		// Any ESC among the held keys ends the scene.
		for( int i = 0; i < input.getKeysDown().size(); i++ )
		{
			// If ESC is pressed
			if( input.getKeysDown().get(i) == KeyEvent.VK_ESCAPE )
			{
				// End this scene
				ended = true;
			}
		}
	}

	@Override
	public Cursor getCursor()
	{
		// This code implements a custom cursor from an image
		
	    Toolkit  toolkit = Toolkit.getDefaultToolkit();
	    Dimension size = toolkit.getBestCursorSize(1, 2);
	    // The hot spot is half the platform's best size for a 1x2 request, not the image's own
	    // size.
	    Point cursorHotSpot = new Point((int)size.getWidth() / 2,(int) size.getHeight() / 2);
	    Cursor customCursor = toolkit.createCustomCursor(ImageLoader.getImage("/visual/misc/Cursor.png"), cursorHotSpot, "Cursor");
	    
	    return(customCursor);
	}
}
