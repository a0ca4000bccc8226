/*
 * Stand-in for JOGL 1.1's javax.media.opengl.GLCanvas: an AWT component that JOGL 2.6's
 * AWT GLCanvas draws into; JOGL 1.1 listeners get JOGL 2.6's events through an adapter.
 */
package javax.media.opengl;

public class GLCanvas extends com.jogamp.opengl.awt.GLCanvas {
    public GLCanvas(GLCapabilities capabilities) {
        super(capabilities);
    }

    public void addGLEventListener(final GLEventListener listener) {
        addGLEventListener(new com.jogamp.opengl.GLEventListener() {
            public void init(com.jogamp.opengl.GLAutoDrawable drawable) {
                listener.init(wrap(drawable));
            }

            public void display(com.jogamp.opengl.GLAutoDrawable drawable) {
                listener.display(wrap(drawable));
            }

            public void reshape(com.jogamp.opengl.GLAutoDrawable drawable, int x, int y, int width, int height) {
                listener.reshape(wrap(drawable), x, y, width, height);
            }

            public void dispose(com.jogamp.opengl.GLAutoDrawable drawable) {
            }
        });
    }

    private static GLAutoDrawable wrap(com.jogamp.opengl.GLAutoDrawable drawable) {
        GL gl = new GL(drawable.getGL().getGL2());
        return () -> gl;
    }
}
