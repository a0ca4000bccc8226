/*
 * A mutable three-component double vector with length, unit vector and cross product.
 * getUnitVector and crossProduct return new vectors, while subtract and the setters change this
 * one in place.
 */
package calvoVo;

public class Vector3 {
    
    private double x;
    private double y;
    private double z;
    
    public Vector3() {
        
    }
    
    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    
    public double getX() {
        return x;
    }
    
    public double getY() {
        return y;
    }
    
    public double getZ() {
        return z;
    }
    
    public void setX(double x) {
        this.x = x;
    }
    
    public void setY(double y) {
        this.y = y;
    }
    
    public void setZ(double z) {
        this.z = z;
    }
    
    public double getMagnitude() {
        return Math.sqrt(x * x + y * y + z * z);
    }
    
    /**
     * A zero vector has magnitude 0, so each component becomes 0/0, which is NaN in double
     * arithmetic rather than an exception.
     */
    public Vector3 getUnitVector() {
        double magnitude = getMagnitude();
        return new Vector3(x / magnitude, y / magnitude, z / magnitude);
    }
    
    public Vector3 crossProduct(Vector3 other) {
        return new Vector3(y * other.z - z * other.y, z * other.x - x * other.z, x * other.y - y * other.x);
    }
    
    public void subtract(Vector3 other) {
        x -= other.x;
        y -= other.y;
        z -= other.z;
    }
}
