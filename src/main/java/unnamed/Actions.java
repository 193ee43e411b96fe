package unnamed;

/** What the window's rows call: MainActivity's methods through their references. */
public final class Actions {
    public Combiner onChange;
    public Producer onRestartApps;
    public Producer onOpenLsposed;
    public Producer onPickClipboardApps;
    public Transformer onChangeLanguage;
    public Transformer onChangeLook;
    public Transformer onSetIconHidden;
    public Transformer activityCallback;
}
