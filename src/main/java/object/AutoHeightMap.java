/*
 * Builds a square grid of random terrain heights and draws it as grey-shaded OpenGL quads.
 * generate must run before render or setColor, because it allocates map and records highestPoint
 * and lowestPoint, which both drawing methods divide by. Heights start from random corners, are
 * refined recursively by diamondSquare, and are then averaged with their neighbours over repeated
 * smooth passes. The grid stays reachable through getMapData, getValueAt and setValueAt, and
 * setPosition offsets the drawn mesh.
 */
package object;

import javax.media.opengl.GL;

public class AutoHeightMap {
	
	protected double[][] map;
	protected double highestPoint;
	protected double lowestPoint;
	protected double xPos;
	protected double yPos;
	protected double zPos;
	
	public AutoHeightMap() { }
	
	/**
	 * Corners start in [-1, 1). With size 2^n + 1 and depth n - 1 the recursion reaches every
	 * cell. For size 5 and depth 1, the first call sets index 2 on each edge and the centre, and
	 * the four quadrant calls set indices 1 and 3. smooth counts whole-grid smoothing passes.
	 */
	public void generate(int size, int depth, int smooth) {
		map = new double[size][size];
		highestPoint = -Double.MAX_VALUE;
		lowestPoint = Double.MAX_VALUE;
		xPos = yPos = zPos = 0;
		
		// diamondSquare treats a cell that reads exactly zero as not yet set, so the grid has to
		// start all zero.
		for(int x = 0; x < size; x++) {
			for(int z = 0; z < size; z++) {
				map[x][z] = 0;
			}
		}
		
		//Fill in corners
		map[0][0] = Math.random() * 2 - 1;
		map[size - 1][0] = Math.random() * 2 - 1;
		map[0][size - 1] = Math.random() * 2 - 1;
		map[size - 1][size - 1] = Math.random() * 2 - 1;
		
		//Diamond square algorithm
		diamondSquare(0, size - 1, 0, size - 1, 0, depth);
		
		//Smooth heightmap
		for(int smoothingRun = 0; smoothingRun < smooth; smoothingRun++) {
			for(int x = 0; x < size; x++) {
				for(int z = 0; z < size; z++) {
					smooth(x, z);
				}
			}
		}
		
		// Extremes are found after smoothing, so they describe the final heights that render
		// scales by.
		for(int x = 0; x < size; x++) {
			for(int z = 0; z < size; z++) {
				if(map[x][z] > highestPoint) { highestPoint = map[x][z]; } //Highest point in map
				if(map[x][z] < lowestPoint) { lowestPoint = map[x][z]; } //Lowest point in map
			}
		}
	}
	
	/**
	 * Sets the four edge midpoints and the centre of the rectangle from the average of the
	 * matching corners plus noise in [-1, 1) divided by iteration + 1, so the noise limit drops to
	 * a half, a third and so on at deeper levels. A cell is written only while it is still exactly
	 * zero, so a shared midpoint already set by a neighbouring quadrant keeps its value. Recursion
	 * stops once iteration reaches depth.
	 */
	private void diamondSquare(int xi, int xf, int zi, int zf, int iteration, int depth) {
		//Assign height map values
		if(map[xi + (xf - xi) / 2][zi] == 0)
			map[xi + (xf - xi) / 2][zi] = (map[xi][zi] + map[xf][zi]) / 2 + getRandomNumber(1) / (iteration + 1);
		if(map[xi + (xf - xi) / 2][zf] == 0)
			map[xi + (xf - xi) / 2][zf] = (map[xi][zf] + map[xf][zf]) / 2 + getRandomNumber(1) / (iteration + 1);
		if(map[xi][zi + (zf - zi) / 2] == 0)
			map[xi][zi + (zf - zi) / 2] = (map[xi][zi] + map[xi][zf]) / 2 + getRandomNumber(1) / (iteration + 1);
		if(map[xf][zi + (zf - zi) / 2] == 0)
			map[xf][zi + (zf - zi) / 2] = (map[xf][zi] + map[xf][zf]) / 2 + getRandomNumber(1) / (iteration + 1);
		if(map[xi + (xf - xi) / 2][zi + (zf - zi) / 2] == 0)
			map[xi + (xf - xi) / 2][zi + (zf - zi) / 2] = (map[xi][zi] + map[xf][zi] + map[xi][zf] + map[xf][zf]) / 4 + getRandomNumber(1) / (iteration + 1);
		
		//Run algorithm on quadrants
		if(iteration < depth) {
			diamondSquare(xi, xi + (xf - xi) / 2, zi, zi + (zf - zi) / 2, iteration + 1, depth);
			diamondSquare(xi + (xf - xi) / 2, xf, zi, zi + (zf - zi) / 2, iteration + 1, depth);
			diamondSquare(xi, xi + (xf - xi) / 2, zi + (zf - zi) / 2, zf, iteration + 1, depth);
			diamondSquare(xi + (xf - xi) / 2, xf, zi + (zf - zi) / 2, zf, iteration + 1, depth);
		}
	}
	
	/**
	 * Replaces the cell with the mean of itself and its up to four edge neighbours, so a corner
	 * averages three values and an interior cell five. The update is in place, so during a sweep
	 * the neighbours at x - 1 and z - 1 have already been smoothed.
	 */
	private void smooth(int x, int z) {
		double area = map[x][z];
		double divide = 1;
		
		if(x > 0) { area += map[x - 1][z]; divide++; }
		if(x < map.length - 1) { area += map[x + 1][z]; divide++ ; }
		if(z > 0) { area += map[x][z - 1]; divide++ ; }
		if(z < map[0].length - 1) { area += map[x][z + 1]; divide++ ; }
		
		map[x][z] = area / divide;
	}
	
	private double getRandomNumber(double range) {
		return Math.random() * range * 2 - range;
	}
	
	/**
	 * Allocates a new all-zero width by height grid, while highestPoint and lowestPoint keep
	 * whatever values they had.
	 */
	public void setSize(int width, int height) {
		map = new double[width][height];
	}
	
	public double[][] getMapData() {
		return map;
	}
	
	/**
	 * If the overwritten cell held highestPoint or lowestPoint, that extreme moves to the new
	 * height.
	 */
	public void setValueAt(int x, int z, double height) {
		if(map[x][z] == highestPoint)
			highestPoint = height;
		if(map[x][z] == lowestPoint)
			lowestPoint = height;
		
		map[x][z] = height;
	}
	
	public double getValueAt(int x, int z) {
		return map[x][z];
	}
	
	public double getLowestPoint() {
		return lowestPoint;
	}
	
	public double getHighestPoint() {
		return highestPoint;
	}
	
	public void setPosition(double xPos, double yPos, double zPos) {
		this.xPos = xPos;
		this.yPos = yPos;
		this.zPos = zPos;
	}
	
	/**
	 * width and length become per-cell spacing, and height becomes the factor that stretches the
	 * span from lowestPoint to highestPoint to the given height. Quads join cells x, z to x + 1, z
	 * + 1, so the last row and column serve only as far corners. Example: 5 cells and width 10
	 * give spacing 2, so index 0 lands at xPos - 5 and index 4 at xPos + 3.
	 */
	public void render(GL gl, double width, double length, double height) {
		width /= map.length;
		length /= map[0].length;
		height /= (highestPoint - lowestPoint);
		
		for(int x = 0; x < map.length - 1; x++) {
			for(int z = 0; z < map[0].length - 1; z++) {
				gl.glBegin(gl.GL_QUADS);
					
					// The grey level is set once before the four vertices, so the whole quad gets
					// one colour.
					setColor(gl, x, z);
					gl.glVertex3d(x * width - width * map.length / 2 + xPos, map[x][z] * height + yPos, z * length - length * map[0].length / 2 + zPos);
					gl.glVertex3d(x * width - width * map.length / 2 + xPos, map[x][z + 1] * height + yPos, (z + 1) * length - length * map[0].length / 2 + zPos);
					gl.glVertex3d((x + 1) * width - width * map.length / 2 + xPos, map[x + 1][z + 1] * height + yPos, (z + 1) * length - length * map[0].length / 2 + zPos);
					gl.glVertex3d((x + 1) * width - width * map.length / 2 + xPos, map[x + 1][z] * height + yPos, z * length - length * map[0].length / 2 + zPos);
					
				gl.glEnd();
			}
		}
	}
	
	/**
	 * Sets color at specified location between highest and lowest point, overridable for different effects
	 * @param gl The OpenGL.
	 * @param x x location.
	 * @param y y location.
	 */
	protected void setColor(GL gl, int x, int y) {
		// The grey level is the mean of the four corner heights, mapped to 0 at lowestPoint and 1
		// at highestPoint. y indexes the second axis of map, the same one render calls z.
		double height = (map[x][y] + map[x + 1][y] + map[x][y + 1] + map[x + 1][y + 1]) / 4;
		gl.glColor3f((float) ((height - lowestPoint) * (1.0 / (highestPoint - lowestPoint))),
					 (float) ((height - lowestPoint) * (1.0 / (highestPoint - lowestPoint))),
					 (float) ((height - lowestPoint) * (1.0 / (highestPoint - lowestPoint))));
	}
}
