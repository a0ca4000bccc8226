package garvito;

import javax.media.opengl.GL;

import world.GameObject;

public class Map extends GameObject
{
	//randomly generate the game's landscape
	private Landscape map = new Landscape();
	private double xSize, ySize, zSize; //the width, height, and depth of the map

	public Map(double xSize, double ySize, double zSize)
	{
		map.generate(120, 10, 3, .3);

		this.xSize = xSize;
		this.ySize = ySize;
		this.zSize = zSize;
	}

	public void render(GL gl)
	{
		map.render(gl, xSize, zSize, ySize);
	}

	//get the height of the terrain at a specific x- and z-position
	public double getHeightAt(double xPos, double zPos)
	{
		// Shift from centre-based coordinates to corner-based ones, so 0 is the map's edge; e.g. x
		// = 0 on a 10000-wide map becomes 5000.
		xPos = xPos + (xSize / 2);
		zPos = zPos + (zSize / 2);
		
		// The landscape is a 120-square grid, the same count passed to generate; 10000 / 120 is
		// about 83.3 units per square. z uses this x-based size too.
		double squareSize = xSize / 120.0;
		int x = (int)(xPos / squareSize);
		int z = (int)(zPos / squareSize);

		// Scales raw landscape values so the lowest-to-highest range spans ySize.
		double height = ySize / (map.getHighestPoint() - map.getLowestPoint());
		double ul = map.getValueAt(x, z) * height; //up, left
		double ur = map.getValueAt(x + 1, z) * height; //up, right
		double dl = map.getValueAt(x, z +1) * height; //down, left
		double dr = map.getValueAt(x + 1, z + 1) * height; //down, right
 
		// Position inside the current square as a fraction from 0 to 1.
		double xf = (1 / squareSize) * (xPos % squareSize); //x-fraction
		double zf = (1 / squareSize) * (zPos % squareSize); //z-fraction

		// Bilinear blend: each corner is weighted by how close the point is to it, and the four
		// weights sum to 1.
		ul = ul * (1 - xf) * (1 - zf);
		ur = ur * xf * (1 - zf);
		dl = dl * (1 - xf) * zf;
		dr = dr * xf * zf;

		return ul + ur + dl + dr;
	}

	public double getSeaLevel()
	{
		return map.getSeaLevel(ySize);
	}

	public double getMountainLevel(){
		return map.getMountainLevel(ySize);
	}
}
