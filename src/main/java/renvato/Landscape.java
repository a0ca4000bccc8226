package renvato;

import com.sun.opengl.util.texture.Texture;

import calvoVo.TextureLoader;
import calvoVo.Vector3;

import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.media.opengl.GL;

import object.ImageHeightMap;

import world.Camera;

/** Contains all aspects of the GL landscape of the world
 * 
 * 	Color fades across the terrain as the user moves across it.
	Terrain drawn using quads, each quad is shaded specificaly
 		to the height of its corresponding integers
 
**/
public class Landscape extends ImageHeightMap
{
	
	private double xPos, yPos, zPos;
	private boolean[][] color;
	private Texture grass;
	private ArrayList<Flower> flowers;
	private ArrayList<Vector3> locations;
	
	
	public Landscape(BufferedImage heightMap)
	{
		super(heightMap);
		
		// One flag per height-map pixel. True means the viewer has passed within range and the
		// cell is drawn textured and blue-green.
		color = new boolean[heightMap.getWidth()][heightMap.getHeight()];
		for(int x = 0; x < color.length; x ++)
			for(int z = 0; z < color[x].length; z ++)
				color[x][z] = false;
		
		grass = TextureLoader.getTexture("/visual/textures/Grass.jpg");
		flowers = new ArrayList<Flower>();
		locations = new ArrayList<Vector3>();
		// Fifty random flower spots in grid cells. Two may share a cell, and only cells whose
		// truncated coordinates match one can grow a flower.
		for(int i = 0; i < 50; i ++)
			locations.add(new Vector3((Math.random() * color.length), 0, (Math.random() * color[0].length)));
	}
	
	
	public void setPosition(double xPos, double yPos, double zPos)
	{
		this.xPos = xPos;
		this.yPos = yPos;
		this.zPos = zPos;
	}	
	
	
	/** Process through the map checking for which terrain has
	 *   been traversed by the viewer, planting flowers and growing them
	 * 
	 *  @param 	camera		viewer position
	 *  @param 	xDimension	size of the terrain along x
	 *  @param 	zDimension	size of the terrain along z
	 *  @param 	xNumSquares	number of squares along x
	 *  @param 	zNumSquares	number of squares along z
	**/
	public void colorIn(Camera camera, double xDimension, double zDimension, int xNumSquares, double zNumSquares)
	{
		// Shifts by half the terrain so world 0 maps to the grid middle. With 10000 units over 500
		// cells, each cell is 20 wide and camera x 0 gives cell 250.
		double xPosition = camera.getXPosition() + xDimension / 2.0;
		double zPosition = camera.getZPosition() + zDimension / 2.0;
		double squareSizeX = xDimension / xNumSquares;
		double squareSizeZ = zDimension / zNumSquares;
		int xPos = (int)(xPosition / squareSizeX);
		int zPos = (int)(zPosition / squareSizeZ);
		
		// Scans the whole grid every call and marks each cell within 10 cells of the camera cell.
		for(int x = 0; x < color.length; x ++)
			for(int z = 0; z < color[x].length; z ++)
				if(new Vector3(xPos - x, 0, zPos - z).getMagnitude() < 10)
				{
					// Flowers are planted only on a cell's first visit and only below height 1500.
					// The flower goes at the camera position, not at the cell.
					if(!color[x][z] && camera.getYPosition() < 1500)
					{
						for(int i = 0; i < locations.size(); i ++)
							if((int)locations.get(i).getX() == x && (int)locations.get(i).getZ() == z)
							{
								Flower flower = new Flower(new Vector3(camera.getXPosition(), camera.getYPosition(), camera.getZPosition()));
								flowers.add(flower);
								// At most one flower per cell, even when several locations fall in
								// it.
								break;
							}
					}
					
					// Marked even above 1500, so a cell first crossed from that height never gets
					// a flower.
					color[x][z] = true;
				}
		
		for(int i = 0; i < flowers.size(); i ++)
			flowers.get(i).update();
	}
	

	@Override
	/**	Renders terrain to GL
	 * 
	**/
	public void render(GL gl, double width, double length, double height)
	{
		// Turns the totals into per-cell sizes and per-height-unit scale. A flat map, with highest
		// equal to lowest, gives an infinite height scale.
		width /= map.length;
		length /= map[0].length;
		height /= highestPoint - lowestPoint;
		
		// Stops one short on each axis because every quad reads the x + 1 and z + 1 corners.
		for(int x = 0; x < map.length - 1; x ++)
			for(int z = 0; z < map[0].length - 1; z ++)
			{
				if(color[x][z])
				{
					// Enabled and bound before glBegin, since texture binding is not allowed
					// inside a glBegin/glEnd pair.
					grass.enable();
					grass.bind();
				}
				
				gl.glBegin(GL.GL_QUADS);
				setColor(gl, x, z);
				gl.glTexCoord2d(0, 0);
				// Subtracting half the total width and length centres the terrain on xPos and
				// zPos.
				gl.glVertex3d(x * width - width * map.length / 2.0 + xPos, map[x][z] * height + yPos, z * length - length * map[0].length / 2.0 + zPos);
				gl.glTexCoord2d(1, 0);
				gl.glVertex3d(x * width - width * map.length / 2.0 + xPos, map[x][z + 1] * height + yPos, (z + 1) * length - length * map[0].length / 2.0 + zPos);
				gl.glTexCoord2d(1, 1);
				gl.glVertex3d((x + 1) * width - width * map.length / 2.0 + xPos, map[x + 1][z + 1] * height + yPos, (z + 1) * length - length * map[0].length / 2.0 + zPos);
				gl.glTexCoord2d(0, 1);
				gl.glVertex3d((x + 1) * width - width * map.length / 2.0 + xPos, map[x + 1][z] * height + yPos, z * length - length * map[0].length / 2.0 + zPos);
				gl.glEnd();
				
				if(color[x][z])
					grass.disable();
			}
		
		for(int i = 0; i < flowers.size(); i ++)
			flowers.get(i).render(gl);
	}
	
	
	/** Sets color of the land strips provided information about it and its
	 *  surrounding areas
	 * 
	 *  @param 	gl 	GL context
	 *  @param 	x 	x - coordinate
	 *  @param 	z 	z - coordinate
	 * 
	**/
	public void setColor(GL gl, int x, int z)
	{
		// Averages the four corners. In the colour below, a halfway height gives grey 0.5 when
		// unvisited and (0, 0.5, 0.5) once visited.
		double height = (map[x][z] + map[x + 1][z] + map[x][z + 1] + map[x + 1][z + 1]) / 4.0;
		if(!color[x][z])
			gl.glColor3f((float)((height - lowestPoint) * (1.0 / (highestPoint - lowestPoint))), (float)((height - lowestPoint) * (1.0 / (highestPoint - lowestPoint))), (float)((height - lowestPoint) * (1.0 / (highestPoint - lowestPoint))));
		else
		{
			gl.glColor3f(0, (float)((height - lowestPoint) * (1.0 / (highestPoint - lowestPoint))), 1.0f - (float)((height - lowestPoint) * (1.0 / (highestPoint - lowestPoint))));
		}
	}
	
	
}
