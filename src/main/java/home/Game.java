package home;

import eng.Data;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.media.opengl.GL;

import world.GameScene;

/**
 * Implements GameScene and "plays" the game from Home to Home
 */
public class Game extends GameScene {

	@Override
	public void initiate(Data data)
	{
		super.initiate(data);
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
		
		// Any ESC among the held keys ends the scene; nothing here clears the flag again.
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
		// This code implements a custom blank cursor
		
	    Toolkit  toolkit = Toolkit.getDefaultToolkit();
	    Dimension dim = toolkit.getBestCursorSize(1, 2);
	    Point cursorHotSpot = new Point( (int)dim.getWidth() / 2, (int)dim.getHeight() / 2);
	    // A new ARGB image is fully transparent, so the cursor draws nothing; the hot spot is half
	    // the platform's best size for a 1x2 request.
	    BufferedImage cursorImg = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
	    
	    return Toolkit.getDefaultToolkit().createCustomCursor( cursorImg, cursorHotSpot, "blank cursor");
	}
}
