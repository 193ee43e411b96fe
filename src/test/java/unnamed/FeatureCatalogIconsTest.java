/*
 * Walks every group of FeatureCatalog and checks the geometry of each item's vector icon.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeatureCatalogIconsTest {

    /** The catalog's 12 groups load, and every item's icon draws inside its 24x24 viewport. */
    @Test
    public void everyItemIconDrawsInsideItsViewport() {
        assertEquals(12, FeatureCatalog.groups.size());
        for (Object g : FeatureCatalog.groups) {
            for (Object o : ((FeatureGroup) g).items) {
                // Every item needs a key, which also labels the two geometry failures below.
                FeatureItem item = (FeatureItem) o;
                assertNotNull(item.key);
                IconImage icon = item.icon;
                assertEquals(24f, icon.viewportWidth, 0f);
                assertEquals(24f, icon.viewportHeight, 0f);
                RectF bounds = new RectF();
                icon.toPath().computeBounds(bounds, true);
                // An empty bounds rectangle would mean an item with no drawn shape.
                assertFalse(item.key, bounds.isEmpty());
                // RectF.contains is inclusive, so a path touching the 0 or 24 edges still passes.
                assertTrue(item.key + " " + bounds, new RectF(0, 0, 24, 24).contains(bounds));
            }
        }
    }
}
