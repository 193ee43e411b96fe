/*
 * Returns a default value chosen by the kind fixed at construction each time invoke runs. Kinds 0,
 * 1, 6, 11 and every unlisted kind build a new object per call, kinds 4, 5 and 7 return shared
 * instances, 8 returns null, 9 and 10 return Boolean.TRUE, and kind 2 never returns.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;

import java.nio.ByteBuffer;

public final class DefaultProvider implements Producer {
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new AnimatedValue(ValueConverters.wrap(PointFactory.of(0.5f, 0.5f)), Thresholds.offset, null, 12);
            case 1:
                // NoiseTexture.data must hold at least 512 * 512 = 262144 bytes, one per ALPHA_8
                // pixel, or copyPixelsFromBuffer throws.
                byte[] pixels = (byte[]) NoiseTexture.data.getValue();
                Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ALPHA_8);
                bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(pixels));
                // CLAMP repeats edge pixels outside the 512-pixel square on both axes, and linear
                // filtering smooths sampling between pixels.
                BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                shader.setFilterMode(BitmapShader.FILTER_MODE_LINEAR);
                return shader;
            case 2:
                // Kind 2 has no default; a call ends in UnreachableCodeException if
                // ErrorReporter.error returns.
                ErrorReporter.error("Unexpected call to default provider");
                throw new UnreachableCodeException();
            case 3:
                return DimensionFactory.of(0.0f);
            case 4:
                return DefaultMapper.INSTANCE;
            case 5:
                return EmptyContext.INSTANCE;
            case 6:
                // Fourteen text styles sized in sp; only the second sets a non-zero third argument
                // and only the tenth a font weight, each with its own last argument.
                return new TypographySet(new TextStyleSpec(PairFactory.sp(17), null, 0L, 16777213), new TextStyleSpec(PairFactory.sp(17), null, PairFactory.pack(8589934592L, 1.2f), 16646141), new TextStyleSpec(PairFactory.sp(16), null, 0L, 16777213), new TextStyleSpec(PairFactory.sp(14), null, 0L, 16777213), new TextStyleSpec(PairFactory.sp(17), null, 0L, 16777213), new TextStyleSpec(PairFactory.sp(13), null, 0L, 16777213), new TextStyleSpec(PairFactory.sp(11), null, 0L, 16777213), new TextStyleSpec(PairFactory.sp(17), null, 0L, 16777213), new TextStyleSpec(PairFactory.sp(16), null, 0L, 16777213), new TextStyleSpec(PairFactory.sp(14), FontWeightSpec.emphasized, 0L, 16777209), new TextStyleSpec(PairFactory.sp(32), null, 0L, 16777213), new TextStyleSpec(PairFactory.sp(24), null, 0L, 16777213), new TextStyleSpec(PairFactory.sp(20), null, 0L, 16777213), new TextStyleSpec(PairFactory.sp(18), null, 0L, 16777213));
            case 7:
                return CommonUtils.defaultInstance;
            case 8:
                return null;
            case 9:
                return Boolean.TRUE;
            case 10:
                return Boolean.TRUE;
            case 11:
                return new FloatTriple(-Float.MAX_VALUE, 0.0f, 0.0f);
            default:
                return new DefaultState();
        }
    }
}
