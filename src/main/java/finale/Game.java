package finale;

import eng.Data;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.media.opengl.GL;

import world.GameScene;

public class Game extends GameScene{
	
	/*
	 * Scene of the finale level.
	 */
	
	@Override //Initiate data in every game.
	public void initiate(Data data){
		super.initiate(data);
	}

	@Override //Initialize the game world.
	public void initializeWorld(GL gl){world = new World(gl);}

	@Override //Respond to keyboard input.
	public void update(){
		super.update();
		
		//if you hit escape, end the game.
		for(int i = 0; i < input.getKeysDown().size(); i++)
			if(input.getKeysDown().get(i) == KeyEvent.VK_ESCAPE)
				ended = true;
	}

	@Override //Returns a blank cursor.
	public Cursor getCursor(){
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		
		Dimension dim = toolkit.getBestCursorSize(1, 2);
	    Point cursorHotSpot = new Point(dim.width / 2, dim.height / 2);
	    // A new ARGB image starts fully transparent, so the cursor is invisible. The hot spot is
	    // the centre of the platform's preferred cursor size.
	    BufferedImage cursorImg = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
	    return Toolkit.getDefaultToolkit().createCustomCursor(cursorImg, cursorHotSpot, "blank cursor");
	}
}
