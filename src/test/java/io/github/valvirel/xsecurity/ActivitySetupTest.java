/*
 * Robolectric tests of how MainActivity is created. The system bars' light appearance must follow
 * day or night. The activity-result saved-state provider must be registered exactly once and must
 * carry the result registry's keys through a save and a restore.
 */
package io.github.valvirel.xsecurity;

import static android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
import static android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.Window;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.LifecycleState;
import unnamed.ResultRegistry;
import unnamed.StateRegistryHandle;

@RunWith(RobolectricTestRunner.class)
public class ActivitySetupTest {
    /**
     * Both light-bar flags; masking with this value checks just these two, whatever other
     * appearance bits are set.
     */
    static final int LIGHT = APPEARANCE_LIGHT_STATUS_BARS | APPEARANCE_LIGHT_NAVIGATION_BARS;

    static Window created() {
        // Only create runs, so the lifecycle must already be CREATED and the context helper must
        // already point at the activity.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals(LifecycleState.CREATED, a.lifecycle.state);
        assertSame(a, a.contextHelper.context);
        return a.getWindow();
    }

    @Test
    public void lightBarsByDay() {
        // By day both light flags are set, so the masked value equals LIGHT.
        assertEquals(LIGHT, created().getDecorView().getWindowInsetsController().getSystemBarsAppearance() & LIGHT);
    }

    @Test
    @Config(qualifiers = "night")
    public void darkBarsAtNight() {
        // The night qualifier selects the dark configuration, in which neither flag may be set.
        assertEquals(0, created().getDecorView().getWindowInsetsController().getSystemBarsAppearance() & LIGHT);
    }

    @Test
    public void providersRegisterOnceAndResultsRoundTrip() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity a = c.get();
        String key = "android:support:activity-result";
        StateRegistryHandle registry = a.stateController.registry;
        // Registering the key a second time must throw, which shows that create already registered
        // it.
        assertThrows(IllegalArgumentException.class, () -> registry.registerProvider(key, registry.getProvider(key)));
        ResultRegistry r = a.resultRegistry;
        // The registry is filled by hand as a launch would fill it, so the save has a pending key
        // to write.
        r.keyToCode.put("pick", 7);
        r.codeToKey.put(7, "pick");
        r.launchedKeys.add("pick");
        Bundle out = new Bundle();
        c.saveInstanceState(out);
        // The provider's bundle sits under its own key, inside the saved-state registry's bundle
        // within the activity state.
        assertEquals(List.of("pick"), out.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key").getBundle(key).getStringArrayList("keys"));
        // Recreating from the saved bundle must rebuild both the code-to-key mapping and the list
        // of launched keys.
        ResultRegistry restored = Robolectric.buildActivity(MainActivity.class).create(out).get().resultRegistry;
        assertEquals("pick", restored.codeToKey.get(7));
        assertEquals(List.of("pick"), restored.launchedKeys);
    }
}
