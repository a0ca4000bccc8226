package renvato;

import java.awt.image.BufferedImage;

import javax.media.opengl.GL;

import world.GameObject;

/** Serves as the parent drawing unit for the terrain
 * 	landscape built from a height map image
 * 
**/
public class Map extends GameObject
{
	
	private Landscape map;
	private double xSize, ySize, zSize;
	private int xSquares, zSquares;

	
	public Map(BufferedImage heightMap, double xSize, double ySize, double zSize)
	{
		map = new Landscape(heightMap);
		this.xSize = xSize;
		this.ySize = ySize;
		this.zSize = zSize;
		// One terrain square per height-map pixel, matching the grid Landscape draws.
		xSquares = heightMap.getWidth();
		zSquares = heightMap.getHeight();
	}
	
	
	/** Color in the terrain around the camera
	 * 
	**/
	public void update()
	{
		map.colorIn(camera, xSize, zSize, xSquares, zSquares);
	}

	
	/** Render the terrain based on the map dimensions
	 * 
	 *  @param 	gl	 	GL context
	**/
	public void render(GL gl)
	{
		map.render(gl, xSize, zSize, ySize);
		
	}
	
	
	/** Terrain height at the given position, interpolated between
	 *  the four surrounding height map values
	**/
	public double getHeightAt(double xPos, double zPos)
	{
		// Shifts so the terrain centre is 0, using the same cell mapping as Landscape.colorIn.
		xPos += xSize / 2.0;
		zPos += zSize / 2.0;
		double squareSizeX = xSize / xSquares;
		double squareSizeZ = zSize / zSquares;
		int x = (int)(xPos / squareSizeX);
		int z = (int)(zPos / squareSizeZ);
		
		// Same vertical scale as Landscape.render, so the returned height matches the drawn
		// surface.
		double height = ySize / (map.getHighestPoint() - map.getLowestPoint());
		double ul = map.getValueAt(x, z) * height;
		double ur = map.getValueAt(x + 1, z) * height;
		double dl = map.getValueAt(x, z + 1) * height;
		double dr = map.getValueAt(x + 1, z + 1) * height;
		
		// Offset within the cell, from 0 to 1, for bilinear blending. With 20-unit cells, a
		// shifted x of 5030 is cell 251 at xf 0.5.
		double xf = (1.0 / squareSizeX) * (xPos % squareSizeX);
		double zf = (1.0 / squareSizeZ) * (zPos % squareSizeZ);
		
		ul *= (1 - xf) * (1 - zf);
		ur *= (xf) * (1 - zf);
		dl *= (1 - xf) * (zf);
		dr *= (xf) * (zf);
		
		
		
		return (ul + ur + dl + dr);
	}
	
}
