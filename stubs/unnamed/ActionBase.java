// Stand-in for an action's base class: subclasses perform the action.
package unnamed;

public abstract class ActionBase {
    public abstract void perform();
}
