// Stand-in for Compose's ModifierNodeElement: creates its node and updates a reused one.
package unnamed;

/**
 * Compose's ModifierNodeElement also makes equals and hashCode abstract, while this stub leaves
 * Object's.
 */
public abstract class ModifierNodeBase implements ModifierElement {
    public abstract ModifierNodeElement create();

    public abstract void update(ModifierNodeElement node);
}
