package world;

import calvoVo.Vector3;

/**
 * Holds position, view direction and up vector (the angles), as passed to gluLookAt.
 */
public class Camera {
	/**
	 * Angle to fix the upwards direction so that you can be upside down.
	 */
	private double xAngle;
	/**
	 * The default up vector is (0, 1, 0).
	 */
	private double yAngle = 1;
	private double zAngle;

	/**
	 * Angle values to remove the flip distortion when looking up.
	 */
	private double horizontalRotation = Math.PI / 2;
	private double verticalRotation;

	/**
	 * Amount the screen is twisted.
	 */
	private double twist;

	/**
	 * Field of view angle.
	 */
	private double fov = 60.0;

	/**
	 * Draw distance.
	 */
	private double drawDistance = 5000000.0;

	/**
	 * Position of the camera.
	 */
	private double xPosition;
	private double yPosition;
	private double zPosition;

	/**
	 * Direction the camera is pointing at.
	 */
	private double xView;
	private double yView;
	/**
	 * This matches horizontalRotation pi/2 and verticalRotation 0: cos(pi/2) = 0 and sin(pi/2) = 1
	 * give the view (0, 0, 1).
	 */
	private double zView = 1.0;

	/**
	 * Set the position of the camera.
	 * 
	 * @param xPosition
	 *            x position component of the camera.
	 * @param yPosition
	 *            y position component of the camera.
	 * @param zPosition
	 *            z position component of the camera.
	 */
	public void setPosition(double xPosition, double yPosition, double zPosition) {
		setXPosition(xPosition);
		setYPosition(yPosition);
		setZPosition(zPosition);
	}

	/**
	 * Set the position of the camera.
	 * 
	 * @param position
	 *            Position vector of the camera.
	 */
	public void setPosition(Vector3 position) {
		setXPosition(position.getX());
		setYPosition(position.getY());
		setZPosition(position.getZ());
	}

	/**
	 * Set the view of the camera.
	 * 
	 * @param xView
	 *            x view component of the camera.
	 * @param yView
	 *            y view component of the camera.
	 * @param zView
	 *            z view component of the camera.
	 */
	public void setView(double xView, double yView, double zView) {
		setXView(xView);
		setYView(yView);
		setZView(zView);
	}

	/**
	 * Set the view of the camera.
	 * 
	 * @param view
	 *            View vector of the camera.
	 */
	public void setView(Vector3 view) {
		// Only this overload normalises. Neither setView updates the rotation angles, so the next
		// rotate overwrites the view.
		view = view.getUnitVector();

		setXView(view.getX());
		setYView(view.getY());
		setZView(view.getZ());
	}

	/**
	 * Set the angle of the camera.
	 * 
	 * @param xAngle
	 *            x angle component of the camera.
	 * @param yAngle
	 *            y angle component of the camera.
	 * @param zAngle
	 *            z angle component of the camera.
	 */
	public void setAngle(double xAngle, double yAngle, double zAngle) {
		setXAngle(xAngle);
		setYAngle(yAngle);
		setZAngle(zAngle);
	}

	/**
	 * Set the angle of the camera.
	 * 
	 * @param angle
	 *            Angle vector of the camera.
	 */
	public void setAngle(Vector3 angle) {
		setXAngle(angle.getX());
		setYAngle(angle.getY());
		setZAngle(angle.getZ());
	}

	public void setXPosition(double xPosition) {
		this.xPosition = xPosition;
	}

	public void setYPosition(double yPosition) {
		this.yPosition = yPosition;
	}

	public void setZPosition(double zPosition) {
		this.zPosition = zPosition;
	}

	public void setXView(double xView) {
		this.xView = xView;
	}

	public void setYView(double yView) {
		this.yView = yView;
	}

	public void setZView(double zView) {
		this.zView = zView;
	}

	public void setXAngle(double xAngle) {
		this.xAngle = xAngle;
	}

	public void setYAngle(double yAngle) {
		this.yAngle = yAngle;
	}

	public void setZAngle(double zAngle) {
		this.zAngle = zAngle;
	}

	/**
	 * Set the field of view of the camera.
	 * 
	 * @param fov
	 *            Field of view of the camera.
	 */
	public void setFOV(double fov) {
		this.fov = fov;
	}

	public double getXPosition() {
		return xPosition;
	}

	public double getYPosition() {
		return yPosition;
	}

	public double getZPosition() {
		return zPosition;
	}

	/**
	 * Get the position of the camera.
	 * 
	 * @return Returns the position vector of the camera.
	 */
	public Vector3 getPosition() {
		return new Vector3(xPosition, yPosition, zPosition);
	}

	public double getXView() {
		return xView;
	}

	public double getYView() {
		return yView;
	}

	public double getZView() {
		return zView;
	}

	/**
	 * Get the view vector of the camera.
	 * 
	 * @return Returns the view vector of the camera.
	 */
	public Vector3 getView() {
		return new Vector3(xView, yView, zView);
	}

	public double getXAngle() {
		return xAngle;
	}

	public double getYAngle() {
		return yAngle;
	}

	public double getZAngle() {
		return zAngle;
	}

	/**
	 * Get the angle of the camera.
	 * 
	 * @return Returns the angle vector of the camera.
	 */
	public Vector3 getAngle() {
		return new Vector3(xAngle, yAngle, zAngle);
	}

	/**
	 * Get the field of view of the camera.
	 * 
	 * @return Returns the field of view of the camera.
	 */
	public double getFOV() {
		return fov;
	}

	/**
	 * Get the draw distance of the camera.
	 * 
	 * @return Returns the draw distance of the camera.
	 */
	public double getDrawDistance() {
		return drawDistance;
	}

	/**
	 * Rotates the camera around the entity.
	 * 
	 * @param x
	 *            Rotation in rad along horizontal direction.
	 * @param y
	 *            Rotation in rad along vertical direction.
	 */
	public void rotate(double x, double y) {
		horizontalRotation += x;
		// Adding 2pi before % keeps small negative steps in [0, 2pi), since Java's % keeps the
		// dividend's sign. For example, 0.1 - 0.2 wraps to about 6.18.
		horizontalRotation = (horizontalRotation + Math.PI * 2) % (Math.PI * 2);

		verticalRotation += y;
		verticalRotation = (verticalRotation + Math.PI * 2) % (Math.PI * 2);
		
		// The view is a unit vector from the two angles treated as spherical coordinates.
		xView = Math.cos(horizontalRotation) * (Math.cos(verticalRotation));
		yView = Math.sin(verticalRotation);
		zView = Math.sin(horizontalRotation) * (Math.cos(verticalRotation));

		// Between pi/2 and 3pi/2 the view has passed over vertical, so the up vector is flipped to
		// keep the image from snapping over. Only the magnitude from twist survives.
		if (verticalRotation > Math.PI/2 && verticalRotation < Math.PI + Math.PI/2)
			yAngle = -Math.abs(yAngle);
		else
			yAngle = Math.abs(yAngle);
	}

	/**
	 * Twist the screen by rad.
	 * 
	 * @param twist
	 *            The amount to twist.
	 */
	public void twist(double twist) {
		this.twist += twist;

		// twist replaces xAngle and yAngle outright. It relies on zAngle staying 0 for the up
		// vector to keep unit length.
		xAngle = Math.sin(this.twist);
		yAngle = Math.cos(this.twist);
	}

	/**
	 * Move the camera a specified amount forwards.
	 * 
	 * @param move
	 *            How much to move the camera.
	 */
	public void move(double move) {
		// Horizontal motion is scaled by (1 - yView), so looking straight up moves only in y. For
		// view (0, 0, 1), move(5) adds 5 to z.
		xPosition += move * xView * (1 - yView);
		yPosition += move * yView;
		zPosition += move * zView * (1 - yView);
	}

	/**
	 * Move the camera a specified amount forwards in just the x and z.
	 * 
	 * @param move
	 *            How much to move the camera.
	 */
	public void moveXZ(double move) {
		Vector3 view = new Vector3(xView, 0, zView);
		view = view.getUnitVector();

		xPosition += move * view.getX();
		zPosition += move * view.getZ();
	}
	
	/**
	 * Pans the camera.
	 * 
	 * @param x
	 *            Translation in the x direction.
	 * @param y
	 *            Translation in the y direction.
	 */
	public void pan(double x, double y) {
		strafeHorizontal(x);
		strafeVertical(y);
	}
	
	/**
	 * Translate the camera along the x axis.
	 * 
	 * @param x
	 *            Translation along the x direction.
	 */
	public void strafeHorizontal(double x) {
		// Calculate new positions on circle of radius.
		double rx = (horizontalRotation + Math.PI / 2) % (Math.PI * 2);
		double xs = Math.cos(rx);
		double zs = Math.sin(rx);

		xPosition += x * xs;
		zPosition += x * zs;
	}

	/**
	 * Translate the camera along the y axis.
	 * 
	 * @param y
	 *            Translation along the y direction.
	 */
	public void strafeVertical(double y) {
		// Calculate new positions on circle of radius.
		double ry = (verticalRotation - Math.PI / 2) % (Math.PI * 2);
		double xs = Math.cos(horizontalRotation) * Math.cos(ry);
		double ys = Math.sin(ry);
		double zs = Math.sin(horizontalRotation) * Math.cos(ry);

		xPosition += y * xs * (1 - ys);
		yPosition += y * ys;
		zPosition += y * zs * (1 - ys);
	}
}
