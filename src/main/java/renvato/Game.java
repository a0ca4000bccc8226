package renvato;

import eng.Data;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.media.opengl.GL;

import world.GameScene;

/** Main game scene that includes the audio to play depending on the world
 *  active in the scene.
 * 
**/
public class Game extends GameScene
{

	public void initiate(Data data)
	{
		super.initiate(data);
		// Set after super.initiate, so nothing in that call can replace this track.
		super.audio = "/audio/BGM/Stay Strong.mp3";
	}
	
	
	@Override
	/** Initialize the game world to be rendered for the scene, providing the GL context
	 * 
	 * 	@param 	gl	to render the world to
	**/
	public void initializeWorld(GL gl)
	{
    	world = new World(gl);
	}
	
	
	/** Update game scene to quit when escape is pressed.
	 * 
	**/
	public void update()
	{
		super.update(); 
		// Any Escape among the held keys ends the scene; later entries only set the same flag
		// again.
		for(int i = 0; i < input.getKeysDown().size(); i ++)
            if(input.getKeysDown().get(i) == KeyEvent.VK_ESCAPE)
            	ended = true;
	}
	
	
	@Override
	/**	Overwrite the cursor provided by the renderer of the scene to provide a blank cursor.
	 *  In this scene, the camera moves with the mouse instead.
	 * 
	 *  @return new cursor
	**/
	public Cursor getCursor()
	{
		// Initialize both the size and location of the cursor icon
	    Toolkit toolkit = Toolkit.getDefaultToolkit();   
	    // The platform returns its nearest supported cursor size, so the hot spot is centred on
	    // that size rather than on the 16x16 image.
	    Dimension dim = toolkit.getBestCursorSize(1, 2);
	    Point cursorHotSpot = new Point(dim.width/2, dim.height/2);
	    
	    // Create a new cursor image and add to the game scene
	    BufferedImage cursorImg = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
	    // A new ARGB image starts fully transparent, so the cursor is invisible while the mouse
	    // steers the camera.
	    return Toolkit.getDefaultToolkit().createCustomCursor(cursorImg, cursorHotSpot, "blank cursor");
	}
	
	
}
