package miuix.preference;

import android.content.Context;

import androidx.preference.Preference;

/** Stand-in for the target app's miuix.preference.TextPreference: a row with a value text at its end. */
public class TextPreference extends Preference {
    private String text;

    public TextPreference(Context context) {
        super(context);
    }

    public void setText(String text) { this.text = text; }
    public String getText() { return text; }
}
