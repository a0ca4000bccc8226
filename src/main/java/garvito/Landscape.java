/*
 * Terrain built from the generated height grid, with a sea plane and side walls. generate must run
 * before render, because it fixes the sea level as a fraction of the height range. render scales
 * grid units into the requested world width, length and height, and draws each cell as a quad
 * textured with sand or rock by its height. It then draws a scrolling four-tile sea at sea level
 * and four rock walls around the edges. getSeaLevel and getMountainLevel convert grid heights to
 * world heights with the same scaling.
 */
package garvito;

import com.sun.opengl.util.texture.Texture;

import calvoVo.TextureLoader;

import javax.media.opengl.GL;

import object.AutoHeightMap;

public class Landscape extends AutoHeightMap {
	protected Texture mountainTexture = TextureLoader.getTexture("/visual/textures/Rocky.jpg");
	protected Texture landTexture = TextureLoader.getTexture("/visual/textures/Sand.jpg");
	protected Texture seaTexture = TextureLoader.getTexture("/visual/textures/Pool.jpg");
	protected Texture wallTexture = TextureLoader.getTexture("/visual/textures/Rocky.jpg");
	double seaLevel;
	
	public double waveX;
	public double waveZ;
	
	public void generate(int size, int diamondSquareIterations, int smoothness, double seaLevel) {
		super.generate(size, diamondSquareIterations, smoothness);
		
		
		// The argument is a fraction of the height range; for example, lowest 10, highest 110 and
		// 0.3 give a sea level of 40 in grid units.
		this.seaLevel = lowestPoint + (highestPoint - lowestPoint) * seaLevel;
	}
	
	public void render(GL gl, double width, double length, double height) {
		// These become per-cell spacing and a height scale. For example, a width of 5000 over 100
		// rows gives 50 per cell, and a height of 500 over a range of 100 gives 5 per grid unit.
		width = width / map.length;
		length = length / map[0].length;
		height = height / (highestPoint - lowestPoint);
		
		// The loops stop one short of each edge because every quad also reads the next row and
		// column.
		for(int x = 0; x < map.length - 1; x++){
			for(int z = 0; z < map[0].length - 1; z++){
				// The texture is chosen from the cell's first corner only, so a cell that
				// straddles the mountain point takes one texture for the whole cell.
				if(map[x][z] < getMountainPoint()) {
					landTexture.enable();
					landTexture.bind();
				}
				else{
					mountainTexture.enable();
					mountainTexture.bind();
				}
				gl.glBegin(GL.GL_QUADS);
				setColor(gl, x, z);
				
				gl.glTexCoord2d(0, 0);
				// Subtracting half the total size centres the grid on xPos and zPos; with 50 per
				// cell and 100 rows, cell 0 starts at -2500 + xPos.
				gl.glVertex3d(x * width - (width * map.length) / 2 + xPos, map[x][z] * height + yPos, z * length - (length * map[0].length) / 2 + zPos);
				gl.glTexCoord2d(1, 0);
				gl.glVertex3d(x * width - (width * map.length) / 2 + xPos, map[x][z + 1] * height + yPos, (z + 1) * length - (length * map[0].length) / 2 + zPos);
				gl.glTexCoord2d(1, 1);
				gl.glVertex3d((x + 1) * width - (width * map.length) / 2 + xPos, map[x + 1][z + 1] * height + yPos, (z + 1) * length - (length * map[0].length) / 2 + zPos);
				gl.glTexCoord2d(0, 1);
				gl.glVertex3d((x + 1) * width - (width * map.length) / 2 + xPos, map[x + 1][z] * height + yPos, z * length - (length * map[0].length) / 2 + zPos);
				
				gl.glEnd();
			}
		}
		
		// Restores the full world width and length for the sea and the walls; height stays as the
		// per-unit scale.
		width = width * map.length;
		length = length * map[0].length;
		
		// Scroll the sea tiles to animate waves
		waveX += width / 5000;
		// With a width of 5000 the offset grows by 1 per render and wraps to 0 after passing 5000.
		waveZ += length / 5000;
		
		if(waveX > width) waveX = 0;
		if(waveZ > length) waveZ = 0;
		
		seaTexture.enable();
		seaTexture.bind();
		// Four sea quads, each the size of the full map, tile a 2 by 2 area shifted back by the
		// wave offsets. As long as an offset stays between 0 and the map size, the tiles still
		// cover the whole map while they slide.
		gl.glBegin(GL.GL_QUADS);
		
		gl.glTexCoord2d(0, 0);
		// seaLevel is in grid units, so it is multiplied by the height scale just like the
		// terrain.
		gl.glVertex3d(- width / 2 + xPos - waveX, seaLevel * height + yPos, - length / 2 + zPos - waveZ);
		gl.glTexCoord2d(1, 0);
		gl.glVertex3d(width / 2 + xPos - waveX, seaLevel * height + yPos, - length / 2 + zPos - waveZ);
		gl.glTexCoord2d(1, 1);
		gl.glVertex3d(width / 2 + xPos - waveX, seaLevel * height + yPos, length / 2 + zPos - waveZ);
		gl.glTexCoord2d(0, 1);
		gl.glVertex3d(- width / 2 + xPos - waveX, seaLevel * height + yPos, length / 2 + zPos - waveZ);
		gl.glEnd();
		gl.glBegin(GL.GL_QUADS);
		
		gl.glTexCoord2d(0, 0);
		gl.glVertex3d(- width / 2 + xPos + width - waveX, seaLevel * height + yPos, - length / 2 + zPos - waveZ);
		gl.glTexCoord2d(1, 0);
		gl.glVertex3d(width / 2 + xPos + width - waveX, seaLevel * height + yPos, - length / 2 + zPos - waveZ);
		gl.glTexCoord2d(1, 1);
		gl.glVertex3d(width / 2 + xPos + width - waveX, seaLevel * height + yPos, length / 2 + zPos - waveZ);
		gl.glTexCoord2d(0, 1);
		gl.glVertex3d(- width / 2 + xPos + width - waveX, seaLevel * height + yPos, length / 2 + zPos - waveZ);
		gl.glEnd();
		gl.glBegin(GL.GL_QUADS);
		
		gl.glTexCoord2d(0, 0);
		gl.glVertex3d(- width / 2 + xPos + width - waveX, seaLevel * height + yPos, - length / 2 + zPos + length - waveZ);
		gl.glTexCoord2d(1, 0);
		gl.glVertex3d(width / 2 + xPos + width - waveX, seaLevel * height + yPos, - length / 2 + zPos + length - waveZ);
		gl.glTexCoord2d(1, 1);
		gl.glVertex3d(width / 2 + xPos + width - waveX, seaLevel * height + yPos, length / 2 + zPos + length - waveZ);
		gl.glTexCoord2d(0, 1);
		gl.glVertex3d(- width / 2 + xPos + width - waveX, seaLevel * height + yPos, length / 2 + zPos + length - waveZ);
		gl.glEnd();
		gl.glBegin(GL.GL_QUADS);
		
		gl.glTexCoord2d(0, 0);
		gl.glVertex3d(- width / 2 + xPos - waveX, seaLevel * height + yPos, - length / 2 + zPos + length - waveZ);
		gl.glTexCoord2d(1, 0);
		gl.glVertex3d(width / 2 + xPos - waveX, seaLevel * height + yPos, - length / 2 + zPos + length - waveZ);
		gl.glTexCoord2d(1, 1);
		gl.glVertex3d(width / 2 + xPos - waveX, seaLevel * height + yPos, length / 2 + zPos + length - waveZ);
		gl.glTexCoord2d(0, 1);
		gl.glVertex3d(- width / 2 + xPos - waveX, seaLevel * height + yPos, length / 2 + zPos + length - waveZ);
		gl.glEnd();
		
		wallTexture.enable();
		wallTexture.bind();
		gl.glBegin(GL.GL_QUADS);
		gl.glTexCoord2d(0, 0);
		gl.glVertex3d(- width / 2 + xPos, lowestPoint * height + yPos, - length / 2 + zPos);
		gl.glTexCoord2d(1, 0);
		gl.glVertex3d(- width / 2 + xPos, highestPoint * height + yPos, - length / 2 + zPos);
		gl.glTexCoord2d(1, 1);
		gl.glVertex3d(- width / 2 + xPos, highestPoint * height + yPos, length / 2 + zPos);
		gl.glTexCoord2d(0, 1);
		gl.glVertex3d(- width / 2 + xPos, lowestPoint * height + yPos, length / 2 + zPos);
		gl.glEnd();
		gl.glBegin(GL.GL_QUADS);
		gl.glTexCoord2d(0, 0);
		gl.glVertex3d(- width / 2 + xPos, lowestPoint * height + yPos, - length / 2 + zPos);
		gl.glTexCoord2d(1, 0);
		gl.glVertex3d(- width / 2 + xPos, highestPoint * height + yPos, - length / 2 + zPos);
		gl.glTexCoord2d(1, 1);
		gl.glVertex3d(width / 2 + xPos, highestPoint * height + yPos, - length / 2 + zPos);
		gl.glTexCoord2d(0, 1);
		gl.glVertex3d(width / 2 + xPos, lowestPoint * height + yPos, - length / 2 + zPos);
		gl.glEnd();
		gl.glBegin(GL.GL_QUADS);
		gl.glTexCoord2d(0, 0);
		gl.glVertex3d(width / 2 + xPos, lowestPoint * height + yPos, - length / 2 + zPos);
		gl.glTexCoord2d(1, 0);
		gl.glVertex3d(width / 2 + xPos, highestPoint * height + yPos, - length / 2 + zPos);
		gl.glTexCoord2d(1, 1);
		gl.glVertex3d(width / 2 + xPos, highestPoint * height + yPos, length / 2 + zPos);
		gl.glTexCoord2d(0, 1);
		gl.glVertex3d(width / 2 + xPos, lowestPoint * height + yPos, length / 2 + zPos);
		gl.glEnd();
		gl.glBegin(GL.GL_QUADS);
		gl.glTexCoord2d(0, 0);
		gl.glVertex3d(width / 2 + xPos, lowestPoint * height + yPos, length / 2 + zPos);
		gl.glTexCoord2d(1, 0);
		gl.glVertex3d(width / 2 + xPos, highestPoint * height + yPos, length / 2 + zPos);
		gl.glTexCoord2d(1, 1);
		gl.glVertex3d(- width / 2 + xPos, highestPoint * height + yPos, length / 2 + zPos);
		gl.glTexCoord2d(0, 1);
		gl.glVertex3d(- width / 2 + xPos, lowestPoint * height + yPos, length / 2 + zPos);
		gl.glEnd();
		
		mountainTexture.disable();
		landTexture.disable();
		seaTexture.disable();
		wallTexture.disable();
	}
	
	public double getSeaLevel(double height) {
		// Uses the same scaling as render; for example, a sea level of 40 with a height of 500
		// over a range of 100 gives 200 above yPos.
		return seaLevel * (height / (highestPoint - lowestPoint)) + yPos;
	}
	
	public double getMountainLevel(double height) {
		return getMountainPoint() * (height / (highestPoint - lowestPoint)) + yPos;
	}
	
	// Map value where the sand gives way to rock
	protected double getMountainPoint() {
		// With lowest 10 and highest 110 this is 85, so cells whose first corner is below 85 get
		// sand.
		return lowestPoint + (highestPoint - lowestPoint) * .75;
	}
}
