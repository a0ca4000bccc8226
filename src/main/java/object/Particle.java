/*
 * Holds a size, position and rotation for one particle; update and render do nothing.
 */
package object;

import javax.media.opengl.GL;

class Particle {
	double  size;
	double  xPos = 0;
	double  yPos = 0;
	double  zPos = 0;
	double  xRot = 0;
	double	yRot = 0;
	double	zRot = 0;
	
	public Particle() {	}
	
	public void update() { }
	
	public void render(GL gl) { }
}
