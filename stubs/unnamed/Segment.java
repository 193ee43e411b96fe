// Stand-in for Material colour utilities' solved colour: the ARGB colour found by the key-colour search.
package unnamed;

public final class Segment {
    public final int argb;

    public Segment(int argb) {
        this.argb = argb;
    }
}
