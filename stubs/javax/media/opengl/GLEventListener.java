/*
 * Stand-in for JOGL 1.1's javax.media.opengl.GLEventListener.
 * GLCanvas hands JOGL 2.6's events on to it.
 */
package javax.media.opengl;

public interface GLEventListener {
    void init(GLAutoDrawable drawable);

    void display(GLAutoDrawable drawable);

    void reshape(GLAutoDrawable drawable, int x, int y, int width, int height);

    void displayChanged(GLAutoDrawable drawable, boolean modeChanged, boolean deviceChanged);
}
