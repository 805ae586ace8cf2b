// Stand-in for the material widgets library's slider listener, as this app calls it.
package views.material;

public interface b {
    /** The value changed: positions are fractions 0..1 of the range, values lie in min..max. */
    void a(Slider slider, float oldPosition, float newPosition, int oldValue, int newValue);
}
