/*
 * Loads Wavefront OBJ-style text into vertex lists and Face objects, then draws them with a
 * position, rotation, colour and size. parseObjectFile reads vertex, texture and normal lines
 * first and resolves face lines afterwards, because faces refer to vertices by index. While
 * reading, it tracks per-axis bounds. It uses them to set the size to the model's own extent, and
 * render passes them to each Face so that setSize rescales the geometry. setMode must be called
 * before parsing to change which lines are kept.
 */
package object;

import calvoVo.Vector3;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import javax.media.opengl.GL;

public class Model {
	private ArrayList<Vertex> geometricVerticies;
	private ArrayList<Vertex> textureVerticies;
	private ArrayList<Vertex> vertexNormals;
	private ArrayList<Face> faces;
	private boolean hasNormals;
	private boolean hasTextures;

	public Model() {
		geometricVerticies = new ArrayList<Vertex>();
		textureVerticies = new ArrayList<Vertex>();
		vertexNormals = new ArrayList<Vertex>();
		faces = new ArrayList<Face>();
		setSize(1, 1, 1);
		setColor(.5f, .5f, .5f);
		// Both flags default to on. parseObjectFile checks them when it reads texture and normal
		// lines and when it resolves face indices.
		hasNormals = true;
		hasTextures = true;
	}

	public void setMode(boolean hasNormals, boolean hasTextures) {
		this.hasNormals = hasNormals;
		this.hasTextures = hasTextures;
	}

	/**
	 * Bounds start inverted so the first vertex sets both ends. They are never reset, so parsing a
	 * second stream widens them across both streams.
	 */
	private double xMin = Double.MAX_VALUE;
	private double xMax = -Double.MAX_VALUE;
	private double yMin = Double.MAX_VALUE;
	private double yMax = -Double.MAX_VALUE;
	private double zMin = Double.MAX_VALUE;
	private double zMax = -Double.MAX_VALUE;
	public void parseObjectFile(InputStream file) {
		Scanner sc = new Scanner(file);
		ArrayList<String> faceList = new ArrayList<String>();
		while(sc.hasNextLine()) {
			String line = sc.nextLine();
			if(line.startsWith("v ")) {
				// The leading space is kept so that each lastIndexOf search below finds a
				// separator. Coordinates are read from the end: z, then y, then x.
				line = line.substring(line.indexOf(" "));
				float z = Float.parseFloat(line.substring(line.lastIndexOf(" ")));
				if(z < zMin)
					zMin = z;
				if(z > zMax)
					zMax = z;
				
				line = line.substring(0, line.lastIndexOf(" "));
				float y = Float.parseFloat(line.substring(line.lastIndexOf(" ")));
				if(y < yMin)
					yMin = y;
				if(y > yMax)
					yMax = y;
				
				line = line.substring(0, line.lastIndexOf(" "));
				float x = Float.parseFloat(line.substring(line.lastIndexOf(" ")));
				if(x < xMin)
					xMin = x;
				if(x > xMax)
					xMax = x;
				
				geometricVerticies.add(new Vertex(x, y, z));
			}
			if(line.startsWith("vt ") && hasTextures) {
				line = line.substring(line.indexOf(" ") + 1);
				// A two-value texture line gets a third value of zero, so vt 0.5 0.25 becomes 0.5,
				// 0.25, 0.
				if(line.split(" ").length == 2)
					line += " 0";
				float z = Float.parseFloat(line.substring(line.lastIndexOf(" ")));

				line = line.substring(0, line.lastIndexOf(" "));
				float y = Float.parseFloat(line.substring(line.lastIndexOf(" ")));

				line = line.substring(0, line.lastIndexOf(" "));
				float x = Float.parseFloat(line);

				textureVerticies.add(new Vertex(x, y, z));
			}
			if(line.startsWith("vn ") && hasNormals) {
				line = line.substring(line.indexOf(" ") + 1);
				float z = Float.parseFloat(line.substring(line.lastIndexOf(" ")));

				line = line.substring(0, line.lastIndexOf(" "));
				float y = Float.parseFloat(line.substring(line.lastIndexOf(" ")));

				line = line.substring(0, line.lastIndexOf(" "));
				float x = Float.parseFloat(line);

				vertexNormals.add(new Vertex(x, y, z));
			}
			// Faces are stored as text and resolved after the loop, once every vertex list is
			// complete.
			if(line.startsWith("f ")) {
				line = line.substring(line.indexOf(" ") + 1);
				faceList.add(line);
			}
		}

		for(int i = 0; i < faceList.size(); i++) {
			String face = faceList.get(i);
			// The trailing space ends the last token, so splitting on spaces yields every corner.
			// Each corner is v, v/vt, v/vt/vn or v//vn.
			face = face.trim() + " ";

			ArrayList<String> verticies = new ArrayList<String>();
			while(face.indexOf(" ") != -1) {
				verticies.add(face.substring(0, face.indexOf(" ")));
				face = face.substring(face.indexOf(" ") + 1);
			}

			ArrayList<Vertex> geometry = new ArrayList<Vertex>();
			ArrayList<Vertex> texture = new ArrayList<Vertex>();
			ArrayList<Vertex> normals = new ArrayList<Vertex>();

			// Each corner gets a trailing space that marks where the normal index ends. For 3/7/2,
			// the part before the first slash picks vertex 3, then 7/2 picks texture 7, then 2
			// picks normal 2. For 3/7, the remainder 7 becomes 7/, so texture 7 is taken and the
			// empty rest adds no normal. For 3//2, the empty texture part is skipped.
			for(int v = 0; v < verticies.size(); v++) {
				String vertex = verticies.get(v) + " ";

				if(vertex.indexOf("/") != -1) {
					if(!vertex.substring(0, vertex.indexOf("/")).equals("")) {
						int geometricVertex = Integer.parseInt(vertex.substring(0, vertex.indexOf("/")));
						// OBJ indices count from 1, hence the subtraction of 1.
						geometry.add(geometricVerticies.get(geometricVertex - 1));
					}

					vertex = vertex.substring(vertex.indexOf("/") + 1);
					if(vertex.indexOf("/") == -1)
						vertex = vertex.trim() + "/";
					if(hasTextures && !vertex.substring(0, vertex.indexOf("/")).equals("")) {
						int textureVertex = Integer.parseInt(vertex.substring(0, vertex.indexOf("/")));
						texture.add(textureVerticies.get(textureVertex - 1));
					}

					vertex = vertex.substring(vertex.indexOf("/") + 1);
					if(hasNormals && !vertex.equals("")) {
						int vertexNormal = Integer.parseInt(vertex.substring(0, vertex.indexOf(" ")));
						normals.add(vertexNormals.get(vertexNormal - 1));
					}
				}
				else {
					int geometricVertex = Integer.parseInt(vertex.substring(0, vertex.indexOf(" ")));
					geometry.add(geometricVerticies.get(geometricVertex - 1));
				}
			}

			// Each face records the current flags so that it knows whether to send normals.
			faces.add(new Face(geometry, texture, normals));
			faces.get(faces.size() - 1).setMode(hasNormals, hasTextures);
		}
		
		// Sets the size to the model's own extent, so every Face scale is 1 until setSize is
		// called. A cube spanning -1 to 1 gets size 2, and a later setSize(1, 1, 1) halves it.
		setSize((float) (xMax - xMin), (float) (yMax - yMin), (float) (zMax - zMin));
	}

	float red;
	float green;
	float blue;

	public void setColor(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	float xSize;
	float ySize;
	float zSize;
	float xPosition;
	float yPosition;
	float zPosition;
	float xRotation;
	float yRotation;
	float zRotation;
	
	/**
	 * Translates, then rotates about x, y and z in turn, in degrees as glRotatef takes them. It
	 * then draws every face in the model colour and undoes the steps in reverse order, so the
	 * matrix returns to its earlier state without a push or pop. The colour is reset to white
	 * afterwards.
	 */
	public void render(GL gl) {
		gl.glTranslatef(xPosition, yPosition, zPosition);
		gl.glRotatef(xRotation, 1, 0, 0);
		gl.glRotatef(yRotation, 0, 1, 0);
		gl.glRotatef(zRotation, 0, 0, 1);
		
		gl.glColor3f(red, green, blue);
		for(int i = 0; i < faces.size(); i++) {
			// Absolute extents are passed, so each face scales by the wanted size over the parsed
			// extent.
			faces.get(i).setDimensions(xSize, ySize, zSize, Math.abs(xMax - xMin), Math.abs(yMax - yMin), Math.abs(zMax - zMin));
			faces.get(i).render(gl);
		}
		gl.glColor3f(1, 1, 1);
		
		gl.glRotatef(-zRotation, 0, 0, 1);
		gl.glRotatef(-yRotation, 0, 1, 0);
		gl.glRotatef(-xRotation, 1, 0, 0);
		gl.glTranslatef(-xPosition, -yPosition, -zPosition);
	}
	
	public void setSize(float xSize, float ySize, float zSize) {
		this.xSize = xSize;
		this.ySize = ySize;
		this.zSize = zSize;
	}
	
	/**
	 * The Vector3 components are narrowed from double to float.
	 */
	public void setSize(Vector3 size) {
		this.xSize = (float) size.getX();
		this.ySize = (float) size.getY();
		this.zSize = (float) size.getZ();
	}
	
	public void setXSize(float xSize) {
		this.xSize = xSize;
	}
	
	public void setYSize(float ySize) {
		this.ySize = ySize;
	}
	
	public void setZSize(float zSize) {
		this.zSize = zSize;
	}
	
	public void setPosition(float xPosition, float yPosition, float zPosition) {
		this.xPosition = xPosition;
		this.yPosition = yPosition;
		this.zPosition = zPosition;
	}
	
	public void setPosition(Vector3 position) {
		this.xPosition = (float) position.getX();
		this.yPosition = (float) position.getY();
		this.zPosition = (float) position.getZ();
	}
	
	public void setXPosition(float xPosition) {
		this.xPosition = xPosition;
	}
	
	public void setYPosition(float yPosition) {
		this.yPosition = yPosition;
	}

	public void setZPosition(float zPosition) {
		this.zPosition = zPosition;
	}
	
	public void setRotation(float xRotation, float yRotation, float zRotation) {
		this.xRotation = xRotation;
		this.yRotation = yRotation;
		this.zRotation = zRotation;
	}
		
	public void setRotation(Vector3 rotation) {
		this.xRotation = (float) rotation.getX();
		this.yRotation = (float) rotation.getY();
		this.zRotation = (float) rotation.getZ();
	}
	
	public void setXRotation(float xRotation) {
		this.xRotation = xRotation;
	}
	
	public void setYRotation(float yRotation) {
		this.yRotation = yRotation;
	}
	
	public void setZRotation(float zRotation) {
		this.zRotation = zRotation;
	}
	
	/**
	 * The Vector3 getters build a new object on each call, so changing the returned object leaves
	 * the model unchanged.
	 */
	public Vector3 getSize() {	return new Vector3(xSize, ySize, zSize); }
	public float getXSize() { return xSize; }
	public float getYSize() { return ySize; }
	public float getZSize() { return zSize; }
	public Vector3 getPosition() { return new Vector3(xPosition, yPosition, zPosition); }
	public float getXPosition() { return xPosition;	}
	public float getYPosition() { return yPosition; }
	public float getZPosition() { return zPosition;	}
	public Vector3 getRotation() { return new Vector3(xRotation, yRotation, zRotation);	}
	public float getXRotation() { return xRotation; }
	public float getYRotation() { return yRotation;	}
	public float getZRotation() { return zRotation; }
}
