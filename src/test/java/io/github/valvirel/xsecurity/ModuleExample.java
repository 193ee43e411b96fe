/*
 * Runs LsposedExample against the Robolectric application and writes its output to standard out.
 * It makes no assertions, so it passes unless the example throws.
 */
package io.github.valvirel.xsecurity;

import io.github.libxposed.api.LsposedExample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs the module example under Robolectric: mvn -q test -Dtest=ModuleExample */
@RunWith(RobolectricTestRunner.class)
public class ModuleExample {
    @Test
    public void run() throws Throwable {
        LsposedExample.run(RuntimeEnvironment.getApplication(), System.out);
    }
}
