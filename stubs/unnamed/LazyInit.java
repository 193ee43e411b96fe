package unnamed;

/** Stand-in for the initialisers of ComponentActivity's lazy members (kind names which one). */
public final class LazyInit {
    public final int kind;
    public BaseActivity activity;

    public LazyInit(int kind) {
        this.kind = kind;
    }
}
