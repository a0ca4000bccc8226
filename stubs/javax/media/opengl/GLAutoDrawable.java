/*
 * Stand-in for JOGL 1.1's javax.media.opengl.GLAutoDrawable: what a GLEventListener is handed.
 * Its GL hands each call on to JOGL 2.6.
 */
package javax.media.opengl;

public interface GLAutoDrawable {
    GL getGL();
}
