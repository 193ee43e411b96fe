// Stand-in for the lazily made noise texture (Kotlin's Lazy): 512 x 512 random bytes, made on first use.
package unnamed;

import java.util.Random;

public final class NoiseTexture {
    public static final NoiseTexture data = new NoiseTexture();

    private byte[] value;

    public synchronized Object getValue() {
        if (value == null) {
            value = new byte[512 * 512];
            new Random().nextBytes(value);
        }
        return value;
    }
}
