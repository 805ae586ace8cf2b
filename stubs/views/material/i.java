// Stand-in for the material widgets library's switch listener, as this app calls it.
package views.material;

public interface i {
    void a(Switch view, boolean checked);
}
