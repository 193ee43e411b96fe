// Stand-in for Compose's DoubleFunction (a colour space's transfer function).
package unnamed;

public interface DoubleTransfer {
    double transfer(double x);
}
