/*
 * Turns each pixel of an image into a height and draws the grid as grey-shaded quads, each with
 * its own normal. The constructor fills map and records the extremes that render and setColor use
 * to scale heights and grey levels.
 */
package object;

import calvoVo.Vector3;

import java.awt.image.BufferedImage;

import javax.media.opengl.GL;

public class ImageHeightMap {
	
	protected double[][] map;
	protected double highestPoint;
	protected double lowestPoint;
	
	public ImageHeightMap(BufferedImage heightMap) {
		map = new double[heightMap.getWidth()][heightMap.getHeight()];
		highestPoint = -Double.MAX_VALUE;
		lowestPoint = Double.MAX_VALUE;
		
		double scale = 1.0 / 0xFFFFFF;
		
		for(int x = 0; x < map.length; x++) {
			for(int y = 0; y < map[x].length; y++) {
				// getRGB returns packed ARGB, so an opaque pixel gives a negative int and a height
				// between about -1 and 0. Heights are ordered by the packed RGB value, with red
				// weighing most. render and setColor use only distances from lowestPoint.
				map[x][y] = heightMap.getRGB(x, y) * scale;
				if(map[x][y] > highestPoint) { highestPoint = map[x][y]; } //Highest point in map
				if(map[x][y] < lowestPoint) { lowestPoint = map[x][y]; } //Lowest point in map
			}
		}
	}
	
	public double[][] getMapData() {
		return map;
	}
	
	public double getValueAt(int x, int y) {
		return map[x][y];
	}
	
	public double getHighestPoint() {
		return highestPoint;
	}
	
	public double getLowestPoint() {
		return lowestPoint;
	}
	
	/**
	 * Spacing is width or length over the pixel count, and heights are stretched so that the full
	 * range spans height. All quads share one begin and end pair, and the mesh starts at the
	 * origin.
	 */
	public void render(GL gl, double width, double length, double height) {
		width /= map.length;
		length /= map[0].length;
		height /= (highestPoint - lowestPoint);
		
		gl.glBegin(gl.GL_QUADS);
			for(int x = 0; x < map.length - 1; x++) {
				for(int z = 0; z < map[x].length - 1; z++) {
					setColor(gl, x, z);
					setNormals(gl, x, z);
					gl.glVertex3d(x * width, map[x][z] * height, z * length);
					gl.glVertex3d(x * width, map[x][z + 1] * height, (z + 1) * length);
					gl.glVertex3d((x + 1) * width, map[x + 1][z + 1] * height, (z + 1) * length);
					gl.glVertex3d((x + 1) * width, map[x + 1][z] * height, z * length);
				}
			}
		gl.glEnd();
	}
	
	/**
	 * Sets color at specified location between highest and lowest point, overridable for different effects
	 * @param gl The OpenGL.
	 * @param x x location.
	 * @param z z location.
	 */
	protected void setColor(GL gl, int x, int z) {
		double height = (map[x][z] + map[x + 1][z] + map[x][z + 1] + map[x + 1][z + 1]) / 4;
		gl.glColor3f((float) ((height - lowestPoint) * (1.0 / (highestPoint - lowestPoint))),
					 (float) ((height - lowestPoint) * (1.0 / (highestPoint - lowestPoint))),
					 (float) ((height - lowestPoint) * (1.0 / (highestPoint - lowestPoint))));
	}
	
	/**
	 * The two tangents step one cell along x and along z with the raw height change, so the normal
	 * ignores the spacing and height scaling that render applies. It is sent once per quad, before
	 * that quad's vertices.
	 */
	protected void setNormals(GL gl, int x, int y) {
		Vector3 horizontal = new Vector3(1, map[x + 1][y] - map[x][y], 0);
		Vector3 vertical = new Vector3(0, map[x][y + 1] - map[x][y], 1);
		Vector3 crossProduct = vertical.crossProduct(horizontal);
		gl.glNormal3f((float) crossProduct.getX(), (float) crossProduct.getY(), (float) crossProduct.getZ());
	}
}
