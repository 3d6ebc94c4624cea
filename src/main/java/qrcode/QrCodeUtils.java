package qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.FloatRange;

import java.util.HashMap;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/**
 * Create custom QR code
 */
public final class QrCodeUtils {

    /**
     * @param content  Content
     * @param size     Picture size
     * @param logo     Center logo
     * @param logoSize Logo size, 0.0~1.0
     * @return Bitmap
     */
    public static Bitmap encodeQrCode(String content, int size, Bitmap logo, @FloatRange(from = 0.0f, to = 1.0f) float logoSize) {
        // Any exception from encoding or drawing is logged and turns into a null return, so
        // callers must check for null rather than catch.
        Bitmap qrCodeBitmap = null;
        Map<EncodeHintType, Object> hintsMap = new HashMap<>();
        hintsMap.put(EncodeHintType.CHARACTER_SET, "utf-8"); // Content encoding
        hintsMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); // Fault tolerance, level H
        hintsMap.put(EncodeHintType.MARGIN, 1); // margin
        try {
            // The width and height passed are both size, so the pixel buffer below assumes a
            // size-by-size matrix.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hintsMap);
            // Row-major buffer: the pixel at (x, y) is at y * size + x. For example, size 300
            // needs 90,000 ints.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * size + x] = 0xff000000;
                    } else {
                        pixels[y * size + x] = 0xffffffff;
                    }

                }
            }
            qrCodeBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888); // A new bitmap needs to be create, not to modify the original bitmap
            qrCodeBitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            // With no logo, the plain code bitmap is returned.
            if (logo != null) {
                qrCodeBitmap = overlayBitmap(qrCodeBitmap, logo, logoSize); // Bitmap overlay
            }
        } catch (Exception e) {
            LogUtils.logWarn(e.getMessage());
            qrCodeBitmap = null;
        }
        return qrCodeBitmap;
    }

    /**
     * Bitmap overlay
     *
     * @param baseBitmap    Base bitmap
     * @param overlayBitmap Overlay bitmap
     * @param overlaySize   Overlay size, 0.0~1.0
     * @return Bitmap
     */
    public static Bitmap overlayBitmap(Bitmap baseBitmap, Bitmap overlayBitmap, @FloatRange(from = 0.0f, to = 1.0f) float overlaySize) {
        int baseWidth = baseBitmap.getWidth();
        int baseHeight = baseBitmap.getHeight();
        int overlayWidth = overlayBitmap.getWidth();
        int overlayHeight = overlayBitmap.getHeight();
        // An empty base gives null. An empty overlay returns the same base instance, not a new
        // copy.
        if (baseWidth == 0 || baseHeight == 0) {
            return null;
        }
        if (overlayWidth == 0 || overlayHeight == 0) {
            return baseBitmap;
        }
        // The factor makes the drawn overlay width equal overlaySize of the base width. For
        // example, base 400, overlaySize 0.2 and overlay 100 give 0.8, so the overlay is drawn 80
        // px wide.
        float scaleSize = baseWidth * overlaySize / overlayWidth;
        Bitmap resultBitmap = null;
        try {
            resultBitmap = Bitmap.createBitmap(baseWidth, baseHeight, Bitmap.Config.ARGB_8888); // A new bitmap needs to be create, not to modify the original bitmap
            Canvas canvas = new Canvas(resultBitmap);
            canvas.drawBitmap(baseBitmap, 0, 0, null);
            // Scaling around the base centre keeps the overlay, which is centred at its unscaled
            // size, centred after scaling. It must come after the base is drawn so the base stays
            // unscaled.
            canvas.scale(scaleSize, scaleSize, baseWidth / 2, baseHeight / 2); // Set scaling ratio for overlay bitmap
            canvas.drawBitmap(overlayBitmap, (baseWidth - overlayWidth) / 2, (baseHeight - overlayHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            LogUtils.logWarn(e.getMessage());
            resultBitmap = null;
        }
        return resultBitmap;
    }
}
