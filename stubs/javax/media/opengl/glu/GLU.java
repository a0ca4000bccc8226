/*
 * Stand-in for JOGL 1.1's javax.media.opengl.glu.GLU: only the members this game calls.
 * Each call is handed on to JOGL 2.6's GLU, which draws with the current GL context.
 */
package javax.media.opengl.glu;

public class GLU {
    public static final int GLU_FILL = com.jogamp.opengl.glu.GLU.GLU_FILL;
    public static final int GLU_FLAT = com.jogamp.opengl.glu.GLU.GLU_FLAT;
    public static final int GLU_OUTSIDE = com.jogamp.opengl.glu.GLU.GLU_OUTSIDE;

    private final com.jogamp.opengl.glu.GLU glu = new com.jogamp.opengl.glu.GLU();

    public void gluLookAt(double eyeX, double eyeY, double eyeZ, double centerX, double centerY, double centerZ,
            double upX, double upY, double upZ) {
        glu.gluLookAt(eyeX, eyeY, eyeZ, centerX, centerY, centerZ, upX, upY, upZ);
    }

    public void gluPerspective(double fovy, double aspect, double zNear, double zFar) {
        glu.gluPerspective(fovy, aspect, zNear, zFar);
    }

    public GLUquadric gluNewQuadric() {
        return new GLUquadric(glu.gluNewQuadric());
    }

    public void gluQuadricTexture(GLUquadric quadric, boolean textureCoords) {
        glu.gluQuadricTexture(quadric.quadric, textureCoords);
    }

    public void gluQuadricDrawStyle(GLUquadric quadric, int drawStyle) {
        glu.gluQuadricDrawStyle(quadric.quadric, drawStyle);
    }

    public void gluQuadricNormals(GLUquadric quadric, int normal) {
        glu.gluQuadricNormals(quadric.quadric, normal);
    }

    public void gluQuadricOrientation(GLUquadric quadric, int orientation) {
        glu.gluQuadricOrientation(quadric.quadric, orientation);
    }

    public void gluSphere(GLUquadric quadric, double radius, int slices, int stacks) {
        glu.gluSphere(quadric.quadric, radius, slices, stacks);
    }

    public void gluDeleteQuadric(GLUquadric quadric) {
        glu.gluDeleteQuadric(quadric.quadric);
    }
}
