/*
 * Stand-in for JOGL 1.1's javax.media.opengl.GL: only the members this game calls.
 * Each call is handed on to JOGL 2.6 (com.jogamp.opengl.GL2).
 */
package javax.media.opengl;

import com.jogamp.opengl.GL2;

/**
 * In JOGL 1.1, GL is an interface that only a drawable hands out, whereas this stub is a concrete
 * class.
 */
public class GL {
    public static final int GL_QUADS = GL2.GL_QUADS;
    public static final int GL_POLYGON = GL2.GL_POLYGON;
    public static final int GL_LIGHT0 = GL2.GL_LIGHT0;
    public static final int GL_LIGHT1 = GL2.GL_LIGHT1;
    public static final int GL_LIGHT2 = GL2.GL_LIGHT2;
    public static final int GL_LIGHT3 = GL2.GL_LIGHT3;
    public static final int GL_LIGHT4 = GL2.GL_LIGHT4;
    public static final int GL_LIGHT5 = GL2.GL_LIGHT5;
    public static final int GL_LIGHT6 = GL2.GL_LIGHT6;
    public static final int GL_LIGHT7 = GL2.GL_LIGHT7;
    public static final int GL_POSITION = GL2.GL_POSITION;
    public static final int GL_DIFFUSE = GL2.GL_DIFFUSE;
    public static final int GL_AMBIENT = GL2.GL_AMBIENT;
    public static final int GL_SPECULAR = GL2.GL_SPECULAR;
    public static final int GL_LIGHT_MODEL_AMBIENT = GL2.GL_LIGHT_MODEL_AMBIENT;
    public static final int GL_LIGHT_MODEL_TWO_SIDE = GL2.GL_LIGHT_MODEL_TWO_SIDE;
    public static final int GL_TRUE = GL2.GL_TRUE;
    public static final int GL_COLOR_MATERIAL = GL2.GL_COLOR_MATERIAL;
    public static final int GL_FRONT_AND_BACK = GL2.GL_FRONT_AND_BACK;
    public static final int GL_AMBIENT_AND_DIFFUSE = GL2.GL_AMBIENT_AND_DIFFUSE;
    public static final int GL_MODELVIEW = GL2.GL_MODELVIEW;
    public static final int GL_PROJECTION = GL2.GL_PROJECTION;
    public static final int GL_COLOR_BUFFER_BIT = GL2.GL_COLOR_BUFFER_BIT;
    public static final int GL_DEPTH_BUFFER_BIT = GL2.GL_DEPTH_BUFFER_BIT;
    public static final int GL_SMOOTH = GL2.GL_SMOOTH;
    public static final int GL_DEPTH_TEST = GL2.GL_DEPTH_TEST;
    public static final int GL_LINE_SMOOTH = GL2.GL_LINE_SMOOTH;
    public static final int GL_LIGHTING = GL2.GL_LIGHTING;
    public static final int GL_LEQUAL = GL2.GL_LEQUAL;

    private final GL2 gl;

    /**
     * JOGL 1.1's GL has no constructor, while this stub is built around a JOGL 2 GL2, and every
     * method passes the call straight to it.
     */
    public GL(GL2 gl) {
        this.gl = gl;
    }

    public void glBegin(int mode) { gl.glBegin(mode); }
    public void glEnd() { gl.glEnd(); }
    public void glVertex3d(double x, double y, double z) { gl.glVertex3d(x, y, z); }
    public void glVertex3f(float x, float y, float z) { gl.glVertex3f(x, y, z); }
    public void glTexCoord2d(double s, double t) { gl.glTexCoord2d(s, t); }
    public void glNormal3f(float x, float y, float z) { gl.glNormal3f(x, y, z); }
    public void glColor3f(float red, float green, float blue) { gl.glColor3f(red, green, blue); }
    public void glLightfv(int light, int name, float[] params, int offset) { gl.glLightfv(light, name, params, offset); }
    public void glLightModelfv(int name, float[] params, int offset) { gl.glLightModelfv(name, params, offset); }
    public void glLightModeli(int name, int param) { gl.glLightModeli(name, param); }
    public void glEnable(int capability) { gl.glEnable(capability); }
    public void glColorMaterial(int face, int mode) { gl.glColorMaterial(face, mode); }
    public void glTranslated(double x, double y, double z) { gl.glTranslated(x, y, z); }
    public void glTranslatef(float x, float y, float z) { gl.glTranslatef(x, y, z); }
    public void glRotated(double angle, double x, double y, double z) { gl.glRotated(angle, x, y, z); }
    public void glRotatef(float angle, float x, float y, float z) { gl.glRotatef(angle, x, y, z); }
    public void glMatrixMode(int mode) { gl.glMatrixMode(mode); }
    public void glLoadIdentity() { gl.glLoadIdentity(); }
    public void glClear(int mask) { gl.glClear(mask); }
    public void glClearColor(float red, float green, float blue, float alpha) { gl.glClearColor(red, green, blue, alpha); }
    public void glShadeModel(int mode) { gl.glShadeModel(mode); }
    public void glDepthFunc(int function) { gl.glDepthFunc(function); }
}
