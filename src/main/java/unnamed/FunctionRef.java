/*
 * Immutable base for bound method references. A subclass such as ParamRef casts receiver to a
 * known type and switches on kind to choose which call to make.
 */
package unnamed;

/** A reference to a method of its receiver; name and signature are metadata only, kind picks the call. */
public abstract class FunctionRef {
    public final int arity;
    /**
     * The object that subclasses call into; ParamRef expects a MainActivity here.
     */
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    protected FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }
}
