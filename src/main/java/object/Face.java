/*
 * Holds one polygon of a parsed model as vertex lists and draws it, scaling each coordinate by a
 * ratio that its owner supplies through setDimensions before render.
 */
package object;

import java.util.ArrayList;

import javax.media.opengl.GL;

class Face {
	private ArrayList<Vertex> geometricVerticies;
	private ArrayList<Vertex> textureVerticies;
	private ArrayList<Vertex> vertexNormals;
	private double xSize;
	private double ySize;
	private double zSize;
	/**
	 * Source extents along each axis; render divides the matching size by each one.
	 */
	private double xRange;
	private double yRange;
	private double zRange;
	private boolean hasNormals;
	private boolean hasTextures;
	
	public Face(ArrayList<Vertex> geometricVerticies,
				ArrayList<Vertex> textureVerticies,
				ArrayList<Vertex> vertexNormals) {
		this.geometricVerticies = geometricVerticies;
		this.textureVerticies = textureVerticies;
		this.vertexNormals = vertexNormals;
	}
	
	public void setMode(boolean hasNormals, boolean hasTextures) {
		this.hasNormals = hasNormals;
		this.hasTextures = hasTextures;
	}
	
	public void setDimensions(double xSize, double ySize, double zSize, double xRange, double yRange, double zRange) {
		this.xSize = xSize;
		this.ySize = ySize;
		this.zSize = zSize;
		this.xRange = xRange;
		this.yRange = yRange;
		this.zRange = zRange;
	}
	
	public void render(GL gl) {
		// Each scale is the target size over the source extent, falling back to 1 when the extent
		// is zero, as for a model that is flat along one axis. An extent of 4 with a size of 2
		// halves the coordinates.
		float xScale = xRange == 0 ? 1 : (float) (xSize / xRange);
		float yScale = yRange == 0 ? 1 : (float) (ySize / yRange);
		float zScale = zRange == 0 ? 1 : (float) (zSize / zRange);
		
		gl.glBegin(gl.GL_POLYGON);
		for(int i = 0; i < geometricVerticies.size(); i++) {
			// Normals are matched to vertices by list position, so a non-empty normal list must be
			// at least as long as the vertex list.
			if(hasNormals && !vertexNormals.isEmpty())
				gl.glNormal3f(vertexNormals.get(i).getX(), vertexNormals.get(i).getY(), vertexNormals.get(i).getZ());
			gl.glVertex3f(geometricVerticies.get(i).getX() * xScale, geometricVerticies.get(i).getY() * yScale, geometricVerticies.get(i).getZ() * zScale);
		}
		gl.glEnd();
	}
	
	public ArrayList<Vertex> getGeometricVerticies() {
		return geometricVerticies;
	}

}
