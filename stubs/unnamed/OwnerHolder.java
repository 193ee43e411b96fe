package unnamed;

/** Stand-in for the saved-state registry's on-attach callback, holding its owner. */
public final class OwnerHolder {
    public final int kind;
    public BaseActivity owner;

    public OwnerHolder(int kind) {
        this.kind = kind;
    }
}
