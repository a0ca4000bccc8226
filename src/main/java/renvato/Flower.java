package renvato;

import calvoVo.Vector3;

import javax.media.opengl.GL;

import object.Model;

/** In game flower object that is planted in the landscape
 *  on player interaction.
 * 
**/
class Flower
{
	
	/**
	 * Constructor and update set the size differently: height 0 here, then 100, size, 100 from the
	 * first update on.
	 */
	Model flower = new Model();
	Vector3 position, color;
	float size;
	
	public Flower(Vector3 position)
	{
		flower.setMode(true, false);
		flower.parseObjectFile(ClassLoader.getSystemResourceAsStream("visual/models/Flowers.obj"));
		this.position = position;
		// This 25-unit drop lasts only until the first update, which re-places the model from the
		// current size.
		flower.setPosition((float)position.getX(), (float)(position.getY() - 25), (float)position.getZ());
		flower.setSize(100, 0, 100);
		flower.setColor((float)Math.random(), (float)Math.random(), (float)Math.random());
	}

	
	/** Update the scale of the flower object, giving the
	 *  illusion of a blooming flower
	**/
	public void update()
	{
		// Grows 0.1 per update and stops once it reaches 50, about 500 updates.
		if(size < 50)
			size += 0.1;
		flower.setSize(100, size, 100);
		// The model rises as it grows: at size 0 it sits 75 below the planting point, at size 50
		// it sits 25 below.
		flower.setPosition((float)position.getX(), (float)(position.getY() - (75 - size)), (float)position.getZ());
	}
	
	
	/** Render the flower model to GL
	 * 
	**/
	public void render(GL gl)
	{
		flower.render(gl);
	}
	
	
}
